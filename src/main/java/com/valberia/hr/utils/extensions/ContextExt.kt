/*
 * Context helpers for reading a color resource through ContextCompat and for restarting the app at
 * the login screen.
 */
package com.valberia.hr.utils.extensions

import android.content.Context
import android.content.Intent
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.valberia.hr.ui.login.LoginActivity
import org.jetbrains.anko.internals.AnkoInternals

fun Context.getColorCompat(@ColorRes resourceId: Int): Int = ContextCompat.getColor(this, resourceId)

/**
 * Clears the back stack and opens the login screen.
 */
fun Context.logoutApplication() {
    val intent = AnkoInternals.createIntent(this, LoginActivity::class.java, arrayOf())
    // CLEAR_TASK only takes effect together with NEW_TASK, and NEW_TASK also lets a non-Activity
    // context start the activity.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}
