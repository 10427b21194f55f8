/*
 * Holds one core task parsed by Gson, with each JSON key mapped to a nullable field.
 */
package com.valberia.hr.data.remote.task.user_area

import com.google.gson.annotations.SerializedName

data class CoreTask(
    @SerializedName("description")
    val description: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("title")
    val title: String?
)
