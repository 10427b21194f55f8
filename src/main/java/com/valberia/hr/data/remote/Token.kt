/*
 * Carries the access and refresh strings mapped by Gson; either may be null.
 */
package com.valberia.hr.data.remote

import com.google.gson.annotations.SerializedName

public data class Token(
    @SerializedName("access")
    val access: String?,
    @SerializedName("refresh")
    val refresh: String?
)
