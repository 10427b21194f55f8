/*
 * Maps an ethnicity's name and slug keys from JSON through Gson.
 */
package com.valberia.hr.data.remote.user

import com.google.gson.annotations.SerializedName

data class Ethnicity(
    @SerializedName("name")
    val name: String?,
    @SerializedName("slug")
    val slug: String?
)
