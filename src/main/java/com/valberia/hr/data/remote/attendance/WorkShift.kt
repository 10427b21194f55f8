package com.valberia.hr.data.remote.attendance

import com.google.gson.annotations.SerializedName

/**
 * Gson model of the shift a timesheet belongs to; absent keys stay null.
 */
data class WorkShift(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?
)
