/*
 * Shows an email form that replies to a forum post passed in the fragment arguments. The presenter
 * supplies localized texts, which are cached so later dialogs and button labels can use them. Each
 * edit rechecks the message, which updates the send button, the warning and the note. A valid
 * click opens a confirmation dialog, then builds the email body and hands it to the presenter. On
 * success a dialog that cannot be cancelled pops the back stack twice.
 */
package com.brilatix.modules.communityforumemail.view

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getSerializableExtra
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentCommunityForumEmailBinding
import com.brilatix.entities.communityforum.CommunityForumEmailBodyEntity
import com.brilatix.entities.communityforum.CommunityForumPostEntity
import com.brilatix.modules.communityforumemail.contract.CommunityForumEmailContract
import com.brilatix.modules.communityforumemail.di.CommunityForumEmailComponent
import com.brilatix.modules.communityforumemail.di.DaggerCommunityForumEmailComponent
import com.brilatix.modules.communityforumemail.presenter.CommunityForumEmailPresenter
import com.brilatix.utils.TextWatcherAdapter

class CommunityForumEmailFragment :
    BaseToolbarFragment<CommunityForumEmailPresenter, CommunityForumEmailContract.View, FragmentCommunityForumEmailBinding>(),
    CommunityForumEmailContract.View {

    /**
     * Built on first use from the application's component, so it throws if the fragment has no
     * activity or the application is not HqoApplication.
     */
    private val component: CommunityForumEmailComponent by lazy {
        DaggerCommunityForumEmailComponent
            .factory()
            .create((activity?.application as HqoApplication).component, this)
    }

    /**
     * Null until setLocalization runs; before then dialog texts are null and setSendButton leaves
     * the button label unchanged.
     */
    private var localizedStrings: Map<String, String>? = null

    /**
     * Read from the arguments on each access; it is null unless the fragment was created through
     * newInstance.
     */
    private val postEntity: CommunityForumPostEntity?
        get() = arguments?.getSerializableExtra(CommunityForumPostEntity::class.java, POST_ENTITY)

    private val textChangeWatcher = object : TextWatcherAdapter {
        override fun afterTextChanged(editable: Editable) {
            // isMessageValid already sets the button state through setSendButton, so this
            // assignment only repeats its result.
            binding.send.isEnabled = isMessageValid()
        }
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentCommunityForumEmailBinding =
        FragmentCommunityForumEmailBinding::inflate

    override fun getViewForBind(): CommunityForumEmailContract.View {
        return this
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun applyColors() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.messageField.addTextChangedListener(textChangeWatcher)
        binding.send.setOnClickListener {
            // The click checks the message again, so a blank message never opens the dialog.
            if (isMessageValid()) {
                showSendEmailDialog()
            }
        }
    }

    override fun applyFonts() {
        fontsProvider.getBodyBoldFont().applyToViews(binding.title)
        fontsProvider.getBodyFont().applyToViews(
            binding.recipientTitle,
            binding.recipient,
            binding.subjectTitle,
            binding.subject,
            binding.messageTitle,
            binding.messageField,
            binding.messageWarning,
            binding.responsesWillBeSent,
            binding.send
        )
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun getLocalizationKeys(): List<String> {
        // Every key that is read from localizedStrings must be in this list, or the lookup returns
        // null.
        return listOf(
            "community_forum_send_email",
            "community_forum_enter_message_body",
            "community_forum_recipient",
            "community_forum_Anonymous",
            "community_forum_tap_to_message",
            "community_forum_message_body",
            "community_forum_responses_will_be",
            "community_forum_subject_line",
            "Valid_input",
            "community_forum_are_you_sure",
            "community_forum_you_are_able_email_once",
            "community_forum_yes_send",
            "constants_Go_Back",
            "community_forum_email_sent",
            "community_forum_your_email_sent",
            "community_forum_back_to_forum",
            "community_forum_Community_forum_re_subject",
        )
    }

    override fun setLocalization(texts: Map<String, String>) {
        this.localizedStrings = texts
        binding.title.text = texts["community_forum_send_email"]
        binding.recipientTitle.text = texts["community_forum_recipient"]
        binding.recipient.text = getRecipient(texts)
        binding.subjectTitle.text = texts["community_forum_subject_line"]
        // Display subject: the localized prefix, a space, then the post subject.
        binding.subject.text = "${texts["community_forum_Community_forum_re_subject"]} ${postEntity?.subject}"
        binding.messageTitle.text = texts["community_forum_message_body"]
        binding.messageField.hint = texts["community_forum_tap_to_message"]
        binding.messageWarning.text = texts["Valid_input"]
        // The first label matches the invalid case of setSendButton, since the message field
        // starts empty.
        binding.send.text = texts["community_forum_enter_message_body"]
    }

    private fun showSendEmailDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle(localizedStrings?.get("community_forum_are_you_sure"))
            .setIcon(R.drawable.ic_send)
            .setMessage(localizedStrings?.get("community_forum_you_are_able_email_once"))
            .setPositiveButton(localizedStrings?.get("community_forum_yes_send")) { dialog, _ ->
                dialog.dismiss()
                // The dialog is dismissed before the request starts.
                sendEmail()
            }
            .setNegativeButton(localizedStrings?.get("constants_Go_Back")) { dialog, _ ->
                dialog.dismiss()
            }
            .setCancelable(true)
            .show()
    }

    private fun sendEmail() {
        // The recipient is the post sender's email, and the subject comes from a string resource
        // that formats the post subject.
        val communityForumBodyEntity = CommunityForumEmailBodyEntity(
            postEntity?.senderInfo?.email,
            binding.messageField.text.trim().toString(),
            getString(R.string.community_forum_re_subject, postEntity?.subject),
        )
        // A null post uuid is passed on unchanged to the status update.
        presenter.handleSendEmailClick(communityForumBodyEntity, postEntity?.uuid)
    }

    override fun onEmailHasBeenSent() {
        AlertDialog.Builder(requireContext())
            .setTitle(localizedStrings?.get("community_forum_email_sent"))
            .setIcon(R.drawable.ic_card_action_done_mark)
            .setMessage(localizedStrings?.get("community_forum_your_email_sent"))
            .setPositiveButton(localizedStrings?.get("community_forum_back_to_forum")) { dialog, _ ->
                dialog.dismiss()
                // Each pop removes one back-stack entry, so the two calls leave this screen and
                // the entry below it.
                parentFragmentManager.popBackStack()
                parentFragmentManager.popBackStack()
            }
            .setCancelable(false)
            .show()
        // Disables the send button and gives it the sent label, which blocks a second send from
        // this screen.
        setSendButton(isMessageSent = true)
    }

    private fun getRecipient(texts: Map<String, String>): String? = when {
        // A hidden sender shows the localized anonymous label. Otherwise missing first or last
        // names become empty strings in the formatted name.
        postEntity?.senderInfo?.isNameHidden == true -> texts["community_forum_Anonymous"]
        else -> requireContext().getString(
            R.string.community_post_name,
            postEntity?.senderInfo?.firstName.orEmpty(),
            postEntity?.senderInfo?.lastName.orEmpty()
        )
    }

    private fun isMessageValid(): Boolean {
        // Whitespace alone, such as "   ", counts as invalid.
        val isMessageValid = binding.messageField.text.toString().isNotBlank()
        // The warning shows only for an invalid message, and the responses note shows only for a
        // valid one.
        binding.messageWarning.setVisible(!isMessageValid)
        binding.responsesWillBeSent.setVisible(isMessageValid)
        setSendButton(isMessageValid)
        return isMessageValid
    }

    private fun setSendButton(isMessageValid: Boolean = false, isMessageSent: Boolean = false) {
        binding.send.apply {
            // Sent wins over valid. Sent gives a disabled button with the sent label. Valid and
            // not sent gives an enabled button with the send label. Neither gives a disabled
            // button with the enter-message label.
            isEnabled = isMessageValid && !isMessageSent
            localizedStrings?.let { binding.send.text = it[
                when {
                    isMessageSent -> "community_forum_email_sent"
                    isMessageValid -> "community_forum_send_email"
                    else -> "community_forum_enter_message_body"
                }
            ] }
        }
    }

    override fun getToolbarId(): Int = R.id.toolbar

    companion object {

        /**
         * Bundle key shared by newInstance and the postEntity getter.
         */
        private const val POST_ENTITY = "community_post_entity"

        fun newInstance(postEntity: CommunityForumPostEntity): CommunityForumEmailFragment {
            // The post is stored as a Serializable bundle value, which matches how postEntity
            // reads it back.
            val communityForumEmailBundle = bundleOf(Pair(POST_ENTITY, postEntity))

            return CommunityForumEmailFragment().apply {
                arguments = communityForumEmailBundle
            }
        }
    }
}
