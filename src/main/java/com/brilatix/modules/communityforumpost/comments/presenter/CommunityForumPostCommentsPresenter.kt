/*
 * Runs the replies screen of a forum post: it loads localized strings when the view is created,
 * loads pages of replies into the view, passes profile and terms-of-use taps to the router, and
 * deletes replies. Creating a reply first loads the user's info, then checks whether that user's
 * uuid appears in the forum acceptances. An accepted user's reply is posted at once; anyone else
 * gets a confirmation dialog holding the same uuid, reply and post uuid that
 * updateCommunityForumAcceptances takes, and that method records acceptance before posting. The
 * nullable view is the only shared state, and every callback reaches it through safe calls, so
 * results arriving after unbindView change nothing on screen.
 */
package com.brilatix.modules.communityforumpost.comments.presenter

import android.view.View
import com.brilatix.core.data.repository.Status
import com.brilatix.core.di.EmbraceEventsListener
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.entities.communityforum.CommunityForumAcceptancesBodyEntity
import com.brilatix.entities.communityforum.CommunityForumCreatePostReplyBodyEntity
import com.brilatix.entities.communityforum.CommunityForumPostSenderInfoEntity
import com.brilatix.modules.communityforumpost.comments.contract.CommunityForumPostCommentsContract
import com.brilatix.services.CommunityForumRepository
import com.brilatix.services.UserInfoRepository
import timber.log.Timber
import javax.inject.Inject

class CommunityForumPostCommentsPresenter @Inject constructor(private val router: CommunityForumPostCommentsContract.Router,
                                                              private val communityForumRepository: CommunityForumRepository,
                                                              private val userInfoRepository: UserInfoRepository,
                                                              private val embraceEventsListener: EmbraceEventsListener,
                                                              private val localizationProvider: LocalizedStringsProvider)
    : CommunityForumPostCommentsContract.Presenter {

    /**
     * Null until bindView gets a matching view, and null again after unbindView.
     */
    private var view: CommunityForumPostCommentsContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // Safe cast: a view that does not implement the contract's View leaves this null, so every
        // later UI call here does nothing.
        this.view = view as? CommunityForumPostCommentsContract.View
    }

    override fun unbindView() {
        this.view = null
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun loadLocalization(keys: List<String>?) {
        // Loading is shown even when keys is null; in that case nothing is fetched and this method
        // never hides it.
        view?.showLoading()
        keys?.let {
            localizationProvider.getValues(keys) {
                view?.setLocalization(it)
            }
        }
    }

    override fun loadData(postUuid: String, page: Int) {
        // Progress display for this request is handed to withDefaultProgressObserver with the
        // current view, so this method never calls showLoading or hideLoading itself.
        communityForumRepository.loadPostReplies(postUuid, page)
            .withDefaultProgressObserver(view)
            .subscribe(
                {
                    view?.setReplies(it)
                },
                {
                    // On failure the error is only logged and reported; the view is not told.
                    Timber.e(it)
                    embraceEventsListener.sendError(it, "Can't load replies")
                }
            )
    }

    override fun handleProfileClick(profile: CommunityForumPostSenderInfoEntity?, sharedElements: Map<View, String>, userUuid: String?) {
        router.openProfile(profile, userUuid)
    }

    override fun handleCreateReplyClick(item: CommunityForumCreatePostReplyBodyEntity, postUuid: String) {
        userInfoRepository.loadUserInfo()
            .doOnSubscribe {
                view?.showLoading()
            }.subscribe(
                { resource ->
                    if (resource.status == Status.SUCCESS) {
                        // Only a SUCCESS resource starts the acceptance check and ERROR hides
                        // loading; any other status keeps loading visible until a later emission.
                        communityForumRepository.getAcceptances()
                            // Whether the current user is among the acceptances
                            .map { acceptances ->
                                acceptances.any { acceptance -> acceptance.userUuid == resource.data?.uuid }
                            }
                            .subscribe(
                                { isUserAccepted ->
                                    if (isUserAccepted) {
                                        // Loading stays visible here; createReply hides it when
                                        // the post finishes or fails.
                                        createReply(item, postUuid)
                                    } else {
                                        view?.hideLoading()
                                        // Loading is hidden before the dialog so the user can
                                        // answer it; resource.data may be null, in which case the
                                        // uuid passed on is null.
                                        view?.showConfirmationDialog(resource.data?.uuid, item, postUuid)
                                    }
                                },
                                { error ->
                                    view?.hideLoading()
                                    Timber.e(error)
                                    embraceEventsListener.sendError(error, "Can't load acceptances")
                                }
                            )
                    } else if (resource.status == Status.ERROR) {
                        view?.hideLoading()
                    }
                },
                {
                    view?.hideLoading()
                    Timber.e(it)
                    embraceEventsListener.sendError(it, "Can't load user info")
                }
            )
    }

    override fun updateCommunityForumAcceptances(userUuid: String?,
                                                 item: CommunityForumCreatePostReplyBodyEntity,
                                                 postUuid: String) {
        // Neither shows nor hides loading itself; the reply is created only after the acceptance
        // update succeeds, and a failure means no reply is posted.
        communityForumRepository.updateAcceptances(CommunityForumAcceptancesBodyEntity(userUuid))
                .subscribe(
                    {
                        createReply(item, postUuid)
                    },
                    {
                        Timber.e(it)
                        embraceEventsListener.sendError(it, "Can't update acceptances")
                    }
                )
    }

    override fun handleDeleteReplyClick(replyUuid: String?) {
        communityForumRepository.deletePostReply(replyUuid)
            .doOnSubscribe {
                view?.showLoading()
            }
            .subscribe(
                {
                    view?.hideLoading()
                    // Loading is hidden first, then the view removes the reply by the same uuid
                    // that was sent for deletion.
                    view?.deleteReply(replyUuid)
                },
                {
                    view?.hideLoading()
                    Timber.e(it)
                    embraceEventsListener.sendError(it, "Can't delete reply")
                }
            )
    }

    override fun handleTermsOfUseClick(url: String?) {
        router.openTermsOfUse(url)
    }

    private fun createReply(item: CommunityForumCreatePostReplyBodyEntity, postUuid: String) {
        communityForumRepository.createPostReply(item, postUuid)
            .subscribe(
                {
                    view?.hideLoading()
                    // The new reply goes through setReplies wrapped in a one-item list, the same
                    // path used for loaded pages.
                    view?.setReplies(listOf(it))
                },
                {
                    view?.hideLoading()
                    Timber.e(it)
                    embraceEventsListener.sendError(it, "Can't create reply")
                }
            )
    }
}
