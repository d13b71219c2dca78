/*
 * A bottom sheet that lets the user confirm or cancel attendance at an event, acting as the view
 * side of EventRsvpContract. onViewCreated injects dependencies through a Dagger component built
 * from the application component, binds the presenter and styles the views. The presenter then
 * drives the sheet through the contract callbacks: localization, setView, the loading toggles,
 * setSuccessConfirm and close. The event and an optional button color travel in the fragment
 * arguments written by newInstance. A dismissal after close or a successful confirm notifies the
 * parent fragment, which must implement EventRsvpListener.
 */
package com.brilatix.modules.eventrsvp.view

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.formatStartEventDateTime
import com.brilatix.core.utils.extensions.getSerializableExtra
import com.brilatix.core.utils.extensions.parseDate
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.BottomSheetRsvpBinding
import com.brilatix.entities.homecontent.EventPostEntity
import com.brilatix.modules.eventrsvp.contract.EventRsvpContract
import com.brilatix.modules.eventrsvp.di.DaggerEventRsvpComponent
import com.brilatix.modules.eventrsvp.di.EventRsvpComponent
import com.brilatix.modules.eventrsvp.presenter.EventRsvpPresenter
import com.brilatix.utils.extensions.getRippleDrawable
import javax.inject.Inject

class EventRsvpBottomSheet : BottomSheetDialogFragment(), EventRsvpContract.View {

    private var _binding: BottomSheetRsvpBinding? = null
    /**
     * Casting a null _binding throws, so this getter is only usable between onCreateView and
     * onDestroyView; that is why the contract callbacks check _binding first.
     */
    val binding: BottomSheetRsvpBinding get() = _binding as BottomSheetRsvpBinding

    /**
     * Set only by close and setSuccessConfirm. A plain dismissal, such as tapping rsvpCancel,
     * leaves it false, so onDismiss does not notify the listener.
     */
    private var needRefresh = false
    private var rsvpListener: EventRsvpListener? = null
    /**
     * Built lazily on first injection, once the fragment is attached. It requires the hosting
     * activity's application to be HqoApplication; otherwise the cast throws.
     */
    private val component: EventRsvpComponent by lazy {
        DaggerEventRsvpComponent.factory().create((activity?.application as HqoApplication).component, this)
    }
    /**
     * Null until setLocalization runs, so every text read through it before then becomes null.
     */
    private var localizedStrings: Map<String, String>? = null

    /**
     * Re-read from the arguments on each access; null when no arguments or no event were supplied.
     */
    private val eventEntity: EventPostEntity?
        get() = arguments?.getSerializableExtra(EventPostEntity::class.java, EVENT_POST)

    /**
     * Integer.MIN_VALUE is the sentinel for "no color supplied"; both places that style the action
     * button skip the ripple background in that case.
     */
    private val primaryColor: Int
        get() = arguments?.getInt(PRIMARY_COLOR, Integer.MIN_VALUE) ?: Integer.MIN_VALUE

    @Inject
    lateinit var presenter: EventRsvpPresenter

    @Inject
    lateinit var colorsProvider: ColorsProvider

    @Inject
    lateinit var fontsProvider: FontsProvider

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetRsvpBinding.inflate(inflater, container, false)
        return requireNotNull(_binding).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection has to come before bindView because presenter is lateinit and would throw if
        // read uninitialized.
        injectDependencies()
        presenter.bindView(this)
        presenter.onViewCreated()

        fontsProvider.headerFont.applyToViews(binding.rsvpTitle)

        binding.let {
            fontsProvider.bodyFont.applyToViews(
                it.rsvpDescription,
                it.rsvpCancelPrevious,
                it.rsvpActionButton,
                it.rsvpCancel,
                it.fullScreenProgressText
            )
        }

        binding.let {
            setColorToViews(
                colorsProvider.defaultTextColor,
                it.rsvpTitle,
                it.rsvpDescription,
                it.rsvpCancelPrevious
            )
        }
    }

    /**
     * The listener is notified only after the sheet reached a changed state, so the parent
     * refreshes only when something was done.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (needRefresh) {
            rsvpListener?.onDismiss()
        }
    }

    /**
     * Prefers the entity passed by the presenter and falls back to the one from the arguments.
     * Calls arriving after onDestroyView are ignored.
     */
    override fun setView(userUuid: String?, eventPostEntity: EventPostEntity?) {
        if (_binding == null) return
        if (eventPostEntity != null) {
            setViewByEntity(userUuid, eventPostEntity)
        } else {
            setViewByEntity(userUuid, eventEntity)
        }
    }

    override fun close() {
        needRefresh = true
        dismiss()
    }

    /**
     * The sheet must be shown from a child fragment manager of a fragment implementing
     * EventRsvpListener; when parentFragment is null the message reads "null must implement ...".
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (parentFragment is EventRsvpListener) {
            rsvpListener = parentFragment as EventRsvpListener
        } else {
            throw RuntimeException("$parentFragment must implement EventRsvpListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        rsvpListener = null
    }

    /**
     * One membership test decides the whole layout. Example: with attendants ["a","b"] and
     * userUuid "a", the title is auth_Are_you_sure, the button reads Cancel_RSVP and calls
     * handleRsvpCancelClick, and the secondary button reads Still_going. A null entity or null
     * attendants list takes the confirm branch.
     */
    private fun setViewByEntity(userUuid: String?, eventPostEntity: EventPostEntity?) {
        // Null if startAt is missing or any parsing step returns null; the null is then passed
        // into the description as-is.
        val startDateTime =
            eventPostEntity?.startAt?.parseDate(DATE_PATTERN_IN)?.formatStartEventDateTime()
        // Both branches fill the same format resource and differ only in the leading and trailing
        // localized phrases.
        binding.rsvpDescription?.text =
            if (eventPostEntity?.attendants?.contains(userUuid) == true) {
                getString(
                    R.string.rsvp_event_description,
                    localizedStrings?.get("cancel_attendance"),
                    eventPostEntity?.title?.trim(),
                    localizedStrings?.get("on"),
                    startDateTime,
                    localizedStrings?.get("Please_confirm")
                )
            } else {
                getString(
                    R.string.rsvp_event_description,
                    localizedStrings?.get("about_confirm"),
                    eventPostEntity?.title?.trim(),
                    localizedStrings?.get("on"),
                    startDateTime,
                    localizedStrings?.get("auth_Are_you_sure")
                )
            }
        binding.let {
            if (primaryColor != Integer.MIN_VALUE) {
                it.rsvpActionButton.background =
                    requireContext().getRippleDrawable(primaryColor)
            }
            it.rsvpActionButton.apply {
                if (eventPostEntity?.attendants?.contains(userUuid) == true) {
                    setOnClickListener {
                        presenter.handleRsvpCancelClick(
                            eventPostEntity?.uuid ?: ""
                        )
                    }
                    text = localizedStrings?.get("Cancel_RSVP")
                } else {
                    setOnClickListener {
                        presenter.handleRsvpConfirmClick(
                            eventPostEntity?.uuid ?: ""
                        )
                    }
                    text = localizedStrings?.get("Confirm_RSVP")
                }
            }
        }

        binding.let {
            it.rsvpCancel.apply {
                text = if (eventPostEntity?.attendants?.contains(userUuid) == true) {
                    localizedStrings?.get("Still_going")
                } else {
                    localizedStrings?.get("Cancel")
                }
                // Dismisses without setting needRefresh, so the parent is not told to refresh.
                setOnClickListener { dismiss() }
            }
        }

        binding.let {
            it.rsvpTitle.text = if (eventPostEntity?.attendants?.contains(userUuid) == true) {
                localizedStrings?.get("auth_Are_you_sure")
            } else {
                localizedStrings?.get("RSVP")
            }
        }
    }

    /**
     * Switches the sheet to its confirmed state: a checkmark above the title, a description with
     * an empty trailing phrase, and a Done button that only dismisses. needRefresh is set so that
     * dismissal notifies the parent.
     */
    override fun setSuccessConfirm(eventPostEntity: EventPostEntity?) {
        if (_binding == null) return
        val startDateTime =
            eventPostEntity?.startAt?.parseDate(DATE_PATTERN_IN)?.formatStartEventDateTime()

        binding.rsvpTitle?.apply {
            text = localizedStrings?.get("Confirmed")
            setCompoundDrawablesWithIntrinsicBounds(
                null,
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_card_action_done_mark
                ),
                null,
                null
            )
            compoundDrawablePadding =
                requireContext().resources.getDimensionPixelSize(R.dimen.default_quarter_padding)
        }

        binding.rsvpDescription?.text = getString(
            R.string.rsvp_event_description,
            localizedStrings?.get("You_will_be_attending"),
            eventPostEntity?.title?.trim(),
            localizedStrings?.get("on"),
            startDateTime,
            ""
        )

        needRefresh = true

        binding.rsvpActionButton?.apply {
            if (primaryColor != Integer.MIN_VALUE) {
                background = requireContext().getRippleDrawable(primaryColor)
            }
            text = localizedStrings?.get("Done")
            setOnClickListener { dismiss() }
        }

        // Swaps the secondary button for rsvpCancelPrevious, leaving the user a single exit.
        binding.rsvpCancelPrevious?.visibility = View.VISIBLE
        binding.rsvpCancel?.visibility = View.GONE
    }

    private fun injectDependencies() {
        component.inject(this)
    }

    /**
     * These must match the keys read from localizedStrings in this class; a key missing here or
     * from the returned map shows as null text.
     */
    override fun getLocalizationKeys(): List<String> = listOf(
        "cancel_attendance",
        "on",
        "Please_confirm",
        "auth_Are_you_sure",
        "about_confirm",
        "Cancel_RSVP",
        "Confirm_RSVP",
        "Still_going",
        "Cancel",
        "RSVP",
        "Confirmed",
        "You_will_be_attending",
        "Done"
    )

    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts
    }

    /**
     * INVISIBLE rather than GONE keeps the hidden views' space, so the sheet does not change
     * height while the progress layout shows.
     */
    override fun showLoading() {
        if (_binding == null) return
        binding.let {
            it.progressLayout?.visibility = View.VISIBLE
            it.rsvpCancel?.visibility = View.INVISIBLE
            it.rsvpActionButton?.visibility = View.INVISIBLE
            it.rsvpDescription?.visibility = View.INVISIBLE
            it.rsvpTitle?.visibility = View.INVISIBLE
        }
    }

    /**
     * Restores each listed view to VISIBLE whatever its earlier visibility was.
     */
    override fun hideLoading() {
        if (_binding == null) return
        binding.let {
            it.progressLayout?.visibility = View.GONE
            it.rsvpCancel?.visibility = View.VISIBLE
            it.rsvpActionButton?.visibility = View.VISIBLE
            it.rsvpDescription?.visibility = View.VISIBLE
            it.rsvpTitle?.visibility = View.VISIBLE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops the view references. Later presenter callbacks see null and
        // return early.
        _binding = null
    }

    /**
     * Implemented by the parent fragment and checked in onAttach. Called only when needRefresh is
     * true at dismissal.
     */
    interface EventRsvpListener {
        fun onDismiss()
    }

    companion object {
        /**
         * The value does not follow the class name; callers that look the sheet up by tag must use
         * this exact string.
         */
        const val TAG = "ArticleEventRsvpBottomSheet"
        private const val EVENT_POST = "event_post"
        private const val PRIMARY_COLOR = "primary_color"
        /**
         * Matches UTC timestamps with milliseconds and a literal Z, as passed to parseDate for
         * startAt.
         */
        private const val DATE_PATTERN_IN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

        /**
         * The entity is stored as a Serializable argument and read back by eventEntity;
         * primaryColor may be Integer.MIN_VALUE to keep the default button background.
         */
        fun newInstance(entity: EventPostEntity?, primaryColor: Int) = EventRsvpBottomSheet().apply {
            arguments = bundleOf(
                EVENT_POST to entity,
                PRIMARY_COLOR to primaryColor
            )
        }
    }
}
