package com.valberia.hr.data.remote.feed

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * The image is loaded as given, so the server must send an absolute URL.
 */
@Parcelize
data class Attachment(
    @SerializedName("image")
    val image: String?
) : Parcelable
