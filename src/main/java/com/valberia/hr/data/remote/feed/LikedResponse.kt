/*
 * Pairs a liked flag with a LikedBy user; either stays null if its key is missing.
 */
package com.valberia.hr.data.remote.feed

import com.google.gson.annotations.SerializedName

data class LikedResponse(
    @SerializedName("liked")
    val liked: Boolean?,
    @SerializedName("liked_by")
    val likedBy: LikedBy?
)
