/*
 * Gson maps an organization's name, abbreviation and slug here, and a missing key leaves null.
 */
package com.valberia.hr.data.remote.user

import com.google.gson.annotations.SerializedName

data class CurrentOrganization(
    @SerializedName("abbreviation")
    val abbreviation: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("slug")
    val slug: String?
)
