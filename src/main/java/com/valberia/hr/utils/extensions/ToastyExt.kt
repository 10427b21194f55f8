/*
 * Shows Toasty toasts in success, error, info, warning and normal styles, always for LENGTH_LONG.
 * Each style can be called from either a Context or a Fragment.
 */
package com.valberia.hr.utils.extensions

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment
import es.dmoral.toasty.Toasty

fun Context.successToasty(message: String) {
    // The final true asks Toasty to draw the style's icon, while normal takes no such flag.
    Toasty.success(this, message, Toast.LENGTH_LONG, true).show()
}

inline fun Fragment.successToasty(message: String) {
    // The fragment must be attached, because a null context fails the cast and throws instead of
    // skipping the toast.
    Toasty.success(this.context as Context, message, Toast.LENGTH_LONG, true).show()
}

fun Context.errorToasty(message: String) {
    Toasty.error(this, message, Toast.LENGTH_LONG, true).show()
}

inline fun Fragment.errorToasty(message: String) {
    Toasty.error(this.context as Context, message, Toast.LENGTH_LONG, true).show()
}

fun Context.infoToasty(message: String) {
    Toasty.info(this, message, Toast.LENGTH_LONG, true).show()
}

inline fun Fragment.infoToasty(message: String) {
    Toasty.info(this.context as Context, message, Toast.LENGTH_LONG, true).show()
}

fun Context.warningToasty(message: String) {
    Toasty.warning(this, message, Toast.LENGTH_LONG, true).show()
}

inline fun Fragment.warningToasty(message: String) {
    Toasty.warning(this.context as Context, message, Toast.LENGTH_LONG, true).show()
}

fun Context.normalToasty(message: String) {
    Toasty.normal(this, message, Toast.LENGTH_LONG).show()
}

inline fun Fragment.normalToasty(message: String) {
    Toasty.normal(this.context as Context, message, Toast.LENGTH_LONG).show()
}
