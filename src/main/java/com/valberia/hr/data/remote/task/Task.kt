/*
 * Holds one task as it comes from the server's JSON, with Gson filling each property from the
 * snake_case key named in its annotation. Nothing here parses or checks values: timestamps such as
 * created_at, deadline and starts_at stay raw strings, and status stays a bare number.
 */
package com.valberia.hr.data.remote.task

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key that is missing or sent as null arrives as null and each
 * caller must handle that case. As a data class, two tasks with the same field values compare
 * equal, and copy() gives an edited duplicate.
 */
data class Task(
    @SerializedName("approve_required")
    val approveRequired: Boolean?,
    @SerializedName("approved")
    val approved: Boolean?,
    @SerializedName("attachments_count")
    val attachmentsCount: Int?,
    @SerializedName("can_view_parent_task")
    val canViewParentTask: Boolean?,
    @SerializedName("can_view_project")
    val canViewProject: Boolean?,
    @SerializedName("can_view_task_history")
    val canViewTaskHistory: Boolean?,
    @SerializedName("changeable_deadline")
    val changeableDeadline: Boolean?,
    @SerializedName("comments_count")
    val commentsCount: Int?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("created_by")
    val createdBy: CreatedBy?,
    @SerializedName("deadline")
    val deadline: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("freeze")
    val freeze: Boolean?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("priority")
    val priority: String?,
    @SerializedName("is_delayed")
    val isDelayed: Boolean?,
    @SerializedName("is_recurring")
    val isRecurring: Boolean?,
    @SerializedName("max_limit_of_scoring_cycle")
    val maxLimitOfScoringCycle: Int?,
    @SerializedName("modified_at")
    val modifiedAt: String?,
    @SerializedName("observers")
    val observers: List<Observer>?,
    @SerializedName("responsible_persons")
    val responsiblePersons: List<ResponsiblePerson>?,
    @SerializedName("start")
    val start: String?,
    @SerializedName("starts_at")
    val startsAt: String?,
    @SerializedName("status")
    val status: Int?,
    @SerializedName("sub_tasks_count")
    val subTasksCount: Int?,
    @SerializedName("task_completion_percentage")
    val taskCompletionPercentage: Int?,
    @SerializedName("title")
    val title: String?
)
