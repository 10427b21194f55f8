/*
 * Paged response in which the JSON results array is read into leaveDetails, alongside count and
 * the next and previous strings.
 */
package com.valberia.hr.data.remote.leave

import com.google.gson.annotations.SerializedName

data class LeaveDetailResponse(
    @SerializedName("count")
    val count: Int?,
    @SerializedName("next")
    val next: String?,
    @SerializedName("previous")
    val previous: String?,
    @SerializedName("results")
    val leaveDetails: List<LeaveDetail>?
)
