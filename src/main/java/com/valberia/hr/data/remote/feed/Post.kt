/*
 * Holds one feed post as Gson reads it from the JSON keys named in each @SerializedName. It is
 * Parcelable, so it can be passed in a Bundle or Intent.
 */
package com.valberia.hr.data.remote.feed

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Every field is nullable, since any key may be missing. clicked is the only var and has no
 * annotation, so it can be set after parsing.
 */
@Parcelize
data class Post(
    @SerializedName("attachments")
    val attachments: List<Attachment?>?,
    @SerializedName("category")
    val category: String?,
    @SerializedName("comments")
    val comments: Comments?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("divisions")
    val divisions: List<String>?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("likes")
    val likes: Likes?,
    @SerializedName("modified_at")
    val modifiedAt: String?,
    @SerializedName("pinned")
    val pinned: Boolean?,
    @SerializedName("post_content")
    val postContent: String?,
    @SerializedName("posted_by")
    val postedBy: PostedBy?,
    @SerializedName("scheduled_for")
    val scheduledFor: String?,
    var clicked: Clicked? = null
) : Parcelable
