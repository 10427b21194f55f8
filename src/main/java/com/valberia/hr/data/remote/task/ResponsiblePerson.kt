/*
 * Gson model of one responsible-person entry on a task, carrying its core tasks, the task itself
 * and the user.
 */
package com.valberia.hr.data.remote.task

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so any key missing from the JSON stays null.
 */
data class ResponsiblePerson(
    @SerializedName("_total_cycle")
    val totalCycle: Int?,
    @SerializedName("association")
    val association: String?,
    @SerializedName("core_tasks")
    val coreTasks: List<CoreTask>?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("read_only")
    val readOnly: Boolean?,
    @SerializedName("task")
    val task: TaskX?,
    @SerializedName("user")
    val user: User?
)
