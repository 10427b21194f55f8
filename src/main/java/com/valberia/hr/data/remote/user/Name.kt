/*
 * Maps a JSON name object's full and partial strings through Gson.
 */
package com.valberia.hr.data.remote.user

import com.google.gson.annotations.SerializedName

data class Name(
    @SerializedName("full")
    val full: String?,
    @SerializedName("partial")
    val partial: String?
)
