/*
 * Gson builds this user record from one JSON object, reading each property from the snake_case key
 * named in its annotation into a camelCase name.
 */
package com.valberia.hr.data.remote.user

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key absent from the JSON leaves that property null;
 * organization arrives as a list and may hold several entries or none.
 */
data class User(
    @SerializedName("cover_picture")
    val coverPicture: String?,
    @SerializedName("cover_picture_thumb")
    val coverPictureThumb: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("first_name")
    val firstName: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("is_online")
    val isOnline: Boolean?,
    @SerializedName("last_name")
    val lastName: String?,
    @SerializedName("last_online")
    val lastOnline: String?,
    @SerializedName("middle_name")
    val middleName: String?,
    @SerializedName("name")
    val name: Name?,
    @SerializedName("organization")
    val organization: List<OrganizationX>?,
    @SerializedName("profile_completeness")
    val profileCompleteness: Int?,
    @SerializedName("profile_picture")
    val profilePicture: String?,
    @SerializedName("profile_picture_thumb")
    val profilePictureThumb: String?,
    @SerializedName("username")
    val username: String?
)
