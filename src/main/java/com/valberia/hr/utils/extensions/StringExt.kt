/*
 * True only for a non-null string of at least one character, and blank strings count as non-empty.
 */
package com.valberia.hr.utils.extensions

fun String?.isNotNullorEmpty(): Boolean {
    return this != null && this.isNotEmpty()
}
