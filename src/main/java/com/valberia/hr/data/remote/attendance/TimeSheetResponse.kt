/*
 * Wraps a page of TimeSheet entries together with the count, the next and previous values, and the
 * average in, out and work-time strings. The results list and each entry in it may be null.
 */
package com.valberia.hr.data.remote.attendance

import com.google.gson.annotations.SerializedName

public data class TimeSheetResponse(
    @SerializedName("average_in")
    val averageIn: String?,
    @SerializedName("average_out")
    val averageOut: String?,
    @SerializedName("average_work_time")
    val averageWorkTime: String?,
    @SerializedName("count")
    val count: Int?,
    @SerializedName("next")
    val next: String?,
    @SerializedName("previous")
    val previous: Int?,
    @SerializedName("results")
    val results: List<TimeSheet?>?
)
