/*
 * Tests the settings screens after a full sign-in. It covers logging out when the server accepts
 * it and when it refuses, opening the language, privacy, licence and password screens, switching
 * the app language, and opening the system notification settings. The user-info DAO is read on a
 * fresh single-thread executor, so its query runs off the test's main thread. Started activities
 * are read from the shadow's queue.
 */
package com.brilatix.modules.settings

import android.provider.Settings
import com.brilatix.R
import com.brilatix.app.data.userinfo.database.UserInfoDatabase
import com.brilatix.modules.languagepicker.view.LanguagesActivity
import com.brilatix.modules.languagepicker.view.LanguagesFragment
import com.brilatix.modules.main.view.MainActivity
import com.brilatix.modules.notificationssettings.view.NotificationsSettingsActivity
import com.brilatix.modules.notificationssettings.view.NotificationsSettingsFragment
import com.brilatix.modules.opensourcelicenses.view.OpenSourceLicensesFragment
import com.brilatix.testing.TestBackend
import com.brilatix.testing.app
import com.brilatix.modules.profile.await
import com.brilatix.modules.profile.clickRow
import com.brilatix.modules.profile.nextStarted
import com.brilatix.modules.profile.rowWith
import com.brilatix.modules.profile.signedInAsJane
import com.brilatix.modules.profile.start
import com.brilatix.modules.settings.view.SettingsActivity
import com.brilatix.modules.settings.view.SettingsFragment
import com.brilatix.modules.updatepassword.view.UpdatePasswordFragment
import com.brilatix.modules.webview.combined.view.CombinedWebViewActivity
import com.brilatix.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @Test
    fun logOutClearsTheTokenTheDatabasesAndTheMobileAccessCredentials() {
        val backend = signedInAsJane()
        val prefs = app.component.sharedPreferences()
        // orEmpty turns a null Building value into an empty prefix for the key.
        val hidOnboarding = prefs.getString("Building", "").orEmpty() + "_isHidOnboardingCompleted"
        prefs.edit().putBoolean(hidOnboarding, true).commit()
        val token = app.component.tokenProvider().token
        val dao = UserInfoDatabase.getInstance(app).userInfoDao()
        // Each call queries the DAO on a new thread and blocks for the result; null means no user
        // info is stored.
        val userInfo = { Executors.newSingleThreadExecutor().submit<Any?> { dao.getUserInfo() }.get() }
        // Sign-in must have filled the database before logout, or the null check at the end would
        // prove nothing.
        waitUntil { userInfo() != null }

        val activity = start(SettingsActivity::class.java)
        activity.await<SettingsFragment>().binding.settingsLogout.performClick()
        waitUntil { activity.nextStarted()?.component?.className == MainActivity::class.java.name }
        // The token must be cleared both in the provider and in the auth_token preference.
        assertEquals("", app.component.tokenProvider().token)
        assertEquals("", prefs.getString(app.getString(R.string.auth_token), "").orEmpty())
        // The old token is no longer among the backend's tokens, which shows the logout reached
        // the server.
        assertFalse(token in backend.tokens)
        assertNull(userInfo())
        // With a default of true, the flag must be stored as false, not removed.
        assertFalse(prefs.getBoolean(hidOnboarding, true))
    }

    @Test
    fun aLogOutTheServerRefusesStillClearsTheDatabases() {
        signedInAsJane()
        val dao = UserInfoDatabase.getInstance(app).userInfoDao()
        val userInfo = { Executors.newSingleThreadExecutor().submit<Any?> { dao.getUserInfo() }.get() }
        waitUntil { userInfo() != null }
        // With no stored token the server refuses the logout.
        app.component.sharedPreferences().edit().remove(app.getString(R.string.auth_token)).commit()

        val activity = start(SettingsActivity::class.java)
        activity.await<SettingsFragment>().binding.settingsLogout.performClick()
        // The databases are cleared even though the server refuses the logout.
        waitUntil { userInfo() == null }
    }

    @Test
    fun settingsOpenTheLanguagesThePrivacyPageTheLicencesAndThePasswordUpdate() {
        signedInAsJane()
        val activity = start(SettingsActivity::class.java)
        activity.await<SettingsFragment>().binding.settingsSelectLanguage.performClick()
        // Language choice is a separate activity, so only the started intent is checked.
        assertEquals(LanguagesActivity::class.java.name, activity.nextStarted()!!.component!!.className)

        activity.await<SettingsFragment>().binding.settingsPrivacyPolicy.performClick()
        val page = activity.nextStarted()!!
        assertEquals(CombinedWebViewActivity::class.java.name, page.component!!.className)
        // The privacy page gets its URL through the BaseWebViewFragment.ARGUMENT_URL_TO_LOAD
        // extra, which must equal the app's string resource.
        assertEquals(app.getString(R.string.privacy_policy_url), page.getStringExtra("BaseWebViewFragment.ARGUMENT_URL_TO_LOAD"))

        activity.await<SettingsFragment>().binding.settingsOpenSource.performClick()
        // Licences open as a fragment in the same activity; popping the back stack returns to
        // settings for the next tap.
        val licences = activity.await<OpenSourceLicensesFragment>().binding.openSourceLicensesList
        // Waits until the row of a known licence entry is laid out.
        waitUntil { licences.rowWith("AndroidX AppCompat 1.8.0") != null }
        activity.supportFragmentManager.popBackStackImmediate()

        activity.await<SettingsFragment>().binding.settingsUpdatePassword.performClick()
        activity.await<UpdatePasswordFragment>()
    }

    @Test
    fun choosingALanguageLoadsItsTextsAndTheScreensShowThem() {
        signedInAsJane()
        val languages = start(LanguagesActivity::class.java)
        languages.await<LanguagesFragment>().binding.languagesList.clickRow("French")
        // After a language is chosen, the app restarts into MainActivity.
        waitUntil { languages.nextStarted()?.component?.className == MainActivity::class.java.name }

        val settings = start(SettingsActivity::class.java).await<SettingsFragment>()
        // A new settings screen must show the French texts, both for the logout entry and for the
        // language entry.
        waitUntil { settings.binding.settingsLogout.text.toString() == "Se déconnecter" }
        waitUntil { settings.binding.settingsSelectLanguage.text.toString() == "Français" }
    }

    @Test
    fun notificationsSettingsOpenTheSystemSettingsOfTheApp() {
        // No sign-in is done before this test, only a fresh backend.
        TestBackend.fresh()
        val activity = start(NotificationsSettingsActivity::class.java)
        activity.await<NotificationsSettingsFragment>().binding.notificationsSettingsButton.performClick()
        val intent = activity.nextStarted()!!
        // The intent must use the platform's APP_NOTIFICATION_SETTINGS action with the app's
        // package in EXTRA_APP_PACKAGE.
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", intent.action)
        assertEquals(app.packageName, intent.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }
}
