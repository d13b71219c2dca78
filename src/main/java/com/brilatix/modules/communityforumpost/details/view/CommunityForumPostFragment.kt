/*
 * Shows one community forum post passed in through the fragment arguments and lets the viewer open
 * its comments, contact the sender or delete their own post. newInstance packs the post entity and
 * a toolbar title into the arguments, and postEntity reads the entity back from them on every
 * access. onViewCreated asks the presenter to load data by the post uuid. The contract callback
 * setPost receives the current user, decides ownership and fills the views. Localized texts arrive
 * through setLocalization and are looked up only when views or dialogs are filled, so a lookup
 * that runs before then yields null.
 */
package com.brilatix.modules.communityforumpost.details.view

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.applyToCollapsingToolbar
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.enableBackButton
import com.brilatix.core.utils.extensions.formatUITime
import com.brilatix.core.utils.extensions.getSerializableExtra
import com.brilatix.core.utils.extensions.getStatusBarHeight
import com.brilatix.core.utils.extensions.parseDate
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentCommunityForumPostBinding
import com.brilatix.entities.communityforum.CommunityForumPostEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.modules.communityforumpost.details.contract.CommunityForumPostContract
import com.brilatix.modules.communityforumpost.details.di.CommunityForumPostComponent
import com.brilatix.modules.communityforumpost.details.di.DaggerCommunityForumPostComponent
import com.brilatix.modules.communityforumpost.details.presenter.CommunityForumPostPresenter
import io.embrace.android.embracesdk.Embrace
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Displays the details of a single community forum post, including title, body, sender,
 * reply count, and actions like contact sender or delete (if owner).
 */
class CommunityForumPostFragment : BaseFragment<CommunityForumPostPresenter, CommunityForumPostContract.View, FragmentCommunityForumPostBinding>(),
    CommunityForumPostContract.View {

    companion object {
        /**
         * Argument keys shared by newInstance and the readers below; renaming one side only makes
         * postEntity or the toolbar title come back null.
         */
        private const val POST_ENTITY = "community_post_entity"
        private const val TITLE = "title"
        private const val NONE_REPLY = 0

        fun newInstance(entity: CommunityForumPostEntity, title: String): CommunityForumPostFragment {
            val fragment = CommunityForumPostFragment()
            val args = bundleOf(
                POST_ENTITY to entity,
                TITLE to title
            )
            fragment.arguments = args
            return fragment
        }
    }

    private var localizedStrings: Map<String, String>? = null

    /**
     * Built on first use, in injectDependencies; needs an attached activity whose application is
     * HqoApplication, otherwise the cast throws.
     */
    private val component: CommunityForumPostComponent by lazy {
        DaggerCommunityForumPostComponent.factory().create(
            (activity?.application as HqoApplication).component,
            this
        )
    }

    /**
     * Not cached: each access reads the bundle again and yields null when arguments or the entry
     * are missing.
     */
    private val postEntity: CommunityForumPostEntity?
        get() = arguments?.getSerializableExtra(CommunityForumPostEntity::class.java, POST_ENTITY)

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentCommunityForumPostBinding =
        FragmentCommunityForumPostBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as? AppCompatActivity)?.let { activity ->
            activity.enableBackButton(binding.toolbar)
        }
        // Pops this fragment off the parent back stack instead of finishing the hosting activity.
        binding.toolbar.setNavigationOnClickListener {
            parentFragmentManager.popBackStack()
        }
        (activity as? AppCompatActivity)?.supportActionBar?.title = arguments?.getString(TITLE)
        // A missing entity passes a null uuid through to the presenter unchanged.
        presenter.loadData(postEntity?.uuid)
        // Adds to the current margin each time it runs, so it must run once per view creation.
        setToolbarMargins()

        // The safe calls skip buttons that the inflated layout does not contain.
        binding.actionButton?.setOnClickListener {
            presenter.handleEmailClick(postEntity)
        }
        binding.deletePost?.setOnClickListener {
            showDeleteDialog()
        }
    }

    override fun applyFonts() {
        binding.apply {
            fontsProvider.headerFont.applyToViews(title)
            fontsProvider.bodyFont.applyToViews(
                senderName,
                date,
                time,
                details,
                description,
                comments,
                actionButton,
                postIsLive,
                deletePost
            )
            fontsProvider.applyToCollapsingToolbar(collapsing)
        }
    }

    override fun applyColors() {
        binding.apply {
            val primaryTextColor = colorsProvider.defaultTextColor
            // Only these four views get the default text color; the rest keep the colors set in
            // the layout.
            val elementsList = arrayOf(title, date, details, description)
            primaryTextColor.setColorToViews(*elementsList)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first, so it applies again each time the fragment
        // returns to the foreground.
        setDarkSystemBar(true)
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun getViewForBind() = this

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    /**
     * Each key must match a lookup in setPost or the dialogs; a key left out here makes that text
     * null.
     */
    override fun getLocalizationKeys() = listOf(
        "community_forum_posted_me",
        "community_forum_Anonymous",
        "community_forum_comment_posted",
        "community_forum_comments_posted",
        "auth_Are_you_sure",
        "community_forum_yes_delete",
        "community_forum_will_delete",
        "constants_Go_Back",
        "community_forum_post_deleted",
        "community_forum_back_to_forum",
        "community_forum_deleted"
    )

    /**
     * Only stores the map and refreshes no views, so the texts show up in the next setPost or
     * dialog.
     */
    override fun setLocalization(texts: Map<String, String>) {
        this.localizedStrings = texts
    }

    private fun setToolbarMargins() {
        val lParams = binding.toolbar.layoutParams as CollapsingToolbarLayout.LayoutParams
        // Adds on top of the layout margin, e.g. 8 px from the layout plus a 24 px status bar
        // gives 32 px.
        lParams.topMargin += requireContext().getStatusBarHeight()
        binding.toolbar.layoutParams = lParams
    }

    override fun setPost(userInfoEntity: UserInfoEntity?) {
        // Compares nullable uuids, so a post without sender info viewed with no user gives null ==
        // null and counts as owned.
        val isOwner = postEntity?.senderInfo?.uuid == userInfoEntity?.uuid
        // With no entity, nothing below runs and every view keeps its layout state.
        postEntity?.let { post ->
            binding.container?.visibility = View.VISIBLE
            binding.title?.let { it.text = post.subject }
            binding.description?.let { it.text = post.body }

            // Expects an ISO timestamp with milliseconds and a literal Z; a value that does not
            // parse leaves date and time untouched.
            post.createdAt.parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")?.let { timestamp ->
                binding.date?.let {
                    // Spelled-out weekday and month in the device locale.
                    val formatter = SimpleDateFormat("EEEE, MMMM dd, yyyy", Locale.getDefault())
                    it.text = formatter.format(timestamp)
                }
                binding.time?.let {
                    it.text = timestamp.formatUITime()
                }
            }

            binding.senderName?.let {
                // The owner label takes precedence over the hidden-name flag; otherwise hidden
                // senders show as Anonymous and others get first and last name, with blanks for
                // missing parts.
                it.text = if (isOwner) {
                    localizedStrings?.get("community_forum_posted_me")
                } else {
                    if (post.senderInfo?.isNameHidden == true) {
                        localizedStrings?.get("community_forum_Anonymous")
                    } else {
                        requireContext().getString(R.string.community_post_name, post.senderInfo?.firstName ?: "", post.senderInfo?.lastName ?: "")
                    }
                }
            }

            binding.comments?.let {
                // Only exactly one uses the singular text; 0, null and larger counts use the
                // plural text with {count} replaced, so null shows 0 and 5 shows 5.
                it.text = if (post.replyCount == 1) {
                    localizedStrings?.get("community_forum_comment_posted")
                } else {
                    localizedStrings?.get("community_forum_comments_posted")?.replace("{count}", (post.replyCount ?: 0).toString())
                }
            }

            binding.comments?.setOnClickListener {
                presenter.handleCommentsClick(post)
            }

            // Contact is offered only when no email was sent yet (emailedAt null or blank), the
            // sender is contactable and the viewer is not the owner.
            val isVisible = post.emailedAt.isNullOrBlank() && (post.senderInfo?.isContactable == true) && !isOwner
            binding.actionButton?.setVisible(isVisible)
            binding.deleteLayout?.setVisible(isOwner)
            // ORs the underline flag into the existing flags, so other paint flags stay set.
            binding.deletePost?.let { it.paintFlags = it.paintFlags or Paint.UNDERLINE_TEXT_FLAG }
        }
    }


    /**
     * Confirmation step before deletion; Go Back or a tap outside only dismisses the dialog.
     */
    private fun showDeleteDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle(localizedStrings?.get("auth_Are_you_sure"))
            .setIcon(R.drawable.ic_send)
            .setMessage(localizedStrings?.get("community_forum_will_delete"))
            .setPositiveButton(localizedStrings?.get("community_forum_yes_delete")) { dialog, _ ->
                dialog.dismiss()
                // Deletes by uuid; when the entity or its uuid is missing, an error is logged to
                // Embrace and nothing is deleted.
                postEntity?.uuid?.let {
                    presenter.deletePost(it)
                } ?: Embrace.getInstance().logError(IllegalArgumentException(requireContext().getString(R.string.community_error_empty_post_uuid)))
            }
            .setNegativeButton(localizedStrings?.get("constants_Go_Back")) { dialog, _ ->
                dialog.dismiss()
            }
            .setCancelable(true)
            .show()
    }

    /**
     * Not cancelable, so the only way out is the button that leaves the screen.
     */
    override fun showSuccessfulDeleteDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle(localizedStrings?.get("community_forum_deleted"))
            .setIcon(R.drawable.ic_card_action_done_mark)
            .setMessage(localizedStrings?.get("community_forum_post_deleted"))
            .setPositiveButton(localizedStrings?.get("community_forum_back_to_forum")) { dialog, _ ->
                dialog.dismiss()
                // Returns to the previous screen, since the post shown here no longer exists.
                parentFragmentManager.popBackStack()
            }
            .setCancelable(false)
            .show()
    }

}
