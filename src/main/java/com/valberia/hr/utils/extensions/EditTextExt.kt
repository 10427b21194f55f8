package com.valberia.hr.utils.extensions

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Calls afterTextChanged with the whole text after every change; the watcher is added, never
 * replaced, so each call adds one more.
 */
fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(editable: Editable?) {
            // A null editable reaches the callback as the string "null", since Kotlin's toString
            // on a null receiver returns that.
            afterTextChanged.invoke(editable.toString())
        }
    })
}
