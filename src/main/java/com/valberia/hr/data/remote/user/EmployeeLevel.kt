/*
 * Maps a JSON object's slug and title keys into nullable properties through Gson.
 */
package com.valberia.hr.data.remote.user

import com.google.gson.annotations.SerializedName

data class EmployeeLevel(
    @SerializedName("slug")
    val slug: String?,
    @SerializedName("title")
    val title: String?
)
