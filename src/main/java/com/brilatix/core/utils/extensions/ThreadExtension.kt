/*
 * Runs actions on the main thread through one lazily made Handler on the main Looper: at once,
 * queued, or after a delay.
 */
package com.brilatix.core.utils.extensions

import android.os.Handler
import android.os.Looper

private val mainThreadHandler by lazy { Handler(Looper.getMainLooper()) }

/**
 * Runs the action at once when called on the main thread, otherwise posts it there.
 */
fun runOnMainThread(action: () -> Unit) {
    // A thread without a looper gets null here, so its action is always posted.
    if (Looper.myLooper() == Looper.getMainLooper()) {
        action()
    } else {
        mainThreadHandler.post(action)
    }
}

/**
 * Runs the action on the main thread after the delay in milliseconds.
 */
fun scheduleOnMainThread(action: () -> Unit, delayMillis: Long) {
    mainThreadHandler.postDelayed(action, delayMillis)
}
