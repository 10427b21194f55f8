/*
 * Maps a supervisor record from JSON through Gson, nesting Division and OrganizationX objects
 * beside plain strings, an id and online flag.
 */
package com.valberia.hr.data.remote.user

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a missing key stays null; employee_level here is a plain string,
 * not an EmployeeLevel.
 */
data class Supervisor(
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
    val organization: OrganizationX?,
    @SerializedName("profile_picture")
    val profilePicture: String?
)
