/*
 * Gson model of the login reply, nesting organization, supervisor, token and user objects beside a
 * switch flag and an unread count.
 */
package com.valberia.hr.data.remote

import com.google.gson.annotations.SerializedName
import com.valberia.hr.data.remote.user.User

/**
 * The field target puts SerializedName on each backing field, where Gson reads the JSON key.
 */
data class LoginRequestResponse(

	@field:SerializedName("can_switch_organizations")
	val canSwitchOrganizations: Boolean?,

	@field:SerializedName("current_organization")
	val currentOrganization: CurrentOrganization?,

	@field:SerializedName("supervisor")
	val supervisor: Supervisor?,

	@field:SerializedName("token")
	val token: Token?,

	@field:SerializedName("unread_notifications")
	val unreadNotifications: Int?,

	@field:SerializedName("user")
	val user: User?
)
