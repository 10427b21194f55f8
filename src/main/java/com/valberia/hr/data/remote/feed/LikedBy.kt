/*
 * Describes a user who liked an item, using the same snake_case JSON keys as CommentedBy.
 */
package com.valberia.hr.data.remote.feed

import com.google.gson.annotations.SerializedName

/**
 * Unlike CommentedBy it is not Parcelable; every field is nullable, so a missing key leaves null.
 */
data class LikedBy(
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
)
