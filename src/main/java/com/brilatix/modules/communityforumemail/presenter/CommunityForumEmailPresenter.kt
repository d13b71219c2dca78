/*
 * Lets a bound view send one email about a forum post and then mark that post as emailed. The
 * presenter keeps a nullable reference to the view: bindView sets it and unbindView clears it. On
 * view creation it asks the localization provider for the view's keys and passes the texts back. A
 * send click runs the email request, then the emailed-status update. Progress is shown through the
 * view, success goes to onEmailHasBeenSent, and errors are logged.
 */
package com.brilatix.modules.communityforumemail.presenter

import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.entities.communityforum.CommunityForumEmailBodyEntity
import com.brilatix.entities.communityforum.CommunityForumUpdatePostEmailedStatusBodyEntity
import com.brilatix.modules.communityforumemail.contract.CommunityForumEmailContract
import com.brilatix.services.CommunityForumRepository
import io.embrace.android.embracesdk.Embrace
import timber.log.Timber
import javax.inject.Inject

class CommunityForumEmailPresenter @Inject constructor(
    private val communityForumRepository: CommunityForumRepository,
    private val localizationProvider: LocalizedStringsProvider
) : CommunityForumEmailContract.Presenter {

    private var view: CommunityForumEmailContract.View? = null

    override fun <T : BaseView> bindView(view: T) {
        // A view that does not implement the contract leaves this null, so every later view
        // callback is skipped.
        this.view = view as? CommunityForumEmailContract.View
    }

    override fun unbindView() {
        this.view = null
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun loadLocalization(keys: List<String>?) {
        // Null keys, such as when no view is bound, skip the lookup.
        keys?.let {
            localizationProvider.getValues(it) { localizedTexts ->
                view?.setLocalization(localizedTexts)
            }
        }
    }

    override fun handleSendEmailClick(email: CommunityForumEmailBodyEntity, postUuid: String?) {
        communityForumRepository
            .sendEmail(email)
            .andThen(
                communityForumRepository.updatePostEmailedStatus(
                    CommunityForumUpdatePostEmailedStatusBodyEntity(postUuid)
                )
            )
            .withDefaultProgressObserver(view)
            .subscribe({ view?.onEmailHasBeenSent() })
            { throwable ->
                Timber.e(throwable)
                // Errors are only logged, and the view gets no error callback.
                Embrace.getInstance().logError(throwable)
            }
    }

}
