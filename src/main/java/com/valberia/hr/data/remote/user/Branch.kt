/*
 * Describes a branch parsed by Gson, where organization is a numeric id rather than a nested
 * object.
 */
package com.valberia.hr.data.remote.user

import com.google.gson.annotations.SerializedName

data class Branch(
    @SerializedName("name")
    val name: String?,
    @SerializedName("organization")
    val organization: Int?,
    @SerializedName("slug")
    val slug: String?
)
