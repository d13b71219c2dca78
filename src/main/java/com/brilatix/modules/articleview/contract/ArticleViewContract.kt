/*
 * Declares the three roles of the article screen and how they divide the work. The presenter's
 * loadArticle takes a uuid and a type, and the view receives the result through setEvent, setPost
 * or setOffer. User actions such as link, RSVP and share clicks go into the presenter, and every
 * screen change is a Router call. ArticleViewRouter implements the router, and small action
 * objects on the fragment side call the view's launch methods and the presenter's
 * handleActionClick.
 */
package com.brilatix.modules.articleview.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.amenities.AmenityEntity
import com.brilatix.entities.homecontent.EventEntity
import com.brilatix.entities.homecontent.EventPostEntity
import com.brilatix.entities.homecontent.OfferResponseEntity
import com.brilatix.entities.homecontent.PostDataEntity
import com.brilatix.entities.homecontent.PostEntity
import com.brilatix.entities.trait.TraitEntity
import com.brilatix.orderahead.entities.company.CompanyEntity
import io.branch.indexing.BranchUniversalObject

interface ArticleViewContract {

    interface View : BaseView {
        /**
         * userUuid is nullable, so an implementation must be able to show an event without a known
         * user.
         */
        fun setEvent(event: EventEntity, userUuid: String?)
        fun setPost(post: PostEntity)
        fun setOffer(offerResponse: OfferResponseEntity)
        fun launchIntentForEmail(email: String)
        fun launchIntentForPhone(number: String)
        fun launchIntentForSms(number: String)
    }

    interface Presenter : BasePresenter {
        fun loadArticle(uuid: String, type: String)
        fun handleActionClick(postData: PostDataEntity)
        /**
         * Kotlin applies these defaults at the call site, and overriding implementations cannot
         * restate them. A caller that passes only a url therefore gets needTracking false and null
         * postUuid and label.
         */
        fun handleActionClick(
                url: String,
                needTracking: Boolean = false,
                postUuid: String? = null,
                label: String? = null,
        )

        /**
         * Both arguments are optional. A null onComplete means the caller does not need to know
         * when tracking ends.
         */
        fun trackPostDescriptionLinkClick(postData: PostDataEntity?, onComplete: (() -> Unit)? = null)

        fun openRsvpFragment(eventPost: EventPostEntity, primaryColor: Int)
        /**
         * Every argument is nullable, so an implementation must cope with any of the title,
         * description, image, uuid or share text being missing.
         */
        fun makeShareDeeplink(
            contentType: String?,
            contentTitle: String?,
            contentDescription: String?,
            contextImageUrl: String?,
            contentUuid: String?,
            shareText: String?,
        )
    }

    /**
     * Only finish comes from BaseRouter in the shown code. Each other method opens one destination
     * from the article screen.
     */
    interface Router : BaseRouter {
        fun openAction(url: String)
        fun openDeepLink(url: String)
        fun openContent(type: String, uuid: String?)
        fun openAmenityDetails(entity: AmenityEntity)
        fun openCompany(entity: CompanyEntity)
        fun openRsvp(eventPost: EventPostEntity, primaryColor: Int)
        fun openShare(deeplink: BranchUniversalObject, title: String?, shareText: String?)
        fun openCommunityForum()
        fun openSecondaryContent()
        fun openOfficeCapacity(entity: TraitEntity)
        fun openMicroFrontendModule(url: String?, title: String?)
    }
}
