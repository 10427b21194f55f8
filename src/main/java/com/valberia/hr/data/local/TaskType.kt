/*
 * Task categories, each carrying a lowercase snake_case string in type.
 */
package com.valberia.hr.data.local

enum class TaskType(val type: String) {

    @Suppress("unused")
    ALL("all"),

    PENDING("pending"),

    IN_PROGRESS("in_progress"),

    COMPLETED("completed"),

    ON_HOLD("on_hold")

}
