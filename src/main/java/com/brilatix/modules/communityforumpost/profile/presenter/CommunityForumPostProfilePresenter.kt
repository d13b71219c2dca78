/*
 * Presenter for the forum post profile screen. It keeps a nullable view reference between bindView
 * and unbindView, fetches localized strings asynchronously, and pushes them to the view only if
 * one is still bound. The email click is forwarded straight to the router.
 */
package com.brilatix.modules.communityforumpost.profile.presenter

import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.modules.communityforumpost.profile.contract.CommunityForumPostProfileContract
import javax.inject.Inject

class CommunityForumPostProfilePresenter @Inject constructor(
        private val router: CommunityForumPostProfileContract.Router,
        private val localizationProvider: LocalizedStringsProvider) : CommunityForumPostProfileContract.Presenter {

    private var view: CommunityForumPostProfileContract.View? = null

    override fun onViewCreated() {
    }

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view of any other type leaves the reference null, so later localization results are
        // dropped.
        this.view = view as? CommunityForumPostProfileContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun loadLocalization(keys: List<String>?) {
        // Null keys request nothing, and the view never gets setLocalization.
        keys?.let { localizationKeys ->
            localizationProvider.getValues(localizationKeys) { stringResources ->
                view?.setLocalization(stringResources)
            }
        }
    }

    override fun handleEmailClick() {
        router.openEmail()
    }
}
