/*
 * Maps a contact's email, name, number and number_type from JSON; number_type lands in numberType.
 */
package com.valberia.hr.data.remote.user

import com.google.gson.annotations.SerializedName

data class SelfContact(
    @SerializedName("email") val email: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("number") val number: String?,
    @SerializedName("number_type") val numberType: String?
)
