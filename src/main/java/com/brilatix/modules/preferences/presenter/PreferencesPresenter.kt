/*
 * Turns the two flags of the user's forum profile into switch rows and writes each flipped flag
 * back through the repository. The view is held only between bindView and unbindView, so callbacks
 * reach it through view?. and do nothing once it is gone. profile holds the last accepted state:
 * loading fills it, a flip replaces it with a one-flag copy before the update is sent, and a
 * failed update puts the earlier copy back.
 */
package com.brilatix.modules.preferences.presenter

import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.entities.communityforum.CommunityForumProfileEntity
import com.brilatix.entities.preferences.PreferencesEntity
import com.brilatix.modules.preferences.contract.PreferencesContract
import com.brilatix.services.CommunityForumRepository
import com.brilatix.utils.PROFILE_ALLOW_OTHER_DESCRIPTION
import com.brilatix.utils.PROFILE_ALLOW_OTHER_TITLE
import com.brilatix.utils.PROFILE_HIDE_MY_DESCRIPTION
import com.brilatix.utils.PROFILE_HIDE_MY_TITLE
import javax.inject.Inject
import timber.log.Timber

/**
 * The feature preferences are the two community forum switches of the user's forum profile:
 * "hide my name" (isNameHidden) and "allow others to contact me" (isContactable).
 */
class PreferencesPresenter @Inject constructor(
    private val communityForumRepository: CommunityForumRepository,
    private val localizationProvider: LocalizedStringsProvider
) : PreferencesContract.Presenter {

    /**
     * as? leaves this null for any view that is not a PreferencesContract.View.
     */
    private var view: PreferencesContract.View? = null

    /**
     * The profile with the latest switch states; switches are applied to a copy of it.
     */
    private var profile: CommunityForumProfileEntity? = null

    /**
     * A key missing from this map leaves that row's title or description null.
     */
    private var preferenceTexts: Map<String, String> = emptyMap()

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        this.view = view as? PreferencesContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun onViewCreated() {
        // Before bindView, localizationKeys is null and only the preference rows load.
        loadLocalization(view?.localizationKeys)
        loadPreferences()
    }

    override fun loadLocalization(keys: List<String>?) {
        keys?.let {
            localizationProvider.getValues(it) { texts ->
                view?.setLocalization(texts)
            }
        }
    }

    private fun loadPreferences() {
        // The row texts come first, so the rows are built once with their titles.
        localizationProvider.getValues(PREFERENCE_KEYS) { texts ->
            preferenceTexts = texts
            communityForumRepository.loadProfile()
                .withDefaultProgressObserver(view)
                .subscribe({ loadedProfile ->
                    profile = loadedProfile
                    view?.setPreferences(buildPreferences(loadedProfile))
                }, {
                    Timber.e(it)
                    view?.showErrorDialog()
                })
        }
    }

    override fun handlePreferenceClick(preferenceId: Long, isChecked: Boolean) {
        // A flip before the profile has loaded is dropped.
        val currentProfile = profile ?: return
        // Example: id 0 with isChecked true copies the profile with isNameHidden = true; id 1
        // changes isContactable; any other id returns with nothing stored or sent.
        val updatedProfile = when (preferenceId) {
            HIDE_NAME_ID -> currentProfile.copy(isNameHidden = isChecked)
            ALLOW_CONTACT_ID -> currentProfile.copy(isContactable = isChecked)
            else -> return
        }
        // Stored before the request, so a second flip builds on this one.
        profile = updatedProfile
        communityForumRepository.updateProfile(updatedProfile)
            .withDefaultProgressObserver(view)
            .subscribe({
            }, {
                Timber.e(it)
                view?.showErrorDialog()
                // currentProfile is the state captured before this flip.
                profile = currentProfile
                // The switch goes back to the state the server still holds.
                view?.setPreferences(buildPreferences(currentProfile))
            })
    }

    /**
     * A null flag becomes an unchecked switch; row order is fixed: hide-name, then allow-contact.
     */
    private fun buildPreferences(profile: CommunityForumProfileEntity) = listOf(
        PreferencesEntity(
            id = HIDE_NAME_ID,
            buildingId = null,
            isEnabled = profile.isNameHidden == true,
            title = preferenceTexts[PROFILE_HIDE_MY_TITLE],
            description = preferenceTexts[PROFILE_HIDE_MY_DESCRIPTION]
        ),
        PreferencesEntity(
            id = ALLOW_CONTACT_ID,
            buildingId = null,
            isEnabled = profile.isContactable == true,
            title = preferenceTexts[PROFILE_ALLOW_OTHER_TITLE],
            description = preferenceTexts[PROFILE_ALLOW_OTHER_DESCRIPTION]
        )
    )

    companion object {
        // The adapter matches rows by id, so these must stay distinct.
        const val HIDE_NAME_ID = 0L
        const val ALLOW_CONTACT_ID = 1L

        // Every key buildPreferences reads must be listed here, as only these are fetched.
        private val PREFERENCE_KEYS = listOf(
            PROFILE_HIDE_MY_TITLE,
            PROFILE_HIDE_MY_DESCRIPTION,
            PROFILE_ALLOW_OTHER_TITLE,
            PROFILE_ALLOW_OTHER_DESCRIPTION
        )
    }
}
