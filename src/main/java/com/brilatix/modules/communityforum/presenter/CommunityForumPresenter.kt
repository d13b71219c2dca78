/*
 * Loads forum posts page by page for the default building and a category list with two locally
 * added entries ("All" and "My posts"), then pushes both to the bound view and sends clicks to the
 * router. The selected category, the paging flag and the cached user uuid are kept between calls,
 * so a category switch resets paging and reloads. bindView must come before onViewCreated, because
 * every view call is null-safe and is silently dropped while no view is bound.
 */
package com.brilatix.modules.communityforum.presenter

import android.content.SharedPreferences
import android.view.View
import com.brilatix.app.data.communityforum.repositories.CommunityForumRepositoryImpl
import com.brilatix.core.data.repository.Status
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.entities.communityforum.CommunityForumCategoryEntity
import com.brilatix.entities.communityforum.CommunityForumPostEntity
import com.brilatix.modules.communityforum.contract.CommunityForumContract
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.CommunityForumRepository
import com.brilatix.services.UserInfoRepository
import timber.log.Timber
import javax.inject.Inject

class CommunityForumPresenter @Inject constructor(
    private val router: CommunityForumContract.Router,
    private val communityForumRepository: CommunityForumRepository,
    private val buildingsPublicRepository: BuildingsPublicRepository,
    private val userInfoRepository: UserInfoRepository,
    private val sharedPreferences: SharedPreferences,
    private val localizationProvider: LocalizedStringsProvider
) : CommunityForumContract.Presenter {

    /**
     * Cached after the first "My posts" load. An empty string means the user info had no uuid, and
     * then the filter shows every post.
     */
    private var savedUserUuid: String? = null
    companion object {
        /**
         * Marker uuids for the two local categories. loadData and filterMyPosts compare against
         * them to tell these entries apart from repository categories.
         */
        private const val CATEGORY_ALL_UUID = "111"
        private const val CATEGORY_MY_POSTS_UUID = "222"

        /**
         * Indexes where the local entries are inserted: "All" first, "My posts" second, then the
         * repository categories.
         */
        const val CATEGORY_ALL_POSITION = 0
        const val CATEGORY_MY_POSTS_POSITION = 1
    }

    private var selectedCategory: CommunityForumCategoryEntity? = null
    /**
     * Cleared only by CommunityForumPostsAllEntitiesException and set again on a category change.
     * While it is false, loadData does nothing.
     */
    private var hasNext: Boolean = true
    private var view: CommunityForumContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view that does not implement the contract leaves view null.
        this.view = view as? CommunityForumContract.View
    }

    override fun unbindView() {
        sharedPreferences.edit().remove("HqOAppInstanceUUID").apply()
        view = null
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
        // Back from a post or a new post the list reloads from the server, without posts deleted
        view?.clearPosts()
        loadData()
        loadAllCategories()
    }

    override fun loadLocalization(keys: List<String>?) {
        keys?.let {
            localizationProvider.getValues(it) { localization -> view?.setLocalization(localization) }
        }
    }

    /**
     * Before the categories load, selectedCategory is null, so its uuid matches neither marker and
     * the name filter is null too: the request is unfiltered.
     */
    override fun loadData(page: Int) {
        if (hasNext) {
            view?.showLoading()
            buildingsPublicRepository.getDefaultBuilding()
                .toObservable()
                .flatMap { buildingEntity ->
                    return@flatMap communityForumRepository.loadPosts(
                        buildingEntity.uuid ?: "",
                        page,
                        // The "All" and "My posts" categories are local and don't filter by name
                        selectedCategory?.uuid.let { uuid ->
                            if (uuid == CATEGORY_ALL_UUID ||
                                uuid == CATEGORY_MY_POSTS_UUID) null
                            else selectedCategory?.name
                        }
                    )
                }
                .subscribe({ postsResource ->
                    postsResource?.data?.let {
                        if (postsResource.status == Status.SUCCESS) {
                            // A null selection falls through to else and shows the posts
                            // unfiltered.
                            when(selectedCategory?.uuid) {
                                CATEGORY_ALL_UUID -> view?.setPosts(it)
                                CATEGORY_MY_POSTS_UUID -> filterMyPosts(it)
                                else -> view?.setPosts(it)
                            }
                            view?.hideLoading()
                        }
                    } ?: view?.hideLoading()
                }, { throwable ->
                    view?.hideLoading()
                    view?.setPosts(listOf())
                    // Only the all-entities exception stops paging. Other errors are logged and
                    // leave hasNext true, so the next loadData call retries.
                    when (throwable) {
                        is CommunityForumRepositoryImpl.CommunityForumPostsAllEntitiesException -> hasNext = false
                        else -> Timber.e(throwable)
                    }
                })
        }
    }

    private fun loadAllCategories() {
        communityForumRepository.loadCategories()
            .subscribe({ list ->
                val listResult = list.toMutableList()
                // Each reload also resets the selection to "All", replacing any category the user
                // chose earlier.
                localizationProvider.getValue("All") { allCategoryName ->
                    CommunityForumCategoryEntity(uuid = CATEGORY_ALL_UUID, name = allCategoryName).also {
                        listResult.add(CATEGORY_ALL_POSITION, it)
                        selectedCategory = it
                    }
                }
                localizationProvider.getValue("community_forum_Community_forum_category_my_posts") { myPostsCategoryName ->
                    listResult.add(CATEGORY_MY_POSTS_POSITION, CommunityForumCategoryEntity(uuid = CATEGORY_MY_POSTS_UUID, name = myPostsCategoryName))
                }
                view?.setCategories(listResult)
            }, { throwable -> Timber.e(throwable) })
    }

    private fun filterMyPosts(list: List<CommunityForumPostEntity>) {
        if (savedUserUuid != null) filterPostByUuid(list)
        else userInfoRepository.loadUserInfo()
            .subscribe({
                // ERROR is handled like SUCCESS. Missing data stores "", which makes
                // filterPostByUuid show the whole list.
                if (it.status == Status.SUCCESS || it.status == Status.ERROR) {
                    savedUserUuid = it?.data?.uuid ?: ""
                    filterPostByUuid(list)
                }
            }, {
                // savedUserUuid stays null here, so the next "My posts" load requests user info
                // again. Until then, the unfiltered list is shown.
                filterPostByUuid(list)
                Timber.e(it)
            })
    }

    private fun filterPostByUuid(list: List<CommunityForumPostEntity>) {
        // For example, with a saved uuid of "u1", only posts whose senderInfo uuid is "u1" remain.
        if (savedUserUuid.isNullOrEmpty()) view?.setPosts(list)
        else view?.setPosts(list.filter { it.senderInfo?.uuid == savedUserUuid })
    }

    override fun handleCategoryClick(category: CommunityForumCategoryEntity) {
        // Compared with equals, so tapping the category that is already selected neither clears
        // nor reloads the list.
        if (selectedCategory != category) {
            view?.clearPosts()
            selectedCategory = category
            hasNext = true
            loadData()
        }
    }

    override fun handleCratePostClick() {
        router.createPost()
    }

    override fun handlePostClick(item: CommunityForumPostEntity, sharedElements: Map<View, String>) {
        // Reloads the categories only to find the name matching the post's categoryId. If there is
        // no match or the load fails, the post opens with an empty category name.
        communityForumRepository.loadCategories()
            .subscribe({ list -> router.openPostItem(item, list.firstOrNull { it.id == item.categoryId }?.name ?: "", null, sharedElements) },
                {
                    Timber.e(it)
                    router.openPostItem(item, "", null, sharedElements)
                })
    }
}
