/*
 * Maps an organization's abbreviation, name and slug from JSON; Supervisor nests it under
 * organization.
 */
package com.valberia.hr.data.remote.user

import com.google.gson.annotations.SerializedName

data class OrganizationX(
    @SerializedName("abbreviation")
    val abbreviation: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("slug")
    val slug: String?
)
