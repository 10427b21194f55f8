/*
 * Pairs a name and an integer icon with an Option; every field is nullable but must be passed.
 */
package com.valberia.hr.data.local

data class PostOption(

    var name: String?,

    var icon: Int?,

    var option: Option?

)
