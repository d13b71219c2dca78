/*
 * Runs the screen for writing a new community forum post, where the user picks a category from a
 * wrapping list, types a body and a subject, and sends them to the presenter. The presenter calls
 * back through the View contract with localized texts, categories, a confirmation dialog and a
 * success dialog. The shared `localizedStrings` map is filled by `setLocalization` and read by the
 * button label, the disclaimer and both dialogs. A send goes from the button click to
 * `handleCreatePostClick`, then to the confirmation dialog, then to
 * `updateCommunityForumAcceptances` once the user says yes.
 */
package com.brilatix.modules.communityforumpost.create.view

import android.graphics.Typeface
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.applyToCollapsingToolbar
import com.brilatix.core.utils.extensions.applyToDialog
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.enableBackButton
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.FragmentCommunityForumCreatePostBinding
import com.brilatix.entities.communityforum.CommunityForumCategoryEntity
import com.brilatix.entities.communityforum.CommunityForumCreatePostBodyEntity
import com.brilatix.modules.communityforumpost.create.adapter.CommunityCreatePostCategoryAdapter
import com.brilatix.modules.communityforumpost.create.contract.CommunityForumCreatePostContract
import com.brilatix.modules.communityforumpost.create.di.DaggerCommunityForumCreatePostComponent
import com.brilatix.modules.communityforumpost.create.presenter.CommunityForumCreatePostPresenter
import com.brilatix.utils.extensions.getCornerDrawable

/**
 * Passes itself as the View, so the presenter drives dialogs, loading state and text by calling
 * the overrides below.
 */
class CommunityForumCreatePostFragment :
    BaseFragment<CommunityForumCreatePostPresenter,
            CommunityForumCreatePostContract.View,
            FragmentCommunityForumCreatePostBinding>(), CommunityForumCreatePostContract.View {

    companion object {
        /**
         * Takes no arguments and sets no Bundle, so the fragment needs no input to start.
         */
        fun newInstance(): CommunityForumCreatePostFragment {
            return CommunityForumCreatePostFragment()
        }
    }


    /**
     * Built on first use, so it needs the fragment to be attached to an activity whose application
     * is an `HqoApplication`; with no activity, or another application type, the cast throws.
     */
    private val component by lazy {
        DaggerCommunityForumCreatePostComponent.factory()
            .create((activity?.application as HqoApplication).component, this)
    }
    /**
     * Null until the presenter calls `setLocalization`; every lookup goes through `?.`, so any
     * text read before then comes out null.
     */
    private var localizedStrings: Map<String, String>? = null

    /**
     * The lambda lets the adapter rerun `checkRequirements` from its side, so a category choice
     * can enable or disable the button without a text change; `primaryColor` and `fontsProvider`
     * are read once, on first access.
     */
    private val categoryAdapter by lazy {
        CommunityCreatePostCategoryAdapter({ checkRequirements() }, primaryColor, fontsProvider)
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentCommunityForumCreatePostBinding =
        FragmentCommunityForumCreatePostBinding::inflate

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun getViewForBind(): CommunityForumCreatePostContract.View = this

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as? AppCompatActivity)?.let { enableBackButton(it, binding.toolbar) }

        binding.toolbar.setNavigationOnClickListener { parentFragmentManager.popBackStack() }
        // FLEX_START packs the category items from the start of each row and wraps them onto new
        // rows as needed.
        val categoriesLayoutManager = FlexboxLayoutManager(requireContext()).apply {
            justifyContent = JustifyContent.FLEX_START
        }
        binding.createPostCategoryList.layoutManager = categoriesLayoutManager
        binding.createPostCategoryList.adapter = categoryAdapter
        // Only the body field is watched, because the subject is not part of the requirement
        // check.
        binding.createPostTopicInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                checkRequirements()
            }
        })

        // The background depends on the enabled flag that `checkRequirements` sets. The disabled
        // state is added first, and a StateListDrawable uses the first state that matches, so a
        // disabled button gets the inactive colour and an enabled one gets the primary colour.
        binding.createPostButton?.let {
            val states = StateListDrawable()
            val statesNotEnabled = intArrayOf(-android.R.attr.state_enabled)
            states.addState(
                statesNotEnabled, getCornerDrawable(
                    requireContext(), R.dimen.default_corners_radius,
                    ContextCompat.getColor(requireContext(), R.color.signin_next_button_inactive)
                )
            )
            val statesEnabled = intArrayOf(android.R.attr.state_enabled)
            states.addState(
                statesEnabled, getCornerDrawable(
                    requireContext(), R.dimen.default_corners_radius, primaryColor
                )
            )
            it.background = states
            // Reads the current selection and both fields when tapped. Any of them can be null
            // here, and the checks are left to the presenter and to the enabled flag.
            it.setOnClickListener {
                presenter.handleCreatePostClick(
                    CommunityForumCreatePostBodyEntity(
                        categoryName = categoryAdapter.selectedCategory?.name,
                        body = binding.createPostTopicInput?.text?.toString(),
                        subject = binding.createPostSubjectInput?.text?.toString()
                    )
                )
            }

        }
    }

    override fun applyFonts() {
        binding.apply {
            applyToViews(
                fontsProvider.getBodyFont(),
                createPostCategoryTitle,
                createPostTopicTitle,
                createPostTopicInput,
                createPostSubjectTitle,
                createPostSubjectInput,
                createPostDisclaimer,
                createPostButton
            )
            // Fonts for the collapsing toolbar title are set separately, because it is not a plain
            // view in the list above.
            applyToCollapsingToolbar(fontsProvider, collapsing)
        }
    }

    override fun applyColors() {
        setColorToViews(
            colorsProvider.defaultTextColor,
            binding.createPostCategoryTitle,
            binding.createPostTopicTitle,
            binding.createPostSubjectTitle
        )
    }

    /**
     * Builds the disclaimer as the post-TOS sentence followed by the terms-of-use label, with only
     * the label clickable. It runs from `setLocalization`, so it rebuilds the disclaimer each time
     * texts arrive.
     */
    private fun makeLink() {

        val clickableText = localizedStrings?.get("community_forum_terms_of_use")
        val fullText =
            localizedStrings?.get("community_forum_Community_forum_create_post_tos") + clickableText
        binding.createPostDisclaimer?.apply {
            if (clickableText != null && fullText != null) {
                text = createClickableSpan(
                    clickableText, fullText,
                    R.color.article_view_date_address_button
                )
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }


    /**
     * Enables posting only when a category is selected and the body is not blank after trimming.
     * For example, a chosen category with a body of "  " trims to empty, so the button stays
     * disabled, shows the fill-in text and hides the disclaimer; the subject is never checked.
     */
    fun checkRequirements() {
        if (categoryAdapter.selectedCategory != null && !binding.createPostTopicInput?.text?.trim().isNullOrEmpty()) {
            binding.createPostButton?.text =
                localizedStrings?.get("community_forum_post_to_forum")
            binding.createPostButton?.isEnabled = true
            binding.createPostDisclaimer?.visibility = View.VISIBLE
        } else {
            binding.createPostButton?.text =
                localizedStrings?.get("community_forum_fill_in_required_fields")
            binding.createPostButton?.isEnabled = false
            binding.createPostDisclaimer?.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Run on every resume, so the dark system bar is set again after returning from another
        // screen.
        setDarkSystemBar(true)
    }

    override fun showLoading() {
        this.showActivityProgress(true)
    }

    override fun hideLoading() {
        this.showActivityProgress(false)
    }

    /**
     * These are the keys that the lookups in this fragment read from `localizedStrings`; a key
     * used but missing here would resolve to null.
     */
    override fun getLocalizationKeys(): List<String> = listOf(
        "community_forum_create_post",
        "community_forum_terms_of_use",
        "community_forum_post_to_forum",
        "community_forum_fill_in_required_fields",
        "community_forum_your_post_will_be_viewable",
        "community_forum_posted",
        "auth_Are_you_sure",
        "community_forum_your_post_is_live",
        "community_forum_yes_post",
        "constants_Go_Back",
        "community_forum_back_to_forum",
        "community_forum_Community_forum_create_post_tos"
    )

    /**
     * Stores the map and updates the action bar title and the disclaimer. It does not rerun
     * `checkRequirements`, so the button label changes only on the next selection or body edit.
     */
    override fun setLocalization(texts: Map<String, String>) {
        this.localizedStrings = texts
        (activity as? AppCompatActivity)?.supportActionBar?.title =
            texts["community_forum_create_post"]
        makeLink()
    }

    override fun setCategories(categories: List<CommunityForumCategoryEntity>) {
        // Hands the list to the adapter, which diffs it against the current items.
        categoryAdapter.submitList(categories)
    }

    /**
     * The message is the viewable-post text followed by the terms-of-use label, with the label
     * made clickable. Yes forwards the user id and the same post body to the presenter. Go Back
     * leaves the whole screen, not just the dialog. Cancelable is false, so the user must choose a
     * button.
     */
    override fun showConfirmationDialog(
        userUuid: String?,
        item: CommunityForumCreatePostBodyEntity
    ) {
        val clickableText = localizedStrings?.get("community_forum_terms_of_use")
        val fullText = localizedStrings?.get("community_forum_your_post_will_be_viewable") +
            localizedStrings?.get("community_forum_terms_of_use")

        val confirmationDialog = AlertDialog.Builder(requireContext())
            .setTitle(localizedStrings?.get("auth_Are_you_sure"))
            .setIcon(R.drawable.ic_send)
            .setMessage(
                createClickableSpan(
                    clickableText, fullText,
                    R.color.view_all
                )
            )
            .setPositiveButton(localizedStrings?.get("community_forum_yes_post")) { dialog, _ ->
                dialog.dismiss()
                presenter.updateCommunityForumAcceptances(userUuid, item)
            }
            .setNegativeButton(localizedStrings?.get("constants_Go_Back")) { dialog, _ ->
                dialog.dismiss()
                parentFragmentManager.popBackStack()
            }
            .setCancelable(false).create()
        applyToDialog(fontsProvider.getBodyFont(), confirmationDialog)
        confirmationDialog.show()
        // The message TextView can only be looked up after `show()`. The movement method is set
        // here because without it the span is drawn but does not respond to taps.
        confirmationDialog.findViewById<TextView>(android.R.id.message)
            ?.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun showSuccessDialog() {
        // Not cancelable, so the only exit is the back-to-forum button, which pops this screen.
        AlertDialog.Builder(requireContext())
            .setTitle(localizedStrings?.get("community_forum_posted"))
            .setIcon(R.drawable.ic_card_action_done_mark)
            .setMessage(localizedStrings?.get("community_forum_your_post_is_live"))
            .setPositiveButton(localizedStrings?.get("community_forum_back_to_forum")) { dialog, _ ->
                dialog.dismiss()
                parentFragmentManager.popBackStack()
            }
            .setCancelable(false).create().apply {
                // Fonts are applied before `show()`, the same order as in the confirmation dialog.
                applyToDialog(fontsProvider.getBodyFont(), this)
                show()
            }
    }

    // Makes the first occurrence of clickablePart inside fullText open the terms of use
    private fun createClickableSpan(
        clickablePart: String?,
        fullText: String,
        idColor: Int
    ): SpannableStringBuilder {
        // The span starts the same way on every call; only `idColor` and the text positions change
        // between the disclaimer and the dialog.
        return SpannableStringBuilder(fullText).apply {
            val span = object : ClickableSpan() {
                override fun onClick(view: View) {
                    // Passes the terms URL from resources to the presenter rather than opening it
                    // here.
                    presenter.handleTermsOfUseClick(requireContext().getString(R.string.terms_conditions_url))
                }

                override fun updateDrawState(drawState: TextPaint) {
                    super.updateDrawState(drawState)
                    // Bold and the colour resolved from `idColor` replace the default link colour;
                    // `super` still applies the underline.
                    drawState.typeface = Typeface.DEFAULT_BOLD
                    drawState.color = ContextCompat.getColor(requireContext(), idColor)
                }
            }
            // A null `clickablePart` leaves the text plain with no span. `indexOf` finds only the
            // first match, so a label that appears twice links only its first occurrence.
            clickablePart?.let {
                val start = indexOf(it)
                setSpan(
                    span,
                    start, start + it.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }
}
