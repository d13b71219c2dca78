package com.brilatix.testing

import android.app.Activity
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.brilatix.backend.Backend
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths

/** The backend stand-in on the port the app's base URL names, started once a JVM, re-seeded for each test. */
object TestBackend {
    private val backend: Backend by lazy { Backend(8089, Paths.get("stubs/backend/data")).start() }

    /** Re-seeds the backend, and gives the host device the id a phone has (Robolectric leaves it unset). */
    fun fresh(): Backend {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        return backend.also { it.reset() }
    }
}

/** Runs the main looper (and lets the app's I/O threads answer) until [condition] holds. */
fun waitUntil(timeoutMs: Long = 15000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(20)
    }
    shadowOf(Looper.getMainLooper()).idle()
    if (!condition()) throw AssertionError("condition not met within $timeoutMs ms")
}

/** The texts of the shown TextViews under [view], in layout order. */
fun visibleTexts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
    view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
    else -> emptyList()
}

fun Activity.visibleTexts(): List<String> = visibleTexts(window.decorView)
