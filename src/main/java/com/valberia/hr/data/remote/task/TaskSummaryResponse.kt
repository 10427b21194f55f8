package com.valberia.hr.data.remote.task

import com.google.gson.annotations.SerializedName

/**
 * Task counts per status for one relation to the task; a missing summary stays null.
 */
data class TaskSummaryResponse(
    @SerializedName("summary")
    val summary: Summary?
)
