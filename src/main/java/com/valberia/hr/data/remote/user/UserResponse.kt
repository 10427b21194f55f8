/*
 * Holds a user profile that Gson builds from a JSON object, with each snake_case key mapped to a
 * camelCase property through @SerializedName.
 */
package com.valberia.hr.data.remote.user

import com.google.gson.annotations.SerializedName

data class UserResponse(
    @SerializedName("addresses")
    val addresses: List<Addresse>?,
    @SerializedName("code")
    val code: String?,
    @SerializedName("current_experience")
    val currentExperience: CurrentExperience?,
    @SerializedName("current_organization")
    val currentOrganization: CurrentOrganization?,
    @SerializedName("date_of_birth")
    val dateOfBirth: String?,
    @SerializedName("ethnicity")
    val ethnicity: Ethnicity?,
    @SerializedName("extension_number")
    val extensionNumber: Int?,
    @SerializedName("gender")
    val gender: String?,
    @SerializedName("is_supervisor")
    val isSupervisor: Boolean?,
    @SerializedName("joined_date")
    val joinedDate: String?,
    @SerializedName("marital_status")
    val maritalStatus: String?,
    @SerializedName("marriage_anniversary")
    val marriageAnniversary: String?,
    @SerializedName("nationality")
    val nationality: String?,
    @SerializedName("permissions")
    val permissions: List<String>?,
    @SerializedName("religion")
    val religion: Religion?,
    @SerializedName("self_contacts")
    val selfContacts: List<SelfContact>?,
    @SerializedName("supervisor")
    val supervisor: Supervisor?,
    @SerializedName("switchable_organizations")
    val switchableOrganizations: List<SwitchableOrganization>?,
    @SerializedName("user")
    val user: User?
)
