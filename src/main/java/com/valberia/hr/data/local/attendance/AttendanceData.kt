/*
 * Holds one attendance point: a location, its address text and a punch type.
 */
package com.valberia.hr.data.local.attendance

import android.location.Location
import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcel write and read code.
 */
@Parcelize
data class AttendanceData(
        var location: Location? = null,
        var address: String? = null,
        var viewType: AttendanceType? = null
) : Parcelable
