/*
 * Gson model of task counts assigned by me, assigned to me and observed by me, each with a recent
 * variant, plus efficiency as a Double.
 */
package com.valberia.hr.data.remote.task

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, so keys the response leaves out stay null.
 */
data class SummaryResponse(
    @SerializedName("assigned_by_me")
    val assignedByMe: Int?,
    @SerializedName("assigned_by_me_recently")
    val assignedByMeRecently: Int?,
    @SerializedName("assigned_to_me")
    val assignedToMe: Int?,
    @SerializedName("assigned_to_me_recently")
    val assignedToMeRecently: Int?,
    @SerializedName("efficiency")
    val efficiency: Double?,
    @SerializedName("observed_by_me")
    val observedByMe: Int?,
    @SerializedName("observed_by_me_recently")
    val observedByMeRecently: Int?
)
