/*
 * Links a result area to its core tasks within an experience, with keyResultArea flagging key
 * areas; every field may be null.
 */
package com.valberia.hr.data.remote.task.user_area

import com.google.gson.annotations.SerializedName

data class ResultAreas(
    @SerializedName("core_tasks")
    val coreTasks: List<CoreTask>?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("key_result_area")
    val keyResultArea: Boolean?,
    @SerializedName("result_area")
    val resultArea: ResultArea?
)
