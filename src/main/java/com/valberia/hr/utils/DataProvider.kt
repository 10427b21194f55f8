package com.valberia.hr.utils

import com.valberia.hr.R
import com.valberia.hr.data.local.Option
import com.valberia.hr.data.local.PostOption

/**
 * Fixed lists for spinners and option menus; every call returns the same content.
 */
object DataProvider {

    /**
     * The leave request sends the first word of the chosen entry, lowercased, as the part of day:
     * "full", "first" or "second".
     */
    fun provideLeaveType(): List<String> {
        // Renaming an entry changes the value sent, since its first word is used; "Half Day" would
        // send "half".
        return listOf("Full Day", "First Half", "Second Half")
    }

    fun providePostOptions(): List<PostOption> {
        // A new read-only list is built on each call.
        return listOf(
            PostOption("Photo", R.drawable.ic_photo_24dp, Option.IMAGE),
            PostOption("Video", R.drawable.ic_video_24dp, Option.VIDEO),
            PostOption("Link", R.drawable.ic_link_24dp, Option.LINK),
            PostOption("File", R.drawable.ic_file_24dp, Option.FILE)
        )
    }
}
