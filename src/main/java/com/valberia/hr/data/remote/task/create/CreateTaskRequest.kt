/*
 * Carries a new task for Gson to write as JSON, with snake_case keys from each SerializedName and
 * nested lists of responsible persons and observers.
 */
package com.valberia.hr.data.remote.task.create

import com.google.gson.annotations.SerializedName

/**
 * Annotations target backing fields, which Gson reads by reflection; every property defaults to
 * null, and default Gson omits null fields, so unset values are not sent.
 */
data class CreateTaskRequest(

	@field:SerializedName("changeable_deadline")
	var changeableDeadline: Boolean? = null,

	@field:SerializedName("check_lists")
	var checkLists: List<String>? = null,

	@field:SerializedName("deadline")
	var deadline: String? = null,

	@field:SerializedName("description")
	var description: String? = null,

	@field:SerializedName("id")
	var id: Int? = null,

	@field:SerializedName("observers")
	var observers: List<TaskObserver>? = null,

	@field:SerializedName("parent")
	var parent: String? = null,

	@field:SerializedName("priority")
	var priority: String? = null,

	@field:SerializedName("project")
	var project: String? = null,

	@field:SerializedName("recurring")
	var recurring: String? = null,

	@field:SerializedName("responsible_persons")
	var responsiblePersons: List<ResponsiblePerson>? = null,

	@field:SerializedName("starts_at")
	var startsAt: String? = null,

	@field:SerializedName("title")
	var title: String? = null
)
