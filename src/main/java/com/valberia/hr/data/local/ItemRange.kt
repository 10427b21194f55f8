/*
 * Mutable pair of integer bounds, each null until set.
 */
package com.valberia.hr.data.local

data class ItemRange(

    var start: Int? = null,

    var end: Int? = null

)
