/*
 * Gson target for one feed page: the JSON results array becomes posts, read alongside count and
 * the next and previous strings.
 */
package com.valberia.hr.data.remote.feed

import com.google.gson.annotations.SerializedName

data class PostResponse(
    @SerializedName("count")
    val count: Int?,
    @SerializedName("next")
    val next: String?,
    @SerializedName("previous")
    val previous: String?,
    @SerializedName("results")
    val posts: List<Post>?,
)
