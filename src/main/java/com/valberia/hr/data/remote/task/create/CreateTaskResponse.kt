/*
 * Holds one nullable message, which stays null unless parsed input supplies it.
 */
package com.valberia.hr.data.remote.task.create

data class CreateTaskResponse(
    var message: String? = null
)
