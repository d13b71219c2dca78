/*
 * Drives the create-post screen. On creation it requests localized strings for the view's keys and
 * loads the category list. A create-post click loads user info, then checks the acceptances list
 * for the user's uuid. If the uuid is found the post is created; otherwise the view is asked to
 * show a confirmation dialog, and a confirmation comes back through
 * updateCommunityForumAcceptances, which records the acceptance and then creates the post. The
 * view reference is nullable and every view call uses a safe call, so results that arrive after
 * unbindView are dropped.
 */
package com.brilatix.modules.communityforumpost.create.presenter

import com.brilatix.core.data.repository.Status
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.entities.communityforum.CommunityForumAcceptancesBodyEntity
import com.brilatix.entities.communityforum.CommunityForumCreatePostBodyEntity
import com.brilatix.modules.communityforumpost.create.contract.CommunityForumCreatePostContract
import com.brilatix.services.CommunityForumRepository
import com.brilatix.services.UserInfoRepository
import timber.log.Timber
import javax.inject.Inject

class CommunityForumCreatePostPresenter @Inject constructor(
    private val router: CommunityForumCreatePostContract.Router,
    private val userInfoRepository: UserInfoRepository,
    private val communityForumRepository: CommunityForumRepository,
    private val localizationProvider: LocalizedStringsProvider
) : CommunityForumCreatePostContract.Presenter {

    private var view: CommunityForumCreatePostContract.View? = null

    override fun <ViewType : BaseView?> bindView(view: ViewType) {
        // A view of any other type leaves view null, which silences all updates.
        this.view = view as? CommunityForumCreatePostContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun onViewCreated() {
        // Keys are null when no view is bound, and loadLocalization then does nothing.
        loadLocalization(view?.getLocalizationKeys())
        loadData()
    }

    override fun loadLocalization(keys: List<String>?) {
        keys?.let {
            localizationProvider.getValues(keys) { view?.setLocalization(it) }
        }
    }

    override fun loadData() {
        view?.showLoading()
        // The subscription is not kept, so unbindView does not cancel it. Loading is hidden on
        // both success and error.
        communityForumRepository.loadCategories().subscribe(
            {
                view?.hideLoading()
                view?.setCategories(it)
            },
            {
                view?.hideLoading()
                Timber.e(it)
            }
        )
    }

    override fun handleCreatePostClick(item: CommunityForumCreatePostBodyEntity) {
        // Loading is shown on subscribe. Each failure or decline branch below hides it, while the
        // posting path leaves that to createPost.
        userInfoRepository.loadUserInfo()
            .doOnSubscribe {
                view?.showLoading()
            }
            .subscribe(
                { userInfo ->
                    if (userInfo.status == Status.SUCCESS) {
                        // Post directly if the user has already accepted the terms, otherwise ask first
                        communityForumRepository.getAcceptances()
                            .map { it.any { acceptance -> acceptance.userUuid == userInfo.data?.uuid } }
                            .subscribe(
                                { isSuccess ->
                                    if (isSuccess) createPost(item)
                                    else {
                                        // This branch runs when no acceptance carries this user's
                                        // uuid. A null uuid matches only acceptances whose
                                        // userUuid is also null.
                                        view?.hideLoading()
                                        view?.showConfirmationDialog(userInfo.data?.uuid, item)
                                    }
                                },
                                {
                                    view?.hideLoading()
                                    Timber.e(it)
                                }
                            )
                    } else if (userInfo.status == Status.ERROR) {
                        // An ERROR status arrives as a normal emission, not through onError, so
                        // loading is hidden here. Any other status changes nothing and leaves
                        // loading showing.
                        view?.hideLoading()
                    }
                },
                {
                    view?.hideLoading()
                    Timber.e(it)
                }
            )
    }

    override fun handleTermsOfUseClick(url: String?) {
        router.openTermsOfUse(url)
    }

    /**
     * Called after the user confirms the dialog. If the acceptance update fails, the error is only
     * logged and no post is made.
     */
    override fun updateCommunityForumAcceptances(userUuid: String?, item: CommunityForumCreatePostBodyEntity) {
        communityForumRepository.updateAcceptances(CommunityForumAcceptancesBodyEntity(userUuid))
            .subscribe({ createPost(item) }){ Timber.e(it) }
    }

    /**
     * The shared last step for both paths. It hides loading whether posting succeeds or fails, and
     * shows the success dialog only on success.
     */
    private fun createPost(item: CommunityForumCreatePostBodyEntity) {
        communityForumRepository.createPost(item)
            .subscribe({
                view?.hideLoading()
                view?.showSuccessDialog()
            }) {
                view?.hideLoading()
                Timber.e(it)
            }
    }
}
