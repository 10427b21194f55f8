/*
 * Parcelable holder for an integer icon plus title, message and description, all optional.
 */
package com.valberia.hr.data.local

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MessageData(

    var icon: Int? = null,

    var title: String? = null,

    var message: String? = null,

    var description: String? = null

) : Parcelable
