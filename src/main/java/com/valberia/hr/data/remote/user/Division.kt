/*
 * Gson maps a division's name and slug, and either may be null.
 */
package com.valberia.hr.data.remote.user

import com.google.gson.annotations.SerializedName

data class Division(
    @SerializedName("name")
    val name: String?,
    @SerializedName("slug")
    val slug: String?
)
