/*
 * Gson maps one address entry, its text and its type, from JSON keys.
 */
package com.valberia.hr.data.remote.user

import com.google.gson.annotations.SerializedName

data class Addresse(
    @SerializedName("address")
    val address: String?,
    @SerializedName("address_type")
    val addressType: String?
)
