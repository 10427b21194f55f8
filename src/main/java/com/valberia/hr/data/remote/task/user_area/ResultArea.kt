/*
 * Holds a result area's id and title; coreTasks is an unannotated var, so it can be assigned after
 * parsing.
 */
package com.valberia.hr.data.remote.task.user_area

import com.google.gson.annotations.SerializedName

data class ResultArea(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("title")
    val title: String?,
    var coreTasks: List<CoreTask>?
)
