/*
 * Models one leave rule decoded from JSON by Gson, reading the snake_case keys named in each
 * SerializedName annotation, and is Parcelable so it can be passed between Android components.
 */
package com.valberia.hr.data.remote.leave

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Every field is nullable, so callers must handle null wherever the JSON omits a key.
 */
@Parcelize
data class Rule(
    @SerializedName("beyond_limit") val beyondLimit: Boolean?,
    @SerializedName("can_apply_beyond_zero_balance") val canApplyBeyondZeroBalance: Boolean?,
    @SerializedName("can_apply_half_shift") val canApplyHalfShift: Boolean?,
    @SerializedName("id") val id: Int?,
    @SerializedName("is_paid") val isPaid: Boolean?,
    @SerializedName("name") val name: String?,
    @SerializedName("require_docs") val requireDocs: Boolean?,
    @SerializedName("require_docs_for") val requireDocsFor: String?
) : Parcelable
