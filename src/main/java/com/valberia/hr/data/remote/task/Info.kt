/*
 * Holds integer counts read from the keys all, critical, major, minor and recent, and any absent
 * key leaves null.
 */
package com.valberia.hr.data.remote.task

import com.google.gson.annotations.SerializedName

data class Info(
    @SerializedName("all")
    val all: Int?,
    @SerializedName("critical")
    val critical: Int?,
    @SerializedName("major")
    val major: Int?,
    @SerializedName("minor")
    val minor: Int?,
    @SerializedName("recent")
    val recent: Int?
)
