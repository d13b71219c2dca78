/*
 * Shows the forum's category strip and a paged list of posts, and forwards taps, post creation and
 * scroll-triggered page loads to the presenter. The presenter answers through the view methods:
 * setCategories fills the strip, setPosts appends each page to the posts already shown, and
 * clearPosts empties the list. A category tap clears the scroll listener before the presenter
 * handles that category. The "All" category is preselected only if setLocalization has already
 * stored the localized strings.
 */
package com.brilatix.modules.communityforum.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.applyToCollapsingToolbar
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.enableBackButton
import com.brilatix.core.utils.extensions.getStatusBarHeight
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.core.utils.extensions.toTransitionPair
import com.brilatix.databinding.FragmentCommunityForumBinding
import com.brilatix.entities.communityforum.CommunityForumCategoryEntity
import com.brilatix.entities.communityforum.CommunityForumPostEntity
import com.brilatix.modules.amenities.adapter.RecyclerOnScrollListenerAdapter
import com.brilatix.modules.communityforum.adapter.CommunityCategoryAdapter
import com.brilatix.modules.communityforum.adapter.CommunityPostAdapter
import com.brilatix.modules.communityforum.contract.CommunityForumContract
import com.brilatix.modules.communityforum.di.CommunityForumViewComponent
import com.brilatix.modules.communityforum.di.DaggerCommunityForumViewComponent
import com.brilatix.modules.communityforum.presenter.CommunityForumPresenter
import com.brilatix.utils.extensions.getRippleDrawable

class CommunityForumFragment: BaseFragment<CommunityForumPresenter, CommunityForumContract.View,
    FragmentCommunityForumBinding>(), CommunityForumContract.View {

    /**
     * Filled by setLocalization and read by setCategories to find the "All" category by its
     * localized name, so it stays empty until localization arrives.
     */
    private var localizedStrings = mapOf<String, String>()

    companion object {
        fun newInstance() = CommunityForumFragment()
    }

    /**
     * Built on first access, which happens in onViewCreated, rather than when the fragment is
     * constructed.
     */
    private val categoryAdapter by lazy {
        CommunityCategoryAdapter(
            { category ->
                onScrollListener.clear()
                presenter.handleCategoryClick(category)
            },
            primaryColor,
            fontsProvider
        )
    }

    /**
     * The tapped row is passed as a shared-element transition pair, or as an empty map when there
     * is no view; avatars are shown unless the "hide_avatar" preference is true, which defaults to
     * false.
     */
    private val postsAdapter: CommunityPostAdapter by lazy {
        CommunityPostAdapter({
            post: CommunityForumPostEntity, holder: View? ->
            presenter.handlePostClick(post, holder?.let { mapOf(it.toTransitionPair()) } ?: mapOf())
        }, fontsProvider, colorsProvider, !sharedPreferences.getBoolean("hide_avatar", false))
    }

    /**
     * Assigned by addOnScrollListener during onViewCreated, so setPosts and category taps rely on
     * the view having been created first.
     */
    private lateinit var onScrollListener: RecyclerOnScrollListenerAdapter

    /**
     * Built from the application-level component; the cast requires the host activity's
     * application to be HqoApplication, and it throws otherwise.
     */
    private val component by lazy {
        DaggerCommunityForumViewComponent
            .factory()
            .create((activity?.application as HqoApplication).component, this)
    }

    override fun getViewForBind() = this
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentCommunityForumBinding =
        FragmentCommunityForumBinding::inflate


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(requireActivity()) {
            if (this is AppCompatActivity) {
                enableBackButton(this, binding.toolbar)
            }
        }
        // The navigation icon finishes the whole activity instead of popping the fragment.
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().finish()
        }
        binding.communityForumCategoriesList.adapter = categoryAdapter
        val layoutManager = LinearLayoutManager(requireContext())
        binding.communityForumPostsList.layoutManager = layoutManager
        // The same layout manager is given to the list and to the scroll listener that drives
        // paging.
        addOnScrollListener(layoutManager, binding.communityForumPostsList)
        binding.communityForumPostsList.adapter = postsAdapter
        // The text and the button both start post creation through the same presenter call.
        binding.createPost.setOnClickListener { presenter.handleCratePostClick() }
        binding.createPostButton.apply {
            background = getRippleDrawable(requireContext(), primaryColor)
            setOnClickListener { presenter.handleCratePostClick() }
        }

        setToolbarMargins()
    }

    override fun applyFonts() {
        applyToViews(
            fontsProvider.bodyFont,
            binding.noContentTitle,
            binding.createPost,
            binding.createPostDescription,
            binding.createPostButton
        )
        applyToCollapsingToolbar(fontsProvider, binding.collapsing)
    }

    override fun onResume() {
        super.onResume()
        // Set on each resume, not only once, so it is applied again every time the fragment
        // returns to the foreground.
        setDarkSystemBar(true)
    }

    override fun applyColors() {

    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun getLocalizationKeys() = listOf(
        "All",
        "community_forum_create_post",
        "community_forum_no_posts",
        "community_forum_community_forum",
        "community_forum_Community_forum_click_below_to_start_thread"
    )

    override fun setLocalization(texts: Map<String, String>) {
        // Kept so that setCategories can look up the localized "All" name later.
        localizedStrings = texts
        with(requireActivity()) {
            if (this is AppCompatActivity) {
                // If the key is missing from the map, the title becomes null.
                this.title = texts["community_forum_community_forum"]
            }
        }
        binding.noContentTitle.text = texts["community_forum_no_posts"]
        binding.createPost.text = texts["community_forum_create_post"]
        binding.createPostButton.text = texts["community_forum_create_post"]
        binding.createPostDescription.text = texts["community_forum_Community_forum_click_below_to_start_thread"]
    }

    /**
     * Pushes the toolbar below the status bar on the full-screen activity. The height is added to
     * the current margin, so it must run once per view creation. The same params object is then
     * given to topLayout as well.
     */
    private fun setToolbarMargins() {
        val toolbarLayoutParams = binding.toolbar.layoutParams as CollapsingToolbarLayout.LayoutParams
        toolbarLayoutParams.topMargin += getStatusBarHeight(requireContext())
        binding.toolbar.layoutParams = toolbarLayoutParams
        binding.topLayout.layoutParams = toolbarLayoutParams
    }

    override fun setCategories(categories: List<CommunityForumCategoryEntity>?) {
        categoryAdapter.submitList(categories)
        // Preselection needs a category whose name equals the localized "All" text exactly; with
        // no match, or before localization, nothing is preselected.
        categories?.firstOrNull { it.name == localizedStrings["All"] }?.let { categoryAdapter.setDefaultSelecting(it) }
        binding.communityForumCategoriesList.setVisible(categoryAdapter.currentList.isNotEmpty())
    }

    override fun setPosts(posts: List<CommunityForumPostEntity>?) {
        // Starts from the posts already shown, so each page is appended to them and does not
        // replace them.
        val startPosters = postsAdapter.currentList.toMutableList()
        posts?.let {
            // An empty page tells the scroll listener to stop requesting more pages.
            if (it.isEmpty()) onScrollListener.stopLoadingOnEmptyResult()

            startPosters.addAll(it)

            // Merge the new page into the shown posts, dropping duplicates by uuid
            val newList = startPosters.distinctBy { it.uuid }.toMutableList()

            postsAdapter.submitList(newList)
        }
        // When posts is null, the list is left as it is, but visibility is still updated from the
        // posts already shown.
        binding.communityForumPostsList.setVisible(startPosters.isNotEmpty())
        binding.noContentLayout.setVisible(startPosters.isEmpty())
    }

    override fun clearPosts() {
        // Submitting null empties the adapter, so the next setPosts starts from an empty list.
        postsAdapter.submitList(null)
    }

    private fun addOnScrollListener(layoutManager: LinearLayoutManager, list: RecyclerView) {
        onScrollListener = object : RecyclerOnScrollListenerAdapter(layoutManager) {
            // Each page number reported by the listener goes straight to the presenter's load
            // call.
            override fun onLoadMore(currentPage: Int) {
                presenter.loadData(page = currentPage)
            }
        }
        list.addOnScrollListener(onScrollListener)
    }
}
