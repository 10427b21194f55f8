package com.valberia.hr.utils.extensions

import android.view.View

/**
 * VISIBLE also undoes hide(), so the view takes its layout space again.
 */
fun View.show() {
    visibility = View.VISIBLE
}

/**
 * GONE rather than INVISIBLE, so the hidden view takes no space in the layout.
 */
fun View.hide() {
    visibility = View.GONE
}
