/*
 * Lists the three task relations that a Summary row is tagged with.
 */
package com.valberia.hr.data.local.task

enum class TaskInfoType {
    ASSIGN_BY_ME,
    ASSIGNED_TO_ME,
    OBSERVED_BY_ME
}
