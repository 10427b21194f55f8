/*
 * Wraps one to-do text, which starts as an empty string rather than null.
 */
package com.valberia.hr.data.local.task

data class ThingsTodo(
    var todo: String? = ""
)
