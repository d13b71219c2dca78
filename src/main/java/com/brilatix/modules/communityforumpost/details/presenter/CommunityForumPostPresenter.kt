/*
 * Drives the post details screen: it loads user info and localized strings for the bound view,
 * routes email and comments clicks, and deletes posts through the repository. Results reach the
 * screen only between bindView and unbindView, because every callback goes through the nullable
 * view.
 */
package com.brilatix.modules.communityforumpost.details.presenter

import com.brilatix.core.data.repository.Status
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.entities.communityforum.CommunityForumPostEntity
import com.brilatix.modules.communityforumpost.details.contract.CommunityForumPostContract
import com.brilatix.services.CommunityForumRepository
import com.brilatix.services.UserInfoRepository

import io.embrace.android.embracesdk.Embrace

import javax.inject.Inject

import timber.log.Timber

class CommunityForumPostPresenter @Inject constructor(
    private val router: CommunityForumPostContract.Router,
    private val userInfoRepository: UserInfoRepository,
    private val communityForumRepository: CommunityForumRepository,
    private val localizationProvider: LocalizedStringsProvider
) : CommunityForumPostContract.Presenter {

    /**
     * Null before bindView and after unbindView, so results arriving then are dropped.
     */
    private var view: CommunityForumPostContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view that does not implement this contract's View is stored as null instead of
        // throwing.
        this.view = view as? CommunityForumPostContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun onViewCreated() {
    }

    override fun loadLocalization(keys: List<String>?) {
        // Null keys make this a no-op, so the view gets no localization.
        keys?.let {
            localizationProvider.getValues(it) { values ->
                view?.setLocalization(values)
            }
        }
    }

    override fun loadData(postUuid: String?) {
        userInfoRepository.loadUserInfo().withDefaultProgressObserver(view)
                .subscribe({ userInfoResource ->
                    if (userInfoResource.status == Status.SUCCESS || userInfoResource.status == Status.ERROR) {
                        // The post is shown only once the localized strings are available
                        view?.localizationKeys?.let {
                            // With no localization keys on the view, neither localization nor
                            // setPost runs.
                            localizationProvider.getValues(it) { values ->
                                view?.setLocalization(values)
                                view?.setPost(userInfoResource.data)
                            }
                        }
                    }
                }, { error ->
                    loadLocalization(view?.localizationKeys)
                    // A stream error still loads the strings, then clears the post with null.
                    Timber.e(error)
                    Embrace.getInstance().logError(error)
                    view?.setPost(null)
                })
    }

    override fun handleEmailClick(item: CommunityForumPostEntity?) {
        item?.let { router.openEmail(item) }
    }

    override fun handleCommentsClick(item: CommunityForumPostEntity?) {
        // No progress observer here, and the router is called only when the item and the user uuid
        // are both non-null.
        userInfoRepository.loadUserInfo().subscribe({ userInfoResource ->
            if (userInfoResource.status == Status.SUCCESS || userInfoResource.status == Status.ERROR) {
                val userData = userInfoResource.data
                val userUuid = userData?.uuid
                if (item != null && userUuid != null) {
                    router.openComments(item, userUuid)
                }
            }
        }, { error ->
            Timber.e(error)
        })
    }

    override fun deletePost(postUuid: String) {
        communityForumRepository.deletePost(postUuid).subscribe({
            // Only success reaches the view; a failure is just logged.
            view?.showSuccessfulDeleteDialog()
        }, { error ->
            Timber.e(error)
            Embrace.getInstance().logError(error)
        })
    }
}
