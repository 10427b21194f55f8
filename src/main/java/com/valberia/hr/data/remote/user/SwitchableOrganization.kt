/*
 * Gson fills this record from JSON, each field from the key named in its annotation.
 */
package com.valberia.hr.data.remote.user

import com.google.gson.annotations.SerializedName

data class SwitchableOrganization(
    @SerializedName("abbreviation")
    val abbreviation: String?,
    @SerializedName("appearance")
    val appearance: Appearance?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("slug")
    val slug: String?
)
