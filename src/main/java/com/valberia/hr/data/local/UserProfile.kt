/*
 * Mutable user details, all nullable: name, photo string and user name.
 */
package com.valberia.hr.data.local

data class UserProfile(

    var name: String? = null,

    var photo: String? = null,

    var userName: String? = null

)
