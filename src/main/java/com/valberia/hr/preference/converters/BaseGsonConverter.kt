/*
 * Stores a preference value of any type T as Gson JSON and reads it back into the class given to
 * the constructor.
 */
package com.valberia.hr.preference.converters

import com.google.gson.Gson
import com.skydoves.preferenceroom.PreferenceTypeConverter

class BaseGsonConverter<T>(clazz: Class<T>) : PreferenceTypeConverter<T>(clazz) {
    private val gson = Gson()

    override fun convertObject(obj: T?): String {
        return gson.toJson(obj)
    }

    override fun convertType(string: String?): T? {
        // A missing stored string becomes null without a call to Gson.
        return if (string == null)
            null
        else
            gson.fromJson(string, clazz)
    }
}
