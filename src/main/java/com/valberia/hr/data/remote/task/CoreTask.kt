/*
 * Holds one core task decoded by Gson, with each nullable property bound to its snake_case JSON
 * key through @SerializedName.
 */
package com.valberia.hr.data.remote.task

import com.google.gson.annotations.SerializedName

/**
 * resultArea takes the integer under result_area rather than a nested object, and any absent key
 * leaves its property null.
 */
data class CoreTask(
    @SerializedName("description")
    val description: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("order")
    val order: Int?,
    @SerializedName("result_area")
    val resultArea: Int?,
    @SerializedName("title")
    val title: String?
)
