/*
 * Carries the logo and header logo values that Gson reads from JSON.
 */
package com.valberia.hr.data.remote.user

import com.google.gson.annotations.SerializedName

data class Appearance(
    @SerializedName("header_logo")
    val headerLogo: String?,
    @SerializedName("logo")
    val logo: String?
)
