/*
 * Forwards messages, with or without a Throwable, to android.util.Log at the verbose, debug, info,
 * warn, error and wtf priorities.
 */
package com.valberia.hr.utils.extensions

import android.util.Log

/**
 * Logging helpers tagged with the caller's simple class name.
 */
fun Any.verbose(message: String) {
    // javaClass is the receiver's runtime class, so a subclass logs under its own name rather than
    // the declaring class's.
    Log.v(javaClass.simpleName, message)
}

/**
 * Gives the same output as verbose(message).
 */
fun Any.logV(message: String) {
    Log.v(javaClass.simpleName, message)
}

fun Any.verbose(message: String, tr: Throwable) {
    Log.v(javaClass.simpleName, message, tr)
}

fun Any.debug(message: String) {
    Log.d(javaClass.simpleName, message)
}

fun Any.debug(message: String, tr: Throwable) {
    Log.d(javaClass.simpleName, message, tr)
}

fun Any.info(message: String) {
    Log.i(javaClass.simpleName, message)
}

fun Any.info(message: String, tr: Throwable) {
    Log.i(javaClass.simpleName, message, tr)
}

fun Any.warn(message: String) {
    Log.w(javaClass.simpleName, message)
}

fun Any.warn(message: String, tr: Throwable) {
    Log.w(javaClass.simpleName, message, tr)
}

/**
 * With no message, Log.w logs only the Throwable and its stack trace.
 */
fun Any.warn(tr: Throwable) {
    Log.w(javaClass.simpleName, tr)
}

fun Any.error(message: String) {
    Log.e(javaClass.simpleName, message)
}

fun Any.error(message: String, tr: Throwable) {
    Log.e(javaClass.simpleName, message, tr)
}

/**
 * Log.wtf reports a condition that should never happen and, depending on system settings, may end
 * the process.
 */
fun Any.wtf(message: String) {
    Log.wtf(javaClass.simpleName, message)
}

fun Any.wtf(message: String, tr: Throwable) {
    Log.wtf(javaClass.simpleName, message, tr)
}

fun Any.wtf(tr: Throwable) {
    Log.wtf(javaClass.simpleName, tr)
}
