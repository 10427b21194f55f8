/*
 * Describes one timesheet entry as Gson reads it. The punch times, their deltas, the coefficient
 * and the info stay raw strings, with no parsing here. work_shift and work_time nest into
 * WorkShift and WorkTime objects, and every field is nullable, so a missing key leaves null.
 */
package com.valberia.hr.data.remote.attendance

import com.google.gson.annotations.SerializedName

public data class TimeSheet(
    @SerializedName("can_adjust")
    val canAdjust: Boolean?,
    @SerializedName("coefficient")
    val coefficient: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("info")
    val info: String?,
    @SerializedName("punch_in")
    val punchIn: String?,
    @SerializedName("punch_in_delta")
    val punchInDelta: String?,
    @SerializedName("punch_out")
    val punchOut: String?,
    @SerializedName("punch_out_delta")
    val punchOutDelta: String?,
    @SerializedName("timesheet_for")
    val timesheetFor: String?,
    @SerializedName("work_shift")
    val workShift: WorkShift?,
    @SerializedName("work_time")
    val workTime: WorkTime?
)
