package com.valberia.hr.data.remote.task

import com.google.gson.annotations.SerializedName

/**
 * Gson model of the user inside a task's observers and responsible persons; absent keys stay null.
 */
data class User(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("full_name")
    val fullName: String?
)
