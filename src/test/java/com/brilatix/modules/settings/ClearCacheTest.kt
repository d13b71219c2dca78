/*
 * Signs in on a fresh backend and leaves a token, a per-building onboarding flag and a cache file
 * behind, then taps clear cache in settings. Once the app restarts into MainActivity, the test
 * checks that the cache file is gone and that the backend no longer holds the old token. It also
 * checks that the stored token is empty and that the flag is reset.
 */
package com.brilatix.modules.settings

import com.brilatix.R
import com.brilatix.modules.main.view.MainActivity
import com.brilatix.modules.settings.view.SettingsActivity
import com.brilatix.testing.TestBackend
import com.brilatix.testing.app
import com.brilatix.testing.screens.click
import com.brilatix.testing.screens.startSignedIn
import com.brilatix.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ClearCacheTest {

    @Test
    fun clearingTheCacheSignsOutOfTheProxyTheDoorKeysAndTheApp() {
        val backend = TestBackend.fresh()
        startSignedIn(backend, "jane@example.com")
        val token = app.component.tokenProvider().token
        val prefs = app.component.sharedPreferences()
        // The flag's key begins with the stored Building value, so it is cleared only if the app
        // builds the same key.
        val hidOnboarding = prefs.getString("Building", "") + "_isHidOnboardingCompleted"
        prefs.edit().putBoolean(hidOnboarding, true).commit()
        val cached = File(app.cacheDir, "cached.json").apply { writeText("{}") }

        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        waitUntil { settings.findViewById<android.view.View>(R.id.settings_clear_cache) != null }
        settings.click(R.id.settings_clear_cache)

        // The restart into MainActivity marks the end of clearing, so the checks run after it.
        waitUntil { shadowOf(settings).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
        assertFalse(cached.exists())
        assertFalse(token in backend.tokens)
        assertEquals("", app.component.tokenProvider().token)
        // With a default of true, a removed key would fail this check, so the flag must be stored
        // as false.
        assertFalse(prefs.getBoolean(hidOnboarding, true))
    }
}
