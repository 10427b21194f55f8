/*
 * Holds one mutable liked flag that defaults to null.
 */
package com.valberia.hr.data.remote.feed

data class LikeRequest (
    var liked: Boolean? = null
)
