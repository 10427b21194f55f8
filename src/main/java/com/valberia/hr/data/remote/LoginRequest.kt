/*
 * Request body with the Gson keys password and username; both fields are mutable and nullable.
 */
package com.valberia.hr.data.remote

import com.google.gson.annotations.SerializedName

data class LoginRequest(
        @field:SerializedName("password")
        var password: String?,

        @field:SerializedName("username")
        var username: String?
)
