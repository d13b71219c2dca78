/*
 * Shows the notifications settings screen: a toolbar with a back button, a header, a title and one
 * button whose click goes to the presenter. Dependencies come from a Dagger component built lazily
 * from the application's component with this fragment handed in, so injected collaborators can act
 * on the fragment. Fonts, colors and texts are applied through overrides, and getLocalizationKeys
 * names the three keys whose texts setLocalization then writes into the views.
 */
package com.brilatix.modules.notificationssettings.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.enableBackButton
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.FragmentNotificationSettingsBinding
import com.brilatix.modules.notificationssettings.contract.NotificationsSettingsContract
import com.brilatix.modules.notificationssettings.di.DaggerNotificationsSettingsComponent
import com.brilatix.modules.notificationssettings.di.NotificationsSettingsComponent
import com.brilatix.modules.notificationssettings.presenter.NotificationsSettingsPresenter

class NotificationsSettingsFragment
    : BaseToolbarFragment<NotificationsSettingsPresenter, NotificationsSettingsContract.View, FragmentNotificationSettingsBinding>(),
    NotificationsSettingsContract.View {

    override fun getToolbarId(): Int = R.id.toolbar

    override fun getBindingInflater(): (
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ) -> FragmentNotificationSettingsBinding = FragmentNotificationSettingsBinding::inflate

    override fun getViewForBind(): NotificationsSettingsContract.View = this

    // Built on first access; the fragment must be attached by then, since a null activity or an
    // application that is not HqoApplication makes the cast throw.
    private val component: NotificationsSettingsComponent by lazy {
        DaggerNotificationsSettingsComponent.factory().create(
            appComponent = (activity?.application as HqoApplication).component,
            fragment = this
        )
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as? AppCompatActivity)?.enableBackButton(binding.toolbar)
        // The button only reports the click; what happens next is decided by the presenter.
        binding.notificationsSettingsButton?.setOnClickListener {
            presenter.handleClickToSettings()
        }
    }

    // These keys are requested in getLocalizationKeys and read back in setLocalization, so a key
    // changed in one place must match the other.
    companion object {
        private const val PREVIOUS_SCREEN_NAME_LOCALIZATION_KEY = "notifications_page_page_header"
        private const val NOTIFICATIONS_SETTINGS_TITLE_KEY = "notifications_page_notifications_android"
        private const val NOTIFICATIONS_SETTINGS_BUTTON_TITLE_KEY = "notifications_page_app_settings"

        fun getInstance(): NotificationsSettingsFragment =
            NotificationsSettingsFragment()
    }

    override fun applyFonts() {
        applyToViews(fontsProvider.getBodyBoldFont(), binding.previousScreenName)
        applyToViews(
            fontsProvider.getBodyRegularFont(),
            binding.notificationsSettingsTitle,
            binding.notificationsSettingsButton
        )
    }

    override fun applyColors() {
        // The same default text color goes to the title, header and button, and is read again for
        // the back icon.
        val textColor = colorsProvider.getDefaultTextColor()
        setColorToViews(
            textColor,
            binding.notificationsSettingsTitle,
            binding.previousScreenName
        )
        binding.notificationsSettingsButton.setTextColor(textColor)
        setBackIconColorId(colorsProvider.getDefaultTextColor())
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the bar style is reapplied when the user comes back from the
        // system settings page.
        setDarkSystemBar(true)
    }

    override fun showLoading() =
        showActivityProgress(show = true)

    override fun hideLoading() =
        showActivityProgress(show = false)

    override fun getLocalizationKeys(): List<String> = listOf(
        PREVIOUS_SCREEN_NAME_LOCALIZATION_KEY,
        NOTIFICATIONS_SETTINGS_TITLE_KEY,
        NOTIFICATIONS_SETTINGS_BUTTON_TITLE_KEY
    )

    // Localized texts may contain an "{appName}" placeholder, filled with the app's name
    override fun setLocalization(texts: Map<String, String>) {
        // A key missing from the map sets null and the view shows no text; only the title and
        // button replace "{appName}", so the placeholder would stay literal in the header text.
        binding.previousScreenName?.text = texts[PREVIOUS_SCREEN_NAME_LOCALIZATION_KEY]
        binding.notificationsSettingsTitle?.text = texts[NOTIFICATIONS_SETTINGS_TITLE_KEY]
            ?.replace("{appName}", requireContext().getString(R.string.app_name))
        binding.notificationsSettingsButton?.text = texts[NOTIFICATIONS_SETTINGS_BUTTON_TITLE_KEY]
            ?.replace("{appName}", requireContext().getString(R.string.app_name))
    }
}
