package com.valberia.hr.utils

object Constants {

    /**
     * Appended to the stored api url, which has no trailing slash, so it starts with one.
     */
    const val REFRESH_TOKEN_URL = "/api/v1/auth/refresh/"
}
