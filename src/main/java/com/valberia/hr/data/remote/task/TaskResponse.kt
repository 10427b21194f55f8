package com.valberia.hr.data.remote.task

import com.google.gson.annotations.SerializedName

/**
 * One page of tasks, listed under the JSON key "results".
 */
data class TaskResponse(
    @SerializedName("results")
    val tasks: List<Task>?
)
