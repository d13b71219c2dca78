/*
 * Shows the profile of a forum post's sender. newInstance stores the sender entity and the current
 * user's uuid in the arguments, and the getters read them back on demand. On view creation the
 * fragment wires the toolbar and email button, then asks the presenter for two localized strings.
 * The presenter's callback to setLocalization is what triggers setData, so no profile fields are
 * filled until localization returns.
 */
package com.brilatix.modules.communityforumpost.profile.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.applyToCollapsingToolbar
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.enableBackButton
import com.brilatix.core.utils.extensions.getIfOrElse
import com.brilatix.core.utils.extensions.getSerializableExtra
import com.brilatix.core.utils.extensions.loadImage
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentCommunityForumPostProfileBinding
import com.brilatix.entities.communityforum.CommunityForumPostSenderInfoEntity
import com.brilatix.modules.communityforumpost.profile.contract.CommunityForumPostProfileContract
import com.brilatix.modules.communityforumpost.profile.di.CommunityForumPostProfileComponent
import com.brilatix.modules.communityforumpost.profile.di.DaggerCommunityForumPostProfileComponent
import com.brilatix.modules.communityforumpost.profile.presenter.CommunityForumPostProfilePresenter

class CommunityForumPostProfileFragment :
        BaseFragment<CommunityForumPostProfilePresenter, CommunityForumPostProfileContract.View, FragmentCommunityForumPostProfileBinding>(),
        CommunityForumPostProfileContract.View {

    companion object {

        /**
         * Bundle keys shared by newInstance, which writes them, and the getters, which read them.
         */
        private const val SENDER_ENTITY = "community_post_sender_entity"
        private const val USER_UUID = "user_uuid"

        /**
         * Number of characters kept from the last name in the displayed title.
         */
        const val SINGLE_LETTER = 1

        fun newInstance(
                senderEntity: CommunityForumPostSenderInfoEntity?,
                userUuid: String?
        ) = CommunityForumPostProfileFragment().apply {
            arguments = bundleOf(
                    SENDER_ENTITY to senderEntity,
                    USER_UUID to userUuid
            )
        }
    }

    /**
     * Built lazily on first use. It needs the activity's application to be HqoApplication, and a
     * null activity makes the cast throw.
     */
    private val component: CommunityForumPostProfileComponent by lazy {
        DaggerCommunityForumPostProfileComponent
                .factory()
                .create((activity?.application as HqoApplication).component, this)
    }

    /**
     * Null until the presenter delivers strings; setData reads the anonymous label and the email
     * prefix from it.
     */
    private var localizedStrings: Map<String, String>? = null

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentCommunityForumPostProfileBinding =
        FragmentCommunityForumPostProfileBinding::inflate

    /**
     * Deserializes from the arguments on every call, and setData calls it repeatedly without
     * caching. Null when there are no arguments or no entity was given.
     */
    fun getSenderEntity() =
            arguments?.getSerializableExtra(
                    CommunityForumPostSenderInfoEntity::class.java,
                    SENDER_ENTITY
            )

    private fun getUserUuid(): String? = arguments?.getString(USER_UUID)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as? AppCompatActivity)?.also { appCompatActivity ->
            appCompatActivity.enableBackButton(binding.toolbar)
        }
        // Pressing navigation pops this fragment from the parent's back stack.
        binding.toolbar.setNavigationOnClickListener { parentFragmentManager.popBackStack() }
        (activity as? AppCompatActivity)?.supportActionBar?.title = ""
        (activity as? AppCompatActivity)?.supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_black)
        binding.createPostButton.setOnClickListener { presenter.handleEmailClick() }

        presenter.loadLocalization(localizationKeys)
    }

    override fun applyFonts() {
        fontsProvider.bodyFont.applyToViews(
                binding.communityForumProfileTitle,
                binding.communityForumCompanyTitle,
                binding.createPostButton
        )
        fontsProvider.applyToCollapsingToolbar(binding.collapsing)
    }

    override fun onResume() {
        super.onResume()
        setDarkSystemBar(true)
    }

    override fun injectDependencies() {
        // First access here creates the lazy component.
        component.inject(this)
    }

    override fun getViewForBind(): CommunityForumPostProfileContract.View = this

    override fun showLoading() = showActivityProgress(true)

    override fun hideLoading() = showActivityProgress(false)

    override fun getLocalizationKeys(): List<String> =
            listOf(
                    "community_forum_Anonymous",
                    "community_forum_Email"
            )

    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts
        setData()
    }

    override fun applyColors() {
    }

    private fun setData() {
        // The preference defaults to false, so the avatar shows unless hide_avatar was set to
        // true.
        val isAvatarShown = !sharedPreferences.getBoolean("hide_avatar", false)
        binding.communityForumProfileAvatar?.setVisible(isAvatarShown)
        updateProfileInfoConstraints(isAvatarShown)
        if (isAvatarShown) {
            // The trailing Unit makes the let block non-null, so the placeholder fallback runs
            // only when the entity or its avatarUrl is null, whatever loadImage returns.
            getSenderEntity()?.avatarUrl?.let { avatarUrl ->
                binding.communityForumProfileAvatar?.loadImage(
                        requireContext().resources.getString(R.string.default_image_url_builder, avatarUrl),
                        placeholderSrc = R.drawable.loading_image_progress_medium
                )
                Unit
            } ?: run { binding.communityForumProfileAvatar?.setImageResource(R.drawable.ic_user_avatar_placeholder) }
        }
        // Only an explicit false shows the name; a null entity or null flag falls back to the
        // anonymous label. For lastName Smith, the short last-name format receives S.
        binding.communityForumProfileTitle.text = if (getSenderEntity()?.isNameHidden == false) {
            requireContext().getString(
                    R.string.community_post_name,
                    getSenderEntity()?.firstName,
                    requireContext().getString(
                            R.string.community_post_short_lastname,
                            getSenderEntity()?.lastName.orEmpty().take(SINGLE_LETTER)
                    )
            )
        } else {
            localizedStrings?.get("community_forum_Anonymous")
        }
        // Hidden for a non-contactable sender and for the user's own posts. If both uuids are null
        // they compare equal and the button stays hidden.
        binding.createPostButton.setVisible(getSenderEntity()?.isContactable == true && getSenderEntity()?.uuid != getUserUuid())
        binding.communityForumCompanyTitle.text = getSenderEntity()?.companyName
        // The label is the localized email prefix followed by the sender's first name.
        binding.createPostButton.text = "${localizedStrings?.get("community_forum_Email")} ${getSenderEntity()?.firstName}"
    }

    private fun updateProfileInfoConstraints(isAvatarShown: Boolean) {
        // With the avatar shown, the title sits below the avatar and top-to-top is cleared with -1
        // (ConstraintLayout's UNSET). With it hidden, top-to-bottom is cleared and the title
        // attaches to the parent top, 0 being PARENT_ID.
        val params = binding.communityForumProfileTitle.layoutParams as? ConstraintLayout.LayoutParams
        params?.topToBottom = getIfOrElse(
                isAvatarShown,
                binding.communityForumProfileAvatar.id,
                -1
        )
        params?.topToTop = getIfOrElse(
                isAvatarShown,
                -1,
                0
        )
        // Reassigning the params makes the view apply the changed constraints.
        binding.communityForumProfileTitle.layoutParams = params
    }
}
