/*
 * Marks a date as before, after or equal to another.
 */
package com.valberia.hr.data.local

@Suppress("unused")
enum class DateType {
    BEFORE,
    AFTER,
    EQUAL
}
