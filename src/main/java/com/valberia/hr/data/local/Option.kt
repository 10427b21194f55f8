/*
 * Content kinds a PostOption can refer to: image, video, link or file.
 */
package com.valberia.hr.data.local

enum class Option {

    IMAGE,
    VIDEO,
    LINK,
    FILE

}
