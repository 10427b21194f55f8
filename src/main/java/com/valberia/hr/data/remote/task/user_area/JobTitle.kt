/*
 * Maps a job title's slug and display title from JSON through Gson.
 */
package com.valberia.hr.data.remote.task.user_area

import com.google.gson.annotations.SerializedName

data class JobTitle(
    @SerializedName("slug")
    val slug: String?,
    @SerializedName("title")
    val title: String?
)
