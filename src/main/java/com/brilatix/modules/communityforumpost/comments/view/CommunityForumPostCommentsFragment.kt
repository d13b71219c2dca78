/*
 * Shows the replies to one forum post, lets the user send a new reply, and keeps the reply list
 * paged, free of duplicates and sorted newest first. setLocalization stores the texts, labels the
 * toolbar, button and input, then calls loadData. loadData requests the first page, sets up the
 * avatar and input layout, installs the paging scroll listener and attaches the adapter. The
 * presenter calls back into setReplies and deleteReply, which rebuild the adapter's list.
 * showConfirmationDialog asks for terms acceptance before a reply goes to the presenter.
 */
package com.brilatix.modules.communityforumpost.comments.view

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.applyToCollapsingToolbar
import com.brilatix.core.utils.extensions.applyToDialog
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.enableBackButton
import com.brilatix.core.utils.extensions.getIfOrElse
import com.brilatix.core.utils.extensions.getSerializableExtra
import com.brilatix.core.utils.extensions.loadImage
import com.brilatix.core.utils.extensions.parseDate
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.core.utils.extensions.toTransitionPair
import com.brilatix.databinding.FragmentCommunityForumPostCommentsBinding
import com.brilatix.entities.communityforum.CommunityForumCreatePostReplyBodyEntity
import com.brilatix.entities.communityforum.CommunityForumPostEntity
import com.brilatix.entities.communityforum.CommunityForumPostReplyEntity
import com.brilatix.modules.amenities.adapter.RecyclerOnScrollListenerAdapter
import com.brilatix.modules.communityforumpost.comments.adapter.CommunityForumPostCommentsAdapter
import com.brilatix.modules.communityforumpost.comments.contract.CommunityForumPostCommentsContract
import com.brilatix.modules.communityforumpost.comments.di.DaggerCommunityForumPostCommentsComponent
import com.brilatix.modules.communityforumpost.comments.presenter.CommunityForumPostCommentsPresenter

class CommunityForumPostCommentsFragment :
    BaseFragment<CommunityForumPostCommentsPresenter, CommunityForumPostCommentsContract.View, FragmentCommunityForumPostCommentsBinding>(),
    CommunityForumPostCommentsContract.View {

    companion object {
        /**
         * Bundle keys; newInstance writes them and the postEntity and userUuid getters read them
         * back under the same names.
         */
        private const val POST_ENTITY = "community_post_entity"
        private const val USER_UUID = "user_uuid"

        /**
         * Passes the post and the viewing user's uuid through fragment arguments rather than
         * fields, so both can be read again after the fragment is recreated.
         */
        fun newInstance(postEntity: CommunityForumPostEntity, userUuid: String): CommunityForumPostCommentsFragment =
            CommunityForumPostCommentsFragment().apply {
                arguments = bundleOf(POST_ENTITY to postEntity, USER_UUID to userUuid)
            }
    }

    /**
     * Stays null until setLocalization runs, and the adapter captures its value when the adapter
     * is first created.
     */
    private var localizedStrings: Map<String, String>? = null

    /**
     * Built once, on first access. The strings, own uuid and avatar preference it holds are the
     * values at that moment, and later changes do not reach it. A profile tap sends a
     * shared-element pair for the tapped view, or an empty map when no view is given.
     */
    private val adapter by lazy {
        CommunityForumPostCommentsAdapter(
            onProfileClick = { user, view ->
                presenter.handleProfileClick(user, view?.let { mapOf(it.toTransitionPair()) } ?: emptyMap(), userUuid)
            },
            onDeleteClick = { reply -> presenter.handleDeleteReplyClick(reply.uuid) },
            ownUserUuid = userUuid,
            localizedStrings = localizedStrings,
            fontsProvider = fontsProvider,
            showAvatarImages = !sharedPreferences.getBoolean("hide_avatar", false),
        )
    }

    /**
     * The cast throws if the fragment has no activity or the application is not an HqoApplication.
     */
    private val component by lazy {
        DaggerCommunityForumPostCommentsComponent.factory()
            .create((activity?.application as HqoApplication).component, this)
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentCommunityForumPostCommentsBinding =
        FragmentCommunityForumPostCommentsBinding::inflate

    /**
     * Data loading is not started here; it begins from setLocalization once texts arrive.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as? AppCompatActivity)?.let { appCompactActivity ->
            appCompactActivity.enableBackButton(binding.toolbar)
        }
        // Back navigation pops this fragment from the parent manager instead of finishing the
        // activity.
        binding.toolbar.setNavigationOnClickListener {
            parentFragmentManager.popBackStack()
        }

        binding.createReplyAction?.setOnClickListener {
            // Input that is empty or only whitespace is ignored, but the body carries the
            // untrimmed text, so "  hi " is sent as "  hi ". Nothing is sent when the post has no
            // uuid.
            if (binding.createReplyInput?.text?.toString()?.trim().isNullOrEmpty().not()) {
                postEntity?.uuid?.let { uuid ->
                    presenter.handleCreateReplyClick(
                        CommunityForumCreatePostReplyBodyEntity(binding.createReplyInput?.text?.toString()),
                        uuid,
                    )
                }
            }
        }
    }

    override fun applyFonts() {
        fontsProvider.getBodyFont().applyToViews(
            binding.createReplyInput,
            binding.createReplyAction,
            binding.tapBelow,
            binding.noReplies)
        // The toolbar title font is set through the collapsing layout rather than the toolbar
        // view.
        fontsProvider.applyToCollapsingToolbar(binding.collapsing)
    }

    /**
     * Runs on every setLocalization call. Each run requests the first page again, builds a new
     * scroll listener and adds it to the list.
     */
    private fun loadData() {
        postEntity?.uuid?.let { uuid ->
            presenter.loadData(uuid)
        }

        // Avatars are shown unless the "hide_avatar" preference is true, and the preference
        // defaults to false.
        val communityForumAvatarIsShown = !sharedPreferences.getBoolean("hide_avatar", false)
        binding.communityForumCreateReplyAvatar.setVisible(communityForumAvatarIsShown)
        updateCreateReplyInputConstraints(communityForumAvatarIsShown)

        if (communityForumAvatarIsShown) {
            // The image shown is the post sender's avatar, with its URL built by formatting
            // avatarUrl into a string resource. isAvatarSet is true only when that URL exists.
            val isAvatarSet = postEntity?.senderInfo?.avatarUrl?.let { avatarUrl ->
                binding.communityForumCreateReplyAvatar?.loadImage(
                    requireContext().resources.getString(R.string.default_image_url_builder, avatarUrl),
                    placeholderSrc = R.drawable.loading_image_progress_medium,
                    crop = false
                )
                true
            } ?: false

            if (isAvatarSet.not()) {
                binding.communityForumCreateReplyAvatar?.setImageResource(R.drawable.ic_user_avatar_placeholder)
            }
        }

        // The same layout manager is handed to the scroll listener so it can read scroll positions
        // when deciding to load more.
        val linearLayoutManager = LinearLayoutManager(requireContext())
        binding.communityForumRepliesList.layoutManager = linearLayoutManager

        addOnScrollListener(
            linearLayoutManager,
            binding.communityForumRepliesList
        )

        binding.communityForumRepliesList.adapter = adapter
    }

    /**
     * With the avatar, the input starts at the avatar's end with no vertical margin and a half
     * start margin. Without it, the input is anchored to the parent start and gets the avatar
     * margin above and below. The params are assigned back so the view lays itself out again.
     */
    private fun updateCreateReplyInputConstraints(isAvatarShown: Boolean) {
        (binding.createReplyInput.layoutParams as? ConstraintLayout.LayoutParams).let {
            it?.startToEnd =
                isAvatarShown.getIfOrElse(binding.communityForumCreateReplyAvatar.id,  ConstraintLayout.LayoutParams.UNSET)
            it?.startToStart = isAvatarShown.getIfOrElse(ConstraintLayout.LayoutParams.UNSET, ConstraintLayout.LayoutParams.PARENT_ID)
            it?.topMargin = isAvatarShown.getIfOrElse(resources.getDimensionPixelSize(R.dimen.default_none_margin),
                resources.getDimensionPixelSize(R.dimen.community_post_create_reply_avatar_margin))
            it?.bottomMargin = isAvatarShown.getIfOrElse(resources.getDimensionPixelSize(R.dimen.default_none_margin),
                resources.getDimensionPixelSize(R.dimen.community_post_create_reply_avatar_margin))
            it?.marginStart = isAvatarShown.getIfOrElse(resources.getDimensionPixelSize(R.dimen.default_half_margin),
                resources.getDimensionPixelSize(R.dimen.default_margin))
            binding.createReplyInput.layoutParams = it
        }
    }

    override fun onResume() {
        super.onResume()
        // Applied on every resume, so the dark system bar comes back after returning from another
        // screen.
        setDarkSystemBar(true)
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun getViewForBind(): CommunityForumPostCommentsContract.View = this

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    /**
     * Only three keys are read directly here; the whole map, delete label included, reaches the
     * adapter through localizedStrings.
     */
    override fun getLocalizationKeys(): List<String> = listOf(
        "community_forum_comments",
        "community_forum_post_a_reply",
        "Send",
        "community_forum_Community_forum_delete"
    )

    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts
        (activity as? AppCompatActivity)?.supportActionBar?.title =
            texts["community_forum_comments"]
        binding.createReplyAction?.text = texts["Send"]
        binding.createReplyInput?.hint = texts["community_forum_post_a_reply"]
        loadData()
    }

    override fun applyColors() {
        // do nothing
    }

    /**
     * Merges a page into the shown list. Example: the list holds A at 10:00 and B at 09:00, and
     * the page is B and C at 11:00. Combined that is A, B, B, C, after removing duplicates A, B,
     * C, and sorted it becomes C, A, B. A null page leaves the list unsubmitted and only updates
     * visibility.
     */
    override fun setReplies(replies: List<CommunityForumPostReplyEntity>?) {
        val mutableList: MutableList<CommunityForumPostReplyEntity> = adapter.currentList.toMutableList()
        replies?.let {
            if (it.isEmpty()) {
                // An empty page tells the listener to stop requesting further pages.
                onScrollListener.stopLoadingOnEmptyResult()
            }
            mutableList.addAll(it)
            // The first occurrence of each uuid wins, so entries already shown are kept over
            // copies from the new page. Replies with a null uuid collapse to the first one.
            val seen: MutableSet<String?> = HashSet()
            val result = mutableListOf<CommunityForumPostReplyEntity>()
            for (obj in mutableList) {
                if (seen.add(obj.uuid)) {
                    result.add(obj)
                }
            }
            mutableList.clear()
            mutableList.addAll(result)
            if (mutableList.size > 1) {
                // Newest replies first
                mutableList.sortWith { lhs: CommunityForumPostReplyEntity, rhs: CommunityForumPostReplyEntity ->
                    compareValues(
                        rhs.createdAt.parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
                        lhs.createdAt.parseDate(
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                        )
                    )
                }
            }
            // A new list instance is submitted, so the adapter diffs it against its current list.
            adapter.submitList(mutableList)
        }
        binding.communityForumRepliesList?.setVisible(mutableList.isNotEmpty())
        binding.noContentLayout?.setVisible(mutableList.isEmpty())
    }

    /**
     * Removes every entry whose uuid equals replyUuid, then applies the same duplicate removal and
     * newest-first sort as setReplies. Unlike setReplies, it toggles only the empty-state layout
     * and not the list's visibility.
     */
    override fun deleteReply(replyUuid: String?) {
        val mutableList = adapter.currentList.toMutableList()
        mutableList.removeIf { it.uuid == replyUuid }

        val seen: MutableSet<String?> = HashSet()
        val result = mutableListOf<CommunityForumPostReplyEntity>()
        for (obj in mutableList) {
            if (seen.add(obj.uuid)) {
                result.add(obj)
            }
        }
        mutableList.clear()
        mutableList.addAll(result)

        if (mutableList.size > 1) {
            // Newest replies first
            mutableList.sortWith { lhs: CommunityForumPostReplyEntity, rhs: CommunityForumPostReplyEntity ->
                compareValues(
                    rhs.createdAt.parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
                    lhs.createdAt.parseDate(
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                    )
                )
            }
        }
        adapter.submitList(mutableList)

        binding.noContentLayout?.setVisible(mutableList.isEmpty())
    }

    /**
     * Read from arguments on each access; it is null when arguments or the entry are absent.
     */
    private val postEntity: CommunityForumPostEntity?
        get() = arguments?.getSerializableExtra(CommunityForumPostEntity::class.java, POST_ENTITY)

    private val userUuid: String?
        get() = arguments?.getString(USER_UUID)

    private fun addOnScrollListener(linearLayoutManager: LinearLayoutManager, recyclerView: RecyclerView) {
        // onLoadMore forwards the page number chosen by the listener to the presenter, together
        // with the post uuid.
        onScrollListener = object : RecyclerOnScrollListenerAdapter(linearLayoutManager) {
            override fun onLoadMore(currentPage: Int) {
                postEntity?.uuid?.let { uuid ->
                    presenter.loadData(uuid, currentPage)
                }
            }
        }
        recyclerView.addOnScrollListener(onScrollListener)
    }

    /**
     * The dialog cannot be cancelled, so the user must pick a button. Confirming passes the
     * pending reply and post uuid to the presenter, and going back pops this fragment.
     */
    override fun showConfirmationDialog(userUuid: String?, item: CommunityForumCreatePostReplyBodyEntity, postUuid: String) {
        val termsOfUse = requireContext().getString(R.string.community_forum_terms_of_use)
        val completeText = requireContext().getString(R.string.dialog_create_post_acceptances_description, termsOfUse)
        val alertDialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.are_you_sure)
            .setIcon(R.drawable.ic_send)
            .setMessage(createClickableSpan(termsOfUse, completeText))
            .setPositiveButton(R.string.community_forum_yes_post) { dialog, _ ->
                dialog.dismiss()
                presenter.updateCommunityForumAcceptances(userUuid, item, postUuid)
            }
            .setNegativeButton(R.string.constants_Go_Back) { dialog, _ ->
                dialog.dismiss()
                parentFragmentManager.popBackStack()
            }
            .setCancelable(false)
            .create()
        fontsProvider.getBodyFont().applyToDialog(alertDialog)
        alertDialog.show()
        // Set after show(), because the dialog's message view is looked up only then. Without
        // LinkMovementMethod the terms span would not receive taps.
        alertDialog.findViewById<TextView>(android.R.id.message)?.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Spans the first occurrence of clickablePart. Example: in "Accept Terms now" with "Terms",
     * start is 7 and end is 12. completeText must contain clickablePart, otherwise start is -1 and
     * setSpan rejects the range.
     */
    private fun createClickableSpan(clickablePart: String, completeText: String): SpannableStringBuilder {
        val spannableString = SpannableStringBuilder(completeText)
        val customClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                presenter.handleTermsOfUseClick(requireContext().getString(R.string.terms_conditions_url))
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Draws the link bold in the resource colour instead of the default link style.
                ds.typeface = Typeface.DEFAULT_BOLD
                ds.color = ContextCompat.getColor(requireContext(), R.color.article_view_date_address_button)
            }
        }
        val startIndex = completeText.indexOf(clickablePart)
        val endIndex = startIndex + clickablePart.length
        spannableString.setSpan(customClickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    /**
     * Assigned only in addOnScrollListener, so it must be set before setReplies receives an empty
     * page; reading it earlier throws.
     */
    private lateinit var onScrollListener: RecyclerOnScrollListenerAdapter
}
