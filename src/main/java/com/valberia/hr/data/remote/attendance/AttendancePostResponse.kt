/*
 * Reply to an attendance post: a message and a remark_category, both nullable when Gson reads
 * them.
 */
package com.valberia.hr.data.remote.attendance

import com.google.gson.annotations.SerializedName

public data class AttendancePostResponse(
    @SerializedName("message") val message: String?,
    @SerializedName("remark_category") val remarkCategory: String?
)
