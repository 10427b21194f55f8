package com.valberia.hr.data.remote.feed

import com.google.gson.annotations.SerializedName

/**
 * One page of a post's comments, listed under the JSON key "results".
 */
data class CommentResponse(
    @SerializedName("results")
    val comments: List<Comment>?
)
