/*
 * Outcome codes: success, general error, no network, or invalid URI.
 */
package com.valberia.hr.data.local

enum class Status {

    @Suppress("unused")
    SUCCESS,

    ERROR,

    NO_NETWORK,

    INVALID_URI

}
