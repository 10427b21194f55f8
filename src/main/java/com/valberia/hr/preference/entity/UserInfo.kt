package com.valberia.hr.preference.entity

import com.valberia.hr.data.remote.LoginRequestResponse
import com.valberia.hr.data.remote.user.UserResponse
import com.valberia.hr.preference.converters.BaseGsonConverter
import com.skydoves.preferenceroom.KeyName
import com.skydoves.preferenceroom.PreferenceEntity
import com.skydoves.preferenceroom.TypeConverter

import kotlin.jvm.JvmField

/**
 * Stored under the preference file name "UserInfo"; the key names below are the on-disk names, so
 * renaming them orphans saved values.
 */
@PreferenceEntity(name = "UserInfo")
open class UserInfo {
    @KeyName(name = "userResponse")
    @JvmField @TypeConverter(converter = BaseGsonConverter::class)
    var userResponse: UserResponse? = null

    @KeyName(name = "loginResponse")
    @JvmField @TypeConverter(converter = BaseGsonConverter::class)
    var loginResponse: LoginRequestResponse? = null

    /**
     * Defaults to false, so a fresh install reads as logged out.
     */
    @JvmField var loginStatus : Boolean = false
    @JvmField var userName : String? = null

    /**
     * An initial value, so the stored URL keeps this default. A var, as a val would let
     * Preference_UserInfo.getApiUrl() pass for its getter and hide it from Kotlin callers.
     */
    @JvmField var apiUrl : String? = "http://staging.api.example"

}
