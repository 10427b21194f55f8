/*
 * Gson model of three task counts (all, delayed and on time), each null when its key is missing.
 */
package com.valberia.hr.data.remote.task

import com.google.gson.annotations.SerializedName

data class Status(
    @SerializedName("all")
    val all: Int?,
    @SerializedName("delayed")
    val delayed: Int?,
    @SerializedName("on_time")
    val onTime: Int?
)
