/*
 * Wraps one observer's user id, serialized under the user key.
 */
package com.valberia.hr.data.remote.task.create

import com.google.gson.annotations.SerializedName

data class TaskObserver(
    @field:SerializedName("user")
    var user: Int? = null
)
