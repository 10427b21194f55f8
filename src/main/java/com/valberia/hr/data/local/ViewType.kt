/*
 * Fixed set of view identifiers; declaration order sets each constant's ordinal.
 */
package com.valberia.hr.data.local

enum class ViewType {

    HOME,

    ATTENDANCE_REMARKS,

    ATTENDANCE_SUCCCESS,

    LEAVE_REQUEST,

    LEAVE_REQUEST_SUCCESS,

    EXIT_CURRENT_VIEW,

    FEED_COMMENT,

    RESET_PASSWORD_SUCCESS,

    TASKS_TAB,

}
