/*
 * Mutable attendance payload whose five fields all default to null, so it can be filled one field
 * at a time; only remark_category gets an explicit JSON key.
 */
package com.valberia.hr.data.remote.attendance

import com.google.gson.annotations.SerializedName

public data class AttendancePostData(
    @SerializedName("remark_category")
    var remarkCategory: String? = null,
    var message: String? = null,
    var action: String? = null,
    var latitude: Double? = null,
    var longitude: Double? = null
)
