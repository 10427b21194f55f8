/*
 * Holds a like count and the "me" flag; both are var, so they can be updated after parsing.
 */
package com.valberia.hr.data.remote.feed

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Likes(
    @SerializedName("count")
    var count: Int?,
    @SerializedName("me")
    var me: Boolean?
): Parcelable
