/*
 * Loads a post, event or offer by id and shows it in a bound view, and routes clicks on
 * call-to-action links in those articles and share links built from them. The bound view is kept
 * in a nullable field that bindView sets and unbindView clears. Every view call goes through a
 * null-safe call, so results that arrive after unbind are dropped. Each analytics event sent here
 * is followed by the same UI step whether it succeeds or fails, so a tracking error never blocks
 * the screen. Call bindView before onViewCreated, because localization keys are read from the
 * bound view.
 */
package com.brilatix.modules.articleview.presenter

import com.brilatix.app.data.track.entities.TrackContentType
import com.brilatix.core.data.repository.Status
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.entities.track.TrackEventType
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.isMailTo
import com.brilatix.core.utils.extensions.isSms
import com.brilatix.core.utils.extensions.isTelPhoneNumber
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.entities.amenities.AmenityEntity
import com.brilatix.entities.homecontent.Amenity
import com.brilatix.entities.homecontent.CommunityForum
import com.brilatix.entities.homecontent.Company
import com.brilatix.entities.homecontent.Deeplink
import com.brilatix.entities.homecontent.EventPost
import com.brilatix.entities.homecontent.EventPostEntity
import com.brilatix.entities.homecontent.NativeLink
import com.brilatix.entities.homecontent.Offer
import com.brilatix.entities.homecontent.OfficeCapacity
import com.brilatix.entities.homecontent.PostDataEntity
import com.brilatix.entities.homecontent.SecondaryContent
import com.brilatix.entities.homecontent.Service
import com.brilatix.entities.track.TrackEntity
import com.brilatix.entities.trait.TraitEntity
import com.brilatix.modules.articleview.ArticleType
import com.brilatix.modules.articleview.contract.ArticleViewContract
import com.brilatix.orderahead.entities.company.CompanyEntity
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.EventsRepository
import com.brilatix.services.OffersRepository
import com.brilatix.services.PostsRepository
import com.brilatix.services.TrackRepository
import com.brilatix.services.UserInfoRepository
import com.brilatix.utils.tokenprovider.TokenProvider

import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.ContentMetadata

import java.util.Locale

import javax.inject.Inject

import timber.log.Timber

/**
 * Besides the bound view, all collaborators are injected and only read. Subscriptions are started
 * here but never stored or disposed.
 */
class ArticleViewPresenter @Inject constructor(
    private val router: ArticleViewContract.Router,
    private val postsRepository: PostsRepository,
    private val offersRepository: OffersRepository,
    private val eventsRepository: EventsRepository,
    private val userInfoRepository: UserInfoRepository,
    private val localizationProvider: LocalizedStringsProvider,
    private val trackRepository: TrackRepository,
    private val tokenProvider: TokenProvider,
    private val buildingsPublicRepository: BuildingsPublicRepository,
) : ArticleViewContract.Presenter {

    companion object {
        /**
         * Appended as-is to a non-null share image URL in makeShareDeeplink, after any query the
         * URL already has.
         */
        private const val IMGIX_RESIZE = "?h=400&w=400"
        private const val BRANCH_CAMPAIGN_VALUE = "content sharing"
        /**
         * Replaced by the default building's uuid in handleMicrofrontendContent. It is also one of
         * the two markers that make a URL count as microfrontend content.
         */
        private const val BUILDING_UUID_PATH_PART = "{building_uuid}"
        /**
         * Prefix for the share object's canonical identifier; a contentType of "post" gives
         * "Shared_post".
         */
        private const val BRANCH_TYPE_SHARED = "Shared_"
    }

    /**
     * Written only by bindView and unbindView. Every other use is null-safe, so work that ends
     * while no view is bound is silently skipped.
     */
    private var view: ArticleViewContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // The cast uses as?, so a view that does not implement the contract is stored as null and
        // later view calls do nothing.
        this.view = view as? ArticleViewContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun onViewCreated() {
        // If no view is bound yet, the keys are null and no localization request is made.
        loadLocalization(view?.localizationKeys)
    }

    override fun loadLocalization(keys: List<String>?) {
        keys?.let {
            // The callback reads the field again when it fires, so the view bound at that moment
            // receives the map, or none if it was unbound.
            localizationProvider.getValues(it) { mapKeyValue -> view?.setLocalization(mapKeyValue) }
        }
    }

    override fun loadArticle(uuid: String, type: String) {
        // The type is lowercased with the default locale and compared to each typeName in turn. A
        // type that matches none of the three loads nothing and leaves the view untouched.
        when {
            type.lowercase(Locale.getDefault()) == ArticleType.POST.typeName -> loadPost(uuid)
            type.lowercase(Locale.getDefault()) == ArticleType.EVENT_POST.typeName -> loadEvent(uuid)
            type.lowercase(Locale.getDefault()) == ArticleType.OFFER.typeName -> loadOffer(uuid)
        }
    }

    override fun openRsvpFragment(eventPost: EventPostEntity, primaryColor: Int) {
        router.openRsvp(eventPost, primaryColor)
    }

    /**
     * Only the needTracking flag decides whether a tracking event is sent. When it is, the link
     * opens only after the event completes or fails.
     */
    override fun handleActionClick(
        url: String, needTracking: Boolean, postUuid: String?, label: String?
    ) {
        if (needTracking) {
            trackRepository.sendEvent(
                TrackEntity(
                    TrackEventType.CONTENT_POST_CTA_CLICKED,
                    mapOf("content_post_uuid" to postUuid)
                )
            ).subscribe(
                {
                    openPostAction(url, label)
                },
                {
                    openPostAction(url, label)
                    Timber.i(it)
                }
            )
        } else {
            openPostAction(url, label)
        }
    }

    private fun openPostAction(url: String, label: String?) {
        // The order of checks matters: a URL holding a placeholder goes to the microfrontend path
        // even if it also looks like a phone, SMS or mail link. Anything unmatched goes to the
        // router as a generic action.
        when {
            url.isMicrofrontendContent() -> handleMicrofrontendContent(url, label)
            url.isTelPhoneNumber() -> view?.launchIntentForPhone(url)
            url.isSms() -> view?.launchIntentForSms(url)
            // Only the exact lowercase "mailto:" prefix is removed before the email intent gets
            // the rest of the URL.
            url.isMailTo() -> view?.launchIntentForEmail(url.replace("mailto:", ""))
            else -> router.openAction(url)
        }
    }

    /**
     * Unlike the URL overload, this one always tracks the CTA click before opening the post's
     * attached content.
     */
    override fun handleActionClick(postData: PostDataEntity) {
        trackRepository.sendEvent(
            TrackEntity(
                TrackEventType.CONTENT_POST_CTA_CLICKED,
                mapOf("content_post_uuid" to postData.uuid)
            )
        ).subscribe(
            {
                openPostActionContent(postData)
            },
            {
                openPostActionContent(postData)
                Timber.i(it)
            }
        )
    }

    private fun openPostActionContent(postData: PostDataEntity) {
        // A placeholder CTA URL wins over the attachable type. Otherwise the type name is matched
        // case-insensitively, and a type that matches no branch does nothing.
        if (postData.ctaUrl.isMicrofrontendContent()) {
            handleMicrofrontendContent(postData.ctaUrl, postData.ctaLabel)
        } else when {
            // The content-clicked event reports the post's uuid, while navigation opens the
            // attachable's uuid, which may be null. The same applies to the event-post branch
            // below.
            postData.attachableType.equals(Offer.name, true) -> trackRepository.sendEvent(
                TrackEntity(
                    TrackEventType.CONTENT_CLICKED,
                    mapOf(
                        "content_type" to TrackContentType.DEAL.displayName,
                        "content_uuid" to postData.uuid
                    )
                )
            ).subscribe(
                {
                    router.openContent(ArticleType.OFFER.typeName, postData.attachable?.uuid)
                },
                {
                    router.openContent(ArticleType.OFFER.typeName, postData.attachable?.uuid)
                    Timber.i(it)
                }
            )
            postData.attachableType.equals(EventPost.name, true) -> trackRepository.sendEvent(
                TrackEntity(
                    TrackEventType.CONTENT_CLICKED,
                    mapOf(
                        "content_type" to TrackContentType.EVENT.displayName,
                        "content_uuid" to postData.uuid
                    )
                )
            ).subscribe(
                {
                    router.openContent(ArticleType.EVENT_POST.typeName, postData.attachable?.uuid)
                },
                {
                    router.openContent(ArticleType.EVENT_POST.typeName, postData.attachable?.uuid)
                    Timber.i(it)
                }
            )
            postData.attachableType.equals(Company.name, true) -> {
                // Only the attachable's uuid and name are carried over; see createCompanyEntity.
                val companyEntity = createCompanyEntity(postData)
                router.openCompany(companyEntity)
            }
            postData.attachableType.equals(Amenity.name, true) -> {
                // Only uuid, name, description and image URL come from the attachable, and the
                // other seven arguments are null.
                val entity = AmenityEntity(
                    postData.attachable?.uuid,
                    postData.attachable?.name,
                    postData.attachable?.description,
                    postData.attachable?.imageUrl,
                    null, null, null, null, null, null, null
                )
                router.openAmenityDetails(entity)
            }
            postData.attachableType.equals(SecondaryContent.name, true) -> router.openSecondaryContent()
            postData.attachableType.equals(OfficeCapacity.name, true) -> {
                // The first argument cannot be null here, so "" is used when the attachable or its
                // uuid is missing. Only type and name are filled in besides it.
                val entity = TraitEntity(
                    postData.attachable?.uuid ?: "",
                    postData.attachable?.type,
                    postData.attachable?.name,
                    null, null, null, null, null, null, null,
                    null, null, null, null, null, null
                )
                router.openOfficeCapacity(entity)
            }
            postData.attachableType.equals(CommunityForum.name, true) -> router.openCommunityForum()
            // Service attachments are deliberately ignored: no tracking and no navigation.
            postData.attachableType.equals(Service.name, true) -> return
            // With a null ctaUrl, no deep link is opened.
            postData.attachableType.equals(Deeplink.name, true) -> postData.ctaUrl?.let(router::openDeepLink)
            // A null ctaUrl is passed on as an empty string, which then runs through
            // openPostAction's checks.
            postData.attachableType.equals(NativeLink.name, true) ->
                openPostAction(postData.ctaUrl ?: "", postData.ctaLabel)
        }
    }

    private fun handleMicrofrontendContent(url: String?, label: String?) {
        // Each emission of the default building opens the module with its uuid. For example,
        // ".../{building_uuid}/app?t={token}" has both placeholders filled before routing. A null
        // building uuid is inserted as an empty string. On error, only a log is written and
        // nothing opens.
        buildingsPublicRepository.defaultBuilding
            .map(BuildingEntity::uuid)
            .subscribe(
                { buildingUuid ->
                    val urlModule: String? = url?.replace("{token}", tokenProvider.getToken())
                        ?.replace(BUILDING_UUID_PATH_PART, buildingUuid ?: "")
                    router.openMicroFrontendModule(urlModule, label)
                },
                {
                    Timber.e(it)
                }
            )
    }

    // Microfrontend URLs carry placeholders that are filled in before opening the module
    private fun String?.isMicrofrontendContent(): Boolean {
        // Null and blank strings are rejected first. Both markers are matched case-insensitively.
        return !this.isNullOrBlank() &&
                (this.contains("{token}", true) || this.contains(BUILDING_UUID_PATH_PART, true))
    }

    override fun makeShareDeeplink(
        contentType: String?,
        contentTitle: String?,
        contentDescription: String?,
        contextImageUrl: String?,
        contentUuid: String?,
        shareText: String?
    ) {
        // User info emissions are skipped while loading or without data. The first usable one
        // supplies the sharer's uuid, which is stored as referee_uuid in the share metadata.
        userInfoRepository.loadUserInfo()
            .skipWhile { userInfoResource -> userInfoResource.data == null || userInfoResource.status == Status.LOADING }
            .map { userInfoResource -> userInfoResource.data?.uuid }
            .subscribe({ refereeUuid ->
                trackShareAction(contentType, contentUuid) {
                    // The share object is built inside trackShareAction's callback, so the share
                    // sheet opens only after the share-click event completes or fails. Content
                    // type, uuid, referee, feature and campaign all go into custom metadata.
                    val branchUniversalObject = BranchUniversalObject()
                        .setCanonicalIdentifier(BRANCH_TYPE_SHARED + contentType)
                        .setContentDescription(contentDescription)
                        .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                        .setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                        .setContentMetadata(
                            ContentMetadata().addCustomMetadata(
                                "content_type",
                                contentType
                            ).addCustomMetadata(
                                "content_uuid",
                                contentUuid
                            ).addCustomMetadata(
                                "referee_uuid",
                                refereeUuid
                            ).addCustomMetadata("feature", "sharing")
                                .addCustomMetadata("campaign", BRANCH_CAMPAIGN_VALUE)
                        )

                    // Title and image are set only when present. The image URL gets the resize
                    // query appended, so "…/a.jpg" becomes "…/a.jpg?h=400&w=400".
                    contentTitle?.let(branchUniversalObject::setTitle)
                    contextImageUrl?.let { branchUniversalObject.setContentImageUrl(it.plus(IMGIX_RESIZE)) }
                    router.openShare(branchUniversalObject, contentTitle, shareText)
                }
            }, { Timber.e(it) })
    }

    /**
     * onComplete runs exactly once on each path: right away when postData is null, or after the
     * tracking call succeeds or fails. The call is wrapped with the view's default progress
     * observer.
     */
    override fun trackPostDescriptionLinkClick(
        postData: PostDataEntity?, onComplete: (() -> Unit)?
    ) {
        postData?.let {
            trackRepository.sendEvent(
                TrackEntity(
                    TrackEventType.LINK_IN_POST_CLICKED,
                    mapOf(
                        "content_type" to TrackContentType.POST.displayName,
                        "content_uuid" to postData.uuid
                    )
                )
            ).withDefaultProgressObserver(view)
                .subscribe(
                    {
                        onComplete?.invoke()
                    },
                    {
                        onComplete?.invoke()
                        Timber.i(it)
                    }
                )
        } ?: onComplete?.invoke()
    }

    /**
     * Sends the share-click event and then runs onComplete whatever the outcome. This makes
     * tracking a gate in front of the share UI rather than a side effect.
     */
    private fun trackShareAction(
        contentType: String?,
        contentUuid: String?,
        onComplete: () -> Unit,
    ) {
        trackRepository.sendEvent(
            TrackEntity(
                TrackEventType.SHARE_LINK_BUTTON_CLICKED,
                mapOf(
                    "content_type" to contentType,
                    "content_uuid" to contentUuid
                )
            )
        ).subscribe(
            {
                onComplete()
            },
            {
                onComplete()
                Timber.i(it)
            }
        )
    }

    private fun loadPost(postUuid: String) {
        // Each emission that carries data sends a content-viewed event for the requested uuid and
        // then shows the post. Emissions without data, such as loading states, are ignored.
        postsRepository.loadPost(postUuid)
            .withDefaultProgressObserver(view)
            .subscribe(
                { resource ->
                    resource.data?.let { postEntity ->
                        trackRepository.sendEvent(
                            TrackEntity(
                                TrackEventType.CONTENT_VIEWED,
                                mapOf(
                                    "content_type" to TrackContentType.POST.displayName,
                                    "content_uuid" to postUuid
                                )
                            )
                        ).subscribe(
                            {
                                view?.setPost(postEntity)
                            },
                            {
                                view?.setPost(postEntity)
                                Timber.i(it)
                            }
                        )
                    }
                },
                {
                    Timber.e(it)
                }
            )
    }

    private fun loadEvent(uuid: String) {
        // Both streams drop loading and empty emissions before zipWith pairs them in order. The
        // event is shown only once a usable user-info item has also arrived, and the user's uuid
        // travels with it to setEvent.
        eventsRepository.loadEvent(uuid)
            .skipWhile { eventResource -> eventResource.data == null || eventResource.status == Status.LOADING }
            .zipWith(
                userInfoRepository.loadUserInfo()
                    .skipWhile { userInfoResource -> userInfoResource.data == null || userInfoResource.status == Status.LOADING },
                { eventResource, userInfoResource -> eventResource.data to userInfoResource.data?.uuid }
            )
            .withDefaultProgressObserver(view)
            .subscribe(
                { (eventEntity, userUuid) ->
                    eventEntity?.let {
                        trackRepository.sendEvent(
                            TrackEntity(
                                TrackEventType.CONTENT_VIEWED,
                                mapOf(
                                    "content_type" to TrackContentType.EVENT.displayName,
                                    "content_uuid" to uuid
                                )
                            )
                        ).subscribe(
                            {
                                view?.setEvent(eventEntity, userUuid)
                            },
                            {
                                view?.setEvent(eventEntity, userUuid)
                                Timber.i(it)
                            }
                        )
                    }
                },
                {
                    Timber.e(it)
                }
            )
    }

    private fun loadOffer(uuid: String) {
        // Works like loadPost, but the content type reported for offers is the deal type.
        offersRepository.loadOffer(uuid)
            .withDefaultProgressObserver(view)
            .subscribe(
                { resource ->
                    resource.data?.let { offerEntity ->
                        trackRepository.sendEvent(
                            TrackEntity(
                                TrackEventType.CONTENT_VIEWED,
                                mapOf(
                                    "content_type" to TrackContentType.DEAL.displayName,
                                    "content_uuid" to uuid
                                )
                            )
                        ).subscribe(
                            {
                                view?.setOffer(offerEntity)
                            },
                            {
                                view?.setOffer(offerEntity)
                                Timber.i(it)
                            }
                        )
                    }
                },
                {
                    Timber.e(it)
                }
            )
    }

    private fun createCompanyEntity(entity: PostDataEntity): CompanyEntity {
        // The constructor is positional. The attachable's uuid is the 20th argument and its name
        // the 22nd, among 57 in total; all the others are null.
        return CompanyEntity(
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null,
            entity.attachable?.uuid,
            null,
            entity.attachable?.name,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null
        )
    }
}
