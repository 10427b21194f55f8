/*
 * Holds one user record as Gson reads it from JSON, binding each property to its snake_case key
 * and parsing nested division, organization and experience objects into their own types.
 */
package com.valberia.hr.data.remote.task.user_area

import com.google.gson.annotations.SerializedName
import com.valberia.hr.data.remote.user.Division
import com.valberia.hr.data.remote.user.Organization

/**
 * Every property is nullable, so a key missing from the JSON leaves that property null, and the
 * experiences list may also hold null entries.
 */
data class UserResultAreaResponse(
    @SerializedName("cover_picture")
    val coverPicture: String?,
    @SerializedName("division")
    val division: Division?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("employee_level")
    val employeeLevel: String?,
    @SerializedName("experiences")
    val experiences: List<com.valberia.hr.data.remote.task.user_area.Experience?>?,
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
