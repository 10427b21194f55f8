package com.valberia.hr.data.remote.task

import com.google.gson.annotations.SerializedName

/**
 * Gson model of the task a responsible person belongs to; absent keys stay null.
 */
data class TaskX(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("title")
    val title: String?
)
