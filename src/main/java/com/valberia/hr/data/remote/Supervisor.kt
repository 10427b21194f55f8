/*
 * Gson-mapped pair of optional flags read from the can_switch and has_default keys.
 */
package com.valberia.hr.data.remote

import com.google.gson.annotations.SerializedName

public data class Supervisor(
    @SerializedName("can_switch")
    val canSwitch: Boolean?,
    @SerializedName("has_default")
    val hasDefault: Boolean?
)
