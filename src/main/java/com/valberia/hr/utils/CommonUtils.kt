package com.valberia.hr.utils

import androidx.annotation.ColorRes
import com.valberia.hr.R
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import java.util.Locale

object CommonUtils {

    /**
     * Task status codes as the server sends them: 1 pending, 2 in progress, 3 completed, 4 closed,
     * 5 on hold. Any other code shows "Unknown".
     */
    fun taskIdToString(taskId: Int): String {
        return when (taskId) {
            1 -> "Pending"
            2 -> "In Progress"
            3 -> "Completed"
            4 -> "Closed"
            5 -> "On Hold"
            else -> "Unknown"
        }
    }

    @ColorRes
    fun taskIdToColor(taskId: Int): Int {
        // Uses the same codes as taskIdToString, so the two must change together.
        return when (taskId) {
            1 -> R.color.task_status_pending
            2 -> R.color.task_status_in_progress
            3 -> R.color.task_status_completed
            4 -> R.color.task_status_closed
            5 -> R.color.task_status_on_hold
            else -> R.color.task_status_unknown
        }
    }

    /**
     * The priority may arrive as sent ("MAJOR") or title-cased ("Major"), so the case is ignored; a
     * null or unknown priority gets the neutral colour.
     */
    @ColorRes
    fun taskPriorityToColor(priority: String?): Int {
        // Kotlin's uppercase() is locale-invariant, so the match does not depend on the device
        // language.
        return when (priority?.uppercase()) {
            "MINOR" -> R.color.task_priority_minor
            "MAJOR" -> R.color.task_priority_major
            "CRITICAL" -> R.color.task_priority_critical
            else -> R.color.task_priority_unknown
        }
    }

    /**
     * Only the first character changes, so "in_progress" becomes "In_progress".
     */
    fun capitalizeFirstLetter(s: String): String {
        if (s.isEmpty()) return s
        // The single-character substring here is one UTF-16 unit, and the rest is kept as it is.
        return s.substring(0, 1).uppercase() + s.substring(1)
    }

    /**
     * Each space-separated word gets an upper-case first letter and a lower-case rest, so "MAJOR"
     * becomes "Major"; null stays null.
     */
    fun stringToTitleCase(s: String?): String? {
        if (s == null) return null
        // Splitting on single spaces keeps runs of spaces, since empty words pass through
        // unchanged; "a  b" gives "A  B".
        return s.split(" ").joinToString(" ") {
            capitalizeFirstLetter(it.lowercase())
        }
    }

    /**
     * Zero-pads to two digits, so 9 becomes "09"; larger numbers are left as they are.
     */
    fun formatToTwoDigitNumber(n: Int): String {
        // Locale.ROOT keeps ASCII digits on every device; -5 gives "-5", as the minus sign fills
        // the width.
        return String.format(Locale.ROOT, "%02d", n)
    }

    /**
     * The part carries the file's own name and an image content type.
     */
    fun createMultipartBody(file: File, partName: String): MultipartBody.Part {
        // The file is read when the request is written, not here, so it must still exist when it
        // is sent.
        val requestBody = RequestBody.create(MediaType.parse("image/*"), file)
        return MultipartBody.Part.createFormData(partName, file.name, requestBody)
    }

    fun convertToRequestBody(value: String): RequestBody {
        // With no charset in the type, OkHttp encodes the string as UTF-8 and adds that charset.
        return RequestBody.create(MediaType.parse("text/plain"), value)
    }
}
