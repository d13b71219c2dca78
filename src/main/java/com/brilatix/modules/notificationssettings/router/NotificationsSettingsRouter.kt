/*
 * Opens the system notification settings page for this app and closes the current screen, acting
 * through the injected fragment. goToSettings builds a settings intent for this package and starts
 * it from the fragment's activity, while finish closes that activity if the fragment still has
 * one.
 */
package com.brilatix.modules.notificationssettings.router

import android.content.Intent
import android.os.Build
import android.provider.Settings

import com.brilatix.modules.notificationssettings.contract.NotificationsSettingsContract
import com.brilatix.modules.notificationssettings.view.NotificationsSettingsFragment

import javax.inject.Inject

class NotificationsSettingsRouter @Inject constructor(private val fragment: NotificationsSettingsFragment)
    : NotificationsSettingsContract.Router {

    companion object {
        private const val SETTINGS_ACTION = "android.settings.APP_NOTIFICATION_SETTINGS"
        private const val SETTINGS_APP_PACKAGE = "app_package"
        private const val SETTINGS_APP_UID = "app_uid"
    }

    override fun goToSettings() {
        // From API 26 the package goes under the platform's Settings.EXTRA_APP_PACKAGE key; older
        // releases get it under "app_package", plus the app uid under "app_uid".
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent(SETTINGS_ACTION).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(Settings.EXTRA_APP_PACKAGE, fragment.requireContext().packageName)
        } else {
            Intent(SETTINGS_ACTION).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(SETTINGS_APP_PACKAGE, fragment.requireContext().packageName)
                .putExtra(SETTINGS_APP_UID, fragment.requireContext().applicationInfo.uid)
        }
        // requireContext and requireActivity throw when the fragment is detached, so this must
        // only be called while it is attached.
        fragment.requireActivity().startActivity(intent)
    }

    override fun finish() {
        fragment.activity?.finish()
    }
}
