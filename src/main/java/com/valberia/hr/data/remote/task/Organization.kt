/*
 * Gson model for an organization's abbreviation, name and slug, nested inside CreatedBy.
 */
package com.valberia.hr.data.remote.task

import com.google.gson.annotations.SerializedName

data class Organization(
    @SerializedName("abbreviation")
    val abbreviation: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("slug")
    val slug: String?
)
