/*
 * Pairs a user id with core task ids, serialized under the user and core_tasks keys.
 */
package com.valberia.hr.data.remote.task.create

import com.google.gson.annotations.SerializedName

data class ResponsiblePerson(
    @field:SerializedName("core_tasks")
    var coreTasks: List<Int>? = null,

    @field:SerializedName("user")
    var user: Int? = null
)
