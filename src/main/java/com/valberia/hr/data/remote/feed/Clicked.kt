package com.valberia.hr.data.remote.feed

/**
 * Which part of a feed or comment row was tapped.
 */
enum class Clicked {
    /**
     * Stored in Comment.clicked so the row handler knows what was tapped.
     */
    LIKE,
    COMMENT,
    ACTION
}
