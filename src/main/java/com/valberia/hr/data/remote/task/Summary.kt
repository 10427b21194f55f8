/*
 * Gson model that groups Status counts by task state (pending, in progress, on hold, completed and
 * closed), plus an all bucket.
 */
package com.valberia.hr.data.remote.task

import com.google.gson.annotations.SerializedName

data class Summary(
    @SerializedName("all")
    val all: Status?,
    @SerializedName("closed")
    val closed: Status?,
    @SerializedName("completed")
    val completed: Status?,
    @SerializedName("in_progress")
    val inProgress: Status?,
    @SerializedName("on_hold")
    val onHold: Status?,
    @SerializedName("pending")
    val pending: Status?
)
