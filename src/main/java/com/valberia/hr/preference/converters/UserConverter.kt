/*
 * Turns a UserResponse preference into Gson JSON and parses it back, taking and returning non-null
 * values on both sides.
 */
package com.valberia.hr.preference.converters

import com.google.gson.Gson
import com.valberia.hr.data.remote.user.UserResponse
import com.skydoves.preferenceroom.PreferenceTypeConverter

class UserConverter (clazz: Class<UserResponse>) : PreferenceTypeConverter<UserResponse>(clazz) {

    private val gson = Gson()

    override fun convertObject(user: UserResponse): String {
        return gson.toJson(user)
    }

    override fun convertType(string: String): UserResponse {
        // Parses straight into UserResponse and does not use the constructor's clazz.
        return gson.fromJson(string, UserResponse::class.java)
    }
}
