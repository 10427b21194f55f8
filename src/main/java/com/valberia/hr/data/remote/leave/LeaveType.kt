/*
 * Parcelable Gson model of a leave type, nested in LeaveDetail, holding its id, name and category.
 */
package com.valberia.hr.data.remote.leave

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class LeaveType(
    @SerializedName("category")
    val category: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?
) :Parcelable
