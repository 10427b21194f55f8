/*
 * Gson model of one leave account, Parcelable so it can travel in an Intent or Bundle between
 * Android screens.
 */
package com.valberia.hr.data.remote.leave

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import kotlinx.android.parcel.Parcelize

/**
 * Balances are BigDecimal to keep exact decimal amounts; all fields are nullable, since absent
 * JSON keys stay null.
 */
@Parcelize
data class LeaveDetail(
    @SerializedName("balance")
    val balance: BigDecimal?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("is_archived")
    val isArchived: Boolean?,
    @SerializedName("last_accrued")
    val lastAccrued: String?,
    @SerializedName("last_renewed")
    val lastRenewed: String?,
    @SerializedName("leave_type")
    val leaveType: LeaveType?,
    @SerializedName("rule")
    val rule: Rule?,
    @SerializedName("usable_balance")
    val usableBalance: BigDecimal?,
    @SerializedName("visible")
    val visible: Boolean?
): Parcelable
