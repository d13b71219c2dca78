/*
 * Shared setup for the app's tests: the running Application, one backend per JVM on the port the
 * app calls, and helpers that sign a user in, load their profile and wait. Tests first call
 * TestBackend.fresh, directly or through signedIn, which empties the app's databases and re-seeds
 * the backend. They then sign in and drive screens while waitUntil pumps the main looper. The
 * backend is mutable state shared by every test in the JVM, so each test must start with fresh.
 */
package com.brilatix.testing

import android.app.Activity
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.brilatix.app.HqoApplication
import com.brilatix.app.data.amenities.database.AmenitiesDatabase
import com.brilatix.app.data.buildings.database.BuildingsDatabase
import com.brilatix.app.data.homecontent.database.HomeScreenContentDatabase
import com.brilatix.app.data.localization.database.LocalizationDatabase
import com.brilatix.app.data.notifications.database.NotificationsDatabase
import com.brilatix.app.data.payments.database.PaymentDatabase
import com.brilatix.app.data.preferences.database.PreferencesDatabase
import com.brilatix.app.data.theme.database.ThemeDatabase
import com.brilatix.app.data.traits.database.TraitDatabase
import com.brilatix.app.data.userinfo.database.UserInfoDatabase
import com.brilatix.backend.Backend
import com.brilatix.core.data.repository.Status
import com.google.gson.JsonObject
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.BindException
import java.nio.file.Paths

/** The app under test: its real Application, as the manifest names it. */
val app: HqoApplication get() = RuntimeEnvironment.getApplication() as HqoApplication

/** The backend stand-in on the port the app's base URL names, started once a JVM, re-seeded for each test. */
object TestBackend {
    /**
     * lazy makes the first fresh() call start the server; later calls reuse it for the rest of the
     * JVM.
     */
    private val backend: Backend by lazy { start() }

    /** Starts the backend, waiting while another test run on this machine holds the app's port (a run's backend keeps it until its JVM ends). */
    private fun start(): Backend {
        // Waits at most 20 minutes for the port to be freed.
        val end = System.currentTimeMillis() + 20 * 60 * 1000
        while (true) {
            try {
                // The port must match the app's base URL.
                return Backend(8089, Paths.get("stubs/backend/data")).start()
            } catch (busy: BindException) {
                // Once the deadline has passed, the BindException is rethrown.
                if (System.currentTimeMillis() > end) throw busy
                // Retries every 3 seconds, so about 400 attempts fit before giving up.
                Thread.sleep(3000)
            }
        }
    }

    /**
     * Re-seeds the backend, and gives the host device the id a phone has (Robolectric leaves it unset). A fresh install
     * unless told otherwise: the app keeps its databases in static singletons, which outlive a Robolectric test, so they
     * are emptied (off the main thread, as Room demands).
     */
    fun fresh(freshInstall: Boolean = true): Backend {
        // The push test expects this value back as the device's app_uuid.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // Cleared on a separate thread that is joined at once, so the tables are empty by the time
        // fresh returns.
        if (freshInstall) Thread {
            listOf(UserInfoDatabase.getInstance(app), BuildingsDatabase.getInstance(app), TraitDatabase.getInstance(app),
                ThemeDatabase.getInstance(app), HomeScreenContentDatabase.getInstance(app), AmenitiesDatabase.getInstance(app),
                NotificationsDatabase.getInstance(app), PaymentDatabase.getInstance(app), PreferencesDatabase.getInstance(app),
                LocalizationDatabase.getInstance(app)).forEach { it.clearAllTables() }
        }.apply { start(); join() }
        // The reset runs on every call, even when the install is kept.
        return backend.also { it.reset() }
    }
}

/** Signs [email] in the way the app keeps a session: the backend's token in the app's TokenProvider. */
fun Backend.signIn(email: String) = app.component.tokenProvider().setToken(issueToken(email))

/** Loads the signed-in user's profile and buildings through the app's own repositories, as the main screen does after sign-in. */
fun loadProfile() {
    // The subscribers set the flags and waitUntil polls them; errors are swallowed, so a failing
    // load ends in the wait's timeout.
    var user = false
    var buildings = false
    // A later non-success emission doesn't clear the flag; once a success is seen it stays true.
    app.component.userInfoRepository().loadUserInfo().subscribe({ user = user || it.status == Status.SUCCESS }, {})
    app.component.buildingsPublicRepository().loadBuildings().subscribe({ buildings = buildings || it.status == Status.SUCCESS }, {})
    waitUntil { user && buildings }
}

/** A user of the backend's state by e-mail. */
fun Backend.user(email: String): JsonObject =
    area("auth").getAsJsonArray("users").map { it.asJsonObject }.first { it["email"].asString == email }

/** Runs the main looper (and lets the app's I/O threads answer) until [condition] holds. */
fun waitUntil(timeoutMs: Long = 15000, condition: () -> Boolean) {
    // Polls every 20 ms, each time first running the main looper's pending tasks, so work posted
    // back from I/O threads lands.
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(20)
    }
    // One last idle and check, so a condition met during the final sleep still passes.
    shadowOf(Looper.getMainLooper()).idle()
    if (!condition()) throw AssertionError("condition not met within $timeoutMs ms")
}

/** The texts of the shown TextViews under [view], in layout order. */
fun visibleTexts(view: View): List<String> = when {
    // A hidden view hides all its children, so the walk stops there.
    !view.isShown -> emptyList()
    // Blank and null texts are dropped.
    view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
    view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
    else -> emptyList()
}

/**
 * Starts from the activity's decor view, so views in other windows, such as dialogs, are not
 * included.
 */
fun Activity.visibleTexts(): List<String> = visibleTexts(window.decorView)
