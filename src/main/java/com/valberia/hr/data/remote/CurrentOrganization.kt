/*
 * Gson model of the organization part of a login response; each field is nullable, so a key
 * missing from the JSON is left null.
 */
package com.valberia.hr.data.remote

import com.google.gson.annotations.SerializedName

data class CurrentOrganization(

	@field:SerializedName("abbreviation")
	val abbreviation: String?,

	@field:SerializedName("disabled_applications")
	val disabledApplications: List<String>?,

	@field:SerializedName("name")
	val name: String?,

	@field:SerializedName("slug")
	val slug: String?
)
