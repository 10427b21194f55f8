/*
 * Holds the author of a feed comment as Gson parses it, with each property bound to a snake_case
 * JSON key.
 */
package com.valberia.hr.data.remote.feed

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CommentedBy(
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
