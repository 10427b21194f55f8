package com.valberia.hr.data.remote.attendance

import com.google.gson.annotations.SerializedName

/**
 * Gson model of a timesheet's expected working hours, kept as raw strings; absent keys stay null.
 */
data class WorkTime(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("start_time")
    val startTime: String?,
    @SerializedName("end_time")
    val endTime: String?
)
