/*
 * Gson parses a current placement into nested branch, division, level and organization objects,
 * and the start date stays an unparsed string.
 */
package com.valberia.hr.data.remote.user

import com.google.gson.annotations.SerializedName

data class CurrentExperience(
    @SerializedName("branch")
    val branch: Branch?,
    @SerializedName("division")
    val division: Division?,
    @SerializedName("employee_level")
    val employeeLevel: EmployeeLevel?,
    @SerializedName("organization")
    val organization: Organization?,
    @SerializedName("start_date")
    val startDate: String?
)
