/*
 * Describes the user who created an item, decoded by Gson, with the division and organization keys
 * nesting as Division and Organization objects from this package.
 */
package com.valberia.hr.data.remote.task

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so missing keys yield null; lastOnline and both picture fields stay
 * raw strings, unparsed.
 */
data class CreatedBy(
    @SerializedName("cover_picture")
    val coverPicture: String?,
    @SerializedName("division")
    val division: Division?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("employee_level")
    val employeeLevel: String?,
    @SerializedName("full_name")
    val fullName: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("is_online")
    val isOnline: Boolean?,
    @SerializedName("job_title")
    val jobTitle: String?,
    @SerializedName("last_online")
    val lastOnline: String?,
    @SerializedName("organization")
    val organization: Organization?,
    @SerializedName("profile_picture")
    val profilePicture: String?
)
