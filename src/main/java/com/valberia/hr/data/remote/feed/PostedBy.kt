/*
 * Author attached to a Post through postedBy, read by Gson from snake_case JSON keys. It is
 * Parcelable, so it can be written inside its parent Post.
 */
package com.valberia.hr.data.remote.feed

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * All fields are nullable because any may be absent, and lastOnline and profilePicture stay raw
 * strings.
 */
@Parcelize
data class PostedBy(
    @SerializedName("division")
    val division: String?,
    @SerializedName("full_name")
    val fullName: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("is_online")
    val isOnline: Boolean?,
    @SerializedName("last_online")
    val lastOnline: String?,
    @SerializedName("organization")
    val organization: String?,
    @SerializedName("organization_slug")
    val organizationSlug: String?,
    @SerializedName("profile_picture")
    val profilePicture: String?
): Parcelable
