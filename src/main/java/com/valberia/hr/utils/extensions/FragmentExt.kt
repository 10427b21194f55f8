/*
 * Fragment versions of the Activity toast and dialog helpers, run through the host activity.
 */
package com.valberia.hr.utils.extensions

import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

/**
 * Returns null and shows nothing when the fragment has no activity.
 */
inline fun Fragment.toast(message: CharSequence, duration: Int = Toast.LENGTH_SHORT): Unit? =
    activity?.toast(message, duration)

inline fun Fragment.alertDialog(body: AlertDialog.Builder.() -> AlertDialog.Builder): AlertDialog? {
    return activity?.let { body(AlertDialog.Builder(it)).show() }
}
