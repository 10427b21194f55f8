/*
 * Activity shortcuts for showing a toast and for building and showing an AlertDialog.
 */
package com.valberia.hr.utils.extensions

import android.app.Activity
import android.widget.Toast
import androidx.appcompat.app.AlertDialog

inline fun Activity.toast(message: CharSequence, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, message, duration).show()
}

/**
 * The lambda must return the builder, so chained setter calls fit directly, and the shown dialog
 * is returned.
 */
inline fun Activity.alertDialog(body: AlertDialog.Builder.() -> AlertDialog.Builder): AlertDialog {
    return body(AlertDialog.Builder(this)).show()
}
