/*
 * Pairs a User with a read_only flag, and both may be null.
 */
package com.valberia.hr.data.remote.task

import com.google.gson.annotations.SerializedName

data class Observer(
    @SerializedName("read_only")
    val readOnly: Boolean?,
    @SerializedName("user")
    val user: User?
)
