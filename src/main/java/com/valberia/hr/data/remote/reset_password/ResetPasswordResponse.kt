/*
 * Holds the message returned for a password reset request, null when absent.
 */
package com.valberia.hr.data.remote.reset_password

data class ResetPasswordResponse(
    var message: String? = null,
)
