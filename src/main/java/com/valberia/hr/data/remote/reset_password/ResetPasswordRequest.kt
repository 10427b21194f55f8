/*
 * Request body carrying the email address for a password reset.
 */
package com.valberia.hr.data.remote.reset_password

data class ResetPasswordRequest(
    var email: String? = null,
)
