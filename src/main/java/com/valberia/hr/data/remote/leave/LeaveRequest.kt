/*
 * Gson body for a leave application; JSON keys differ from property names, so remarks is sent as
 * details and leaveAccountId as leave_account.
 */
package com.valberia.hr.data.remote.leave

import com.google.gson.annotations.SerializedName

data class LeaveRequest(
    @SerializedName("start")
    var startDate: String?,
    @SerializedName("end")
    var endDate: String?,
    @SerializedName("part_of_day")
    var partOfDay: String?,
    @SerializedName("details")
    var remarks: String?,
    @SerializedName("leave_account")
    var leaveAccountId: Int?
)
