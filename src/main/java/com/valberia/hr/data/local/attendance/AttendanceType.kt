/*
 * Names the two punch kinds that an attendance record can take.
 */
package com.valberia.hr.data.local.attendance

enum class AttendanceType {
    PUNCH_IN,
    PUNCH_OUT
}
