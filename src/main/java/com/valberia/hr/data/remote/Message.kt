/*
 * Wraps one nullable message string; with no SerializedName, Gson uses the field name as the JSON
 * key.
 */
package com.valberia.hr.data.remote

data class Message(
        var message: String?
)
