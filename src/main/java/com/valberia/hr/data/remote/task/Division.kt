/*
 * Gson model for a division's name and slug, nested inside CreatedBy.
 */
package com.valberia.hr.data.remote.task

import com.google.gson.annotations.SerializedName

data class Division(
    @SerializedName("name")
    val name: String?,
    @SerializedName("slug")
    val slug: String?
)
