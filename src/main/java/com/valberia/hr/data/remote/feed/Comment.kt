package com.valberia.hr.data.remote.feed

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * The like state and count are vars, changed in place after a like request succeeds. The clicked
 * field has no serialized name; it only marks the tapped part of the row.
 */
@Parcelize
data class Comment(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("content")
    val content: String?,
    @SerializedName("commented_by")
    val commentedBy: CommentedBy?,
    @SerializedName("likes_count")
    var likesCount: Int?,
    @SerializedName("liked_by_user")
    var likedByUser: Boolean?,
    var clicked: Clicked? = null
) : Parcelable
