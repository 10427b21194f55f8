/*
 * Pairs a comment count with the comment list Gson reads from the JSON "data" key; @Parcelize
 * makes it Parcelable.
 */
package com.valberia.hr.data.remote.feed

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Comments(
    @SerializedName("count")
    val count: Int?,
    @SerializedName("data")
    val commentList: List<Comment>?

): Parcelable
