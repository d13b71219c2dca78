/*
 * Shows a form for requesting office attendance on one date, then hands the entered values to the
 * presenter for submission. The presenter drives it through the contract view methods.
 * setLocalization stores the strings and attaches both list adapters, setData fills them, and
 * showSuccessfulDialog ends the flow by popping back. User input flows through the arrival-time
 * picker, the priority adapter and the terms adapter. Each of these calls checkSubmitEnabled,
 * which enables the submit button only while all terms are confirmed, an arrival time is shown and
 * a priority is selected.
 */
package com.brilatix.modules.officecapacitynative.create.view

import android.app.TimePickerDialog
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf

import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.enableBackButton
import com.brilatix.core.utils.extensions.getSerializableExtra
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.FragmentOfficeCapacityCreateBinding
import com.brilatix.entities.officecapacity.OfficeAgreementEntity
import com.brilatix.entities.officecapacity.OfficePriorityEntity
import com.brilatix.modules.officecapacitynative.create.adapter.OfficeCapacityPriorityAdapter
import com.brilatix.modules.officecapacitynative.create.adapter.OfficeCapacityTermsAdapter
import com.brilatix.modules.officecapacitynative.create.contract.OfficeCapacityCreateContract
import com.brilatix.modules.officecapacitynative.create.di.DaggerOfficeCapacityCreateComponent
import com.brilatix.modules.officecapacitynative.create.di.OfficeCapacityCreateComponent
import com.brilatix.modules.officecapacitynative.create.presenter.OfficeCapacityCreatePresenter
import com.brilatix.utils.extensions.getCornerDrawable

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class OfficeCapacityCreateFragment : BaseToolbarFragment<
        OfficeCapacityCreatePresenter,
        OfficeCapacityCreateContract.View,
        FragmentOfficeCapacityCreateBinding
        >(), OfficeCapacityCreateContract.View {

    companion object {
        const val ARGUMENT_DATE: String = "argument_date"

        /**
         * The date travels in the arguments bundle as a Serializable, and the title is stored
         * under its own string key.
         */
        fun newInstance(toolbarTitle: String?, date: Date) = OfficeCapacityCreateFragment().apply {
            arguments = bundleOf(
                "toolbar_title" to toolbarTitle,
                ARGUMENT_DATE to date,
            )
        }
    }

    override fun getToolbarId() = R.id.toolbar
    // Without a title argument this yields an empty string, so the activity title is blanked
    // rather than left as it was.
    private val toolbarTitle: String
        get() = arguments?.getString("toolbar_title") ?: ""
    // Read fresh from the arguments on every access. Without the argument, each access creates a
    // new current Date, so the displayed and submitted dates are computed separately.
    private val date: Date
        get() = arguments?.getSerializableExtra(Date::class.java, ARGUMENT_DATE) ?: Date()

    // Holds the creation time until setTime replaces it with the picked hour and minute.
    private var arrivalDate: Date = Date()
    internal var localizedStrings: Map<String, String>? = null
    internal var priority: OfficePriorityEntity? = null
    internal var allTermsConfirmed = false

    // Created on first access, which happens when setLocalization attaches it to the list. A tap
    // stores the chosen entity, and the button state is then recomputed.
    private val priorityAdapter: OfficeCapacityPriorityAdapter by lazy {
        OfficeCapacityPriorityAdapter(
            onClick = {
                priority = it
                checkSubmitEnabled()
            },
            primaryColor = primaryColor,
            fontsProvider = fontsProvider,
            colorsProvider = colorsProvider,
        )
    }

    // Its localizedStrings argument is read once, when the adapter is created, so the map set just
    // before in setLocalization is the one it gets. The callback reports whether every term is
    // checked and switches the button label between the Submit and Update strings.
    private val termsAdapter: OfficeCapacityTermsAdapter by lazy {
        OfficeCapacityTermsAdapter(
            onClick = { isAllChecked ->
                allTermsConfirmed = isAllChecked
                checkSubmitEnabled()
                if (isAllChecked) {
                    binding.submitRequestButton?.text = localizedStrings?.get("Office_Requests_Submit")
                } else {
                    binding.submitRequestButton?.text = localizedStrings?.get("Office_Requests_Update")
                }
            },
            localizedStrings = localizedStrings,
            onUrlClick = { url ->
                presenter.handleUrlClick(url, localizedStrings?.get("Office_Requests_Terms"))
            },
            primaryColor = primaryColor,
            fontsProvider = fontsProvider,
            colorsProvider = colorsProvider,
        )
    }

    // Built on first use from the application's component; the cast throws if the fragment has no
    // activity or the application is another type.
    private val component: OfficeCapacityCreateComponent by lazy {
        DaggerOfficeCapacityCreateComponent.factory()
            .create(
                (activity?.application as HqoApplication).component,
                this,
            )
    }

    override fun getBindingInflater(): (
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ) -> FragmentOfficeCapacityCreateBinding = FragmentOfficeCapacityCreateBinding::inflate

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun getViewForBind(): OfficeCapacityCreateContract.View = this

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as? AppCompatActivity)?.title = toolbarTitle
        (requireActivity() as? AppCompatActivity?)?.let {
            enableBackButton(it, binding.toolbar)
        }

        // The toolbar's back arrow only pops this fragment off the parent back stack.
        binding.toolbar.setNavigationOnClickListener {
            parentFragmentManager.popBackStack()
        }


        // The disabled state is added first because a StateListDrawable uses the first state that
        // matches. The enabled state shows the primary color and the disabled state shows the
        // inactive color.
        binding.submitRequestButton?.let { button ->
            val states = StateListDrawable()
            states.addState(
                intArrayOf(
                    -android.R.attr.state_enabled
                ),
                getCornerDrawable(
                    requireContext(), R.dimen.default_corners_radius,
                    ContextCompat.getColor(requireContext(), R.color.signin_next_button_inactive)
                )
            )
            states.addState(
                intArrayOf(
                    android.R.attr.state_enabled
                ),
                getCornerDrawable(requireContext(), R.dimen.default_corners_radius, primaryColor)
            )

            button.background = states

            button.setOnClickListener {
                // The request date is formatted in the device time zone, but the arrival time is
                // converted to UTC with a literal Z. For example, 09:30 local in a UTC+2 zone is
                // sent as T07:30:00.000Z.
                presenter.handleSubmitClick(
                    binding.departmentInputField.text.toString(),
                    SimpleDateFormat(
                        "yyyy-MM-dd",
                        Locale.getDefault()
                    ).format(date),
                    SimpleDateFormat(
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                        Locale.getDefault()
                    ).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(arrivalDate),
                    priority?.id,
                    binding.reasonInputField.text.toString(),
                    termsAdapter.getSelectedUuid(),
                )
            }
        }

        binding.arrivalTimeValueEdit?.setOnClickListener {
            setTime()
        }
    }

    override fun applyFonts() {
        applyToViews(
            fontsProvider.getBodyFont(),
            binding.dateTitle,
            binding.dateValue,
            binding.arrivalTimeTitle,
            binding.arrivalTimeValueEdit,
            binding.priorityTitle,
            binding.reasonTitle,
            binding.reasonInputField,
            binding.departmentTitle,
            binding.departmentInputField,
            binding.termsTitle,
            binding.submitRequestButton,
        )
    }

    override fun applyColors() {
        val color = colorsProvider.defaultTextColor

        setColorToViews(
            color,
            binding.dateTitle,
            binding.arrivalTimeTitle,
            binding.priorityTitle,
            binding.reasonTitle,
            binding.departmentTitle,
            binding.termsTitle,
        )
    }

    // The terms list is rebuilt on each call; a null agreements list still leaves the single
    // attendance entry.
    override fun setData(
        priorities: List<OfficePriorityEntity>?,
        agreements: List<OfficeAgreementEntity>?,
    ) {
        // The attendance terms agreement always comes first, before any received agreements
        val list = ArrayList<OfficeAgreementEntity>()
        // This entry has no uuid or template, and its content is just the link placeholder
        // pointing at the attendance terms URL resource.
        list.add(
            OfficeAgreementEntity(
                uuid = null,
                title = localizedStrings?.get("Office_Requests_Agreement_expanded"),
                required = true,
                templateUuid = null,
                contentTemplate = "{link}",
                placeholder = localizedStrings?.get("Office_Requests_attendance_terms"),
                href = getString(R.string.attendance_terms_url),
            )
        )
        if (agreements != null) {
            list.addAll(agreements)
        }

        // Priorities are passed through as given, including null.
        priorityAdapter.submitList(priorities)

        termsAdapter.submitList(list)
    }

    override fun onResume() {
        super.onResume()
        setDarkSystemBar(true)
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun getLocalizationKeys(): List<String> {
        return listOf(
            "Done",
            "Office_Requests_Attendance_Request",
            "Office_Requests_Date",
            "Office_Requests_Arrival_time",
            "Office_Requests_Priority",
            "Office_Requests_Reason",
            "Office_Requests_Tap_to_enter",
            "Office_Requests_Department",
            "Office_Requests_Terms",
            "Office_Requests_Update",
            "Office_Requests_Submit",
            "Office_Requests_Request_sent",
            "Office_Requests_will_notify_you",
            "Office_Requests_I_agree",
            "Office_Requests_Arrival_time_desc",
            "Office_Requests_Agreement_expanded",
            "Office_Requests_attendance_terms",
        )
    }

    // Besides setting texts, this is where both adapters are created and attached, so it must run
    // before setData can show anything. The button starts with the Update label until all terms
    // are checked.
    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts

        with(binding) {
            dateTitle?.text = texts["Office_Requests_Date"]
            // The date is shown as day-month-year here, while submission sends it as
            // year-month-day.
            dateValue?.text = SimpleDateFormat(
                "dd-MM-yyyy",
                Locale.getDefault()
            ).format(date)
            arrivalTimeTitle?.text = texts["Office_Requests_Arrival_time"]
            arrivalTimeValueEdit?.hint = texts["Office_Requests_Arrival_time_desc"]
            priorityTitle?.text = texts["Office_Requests_Priority"]
            reasonTitle?.text = texts["Office_Requests_Reason"]
            reasonInputField?.hint = texts["Office_Requests_Tap_to_enter"]
            departmentTitle?.text = texts["Office_Requests_Department"]
            departmentInputField?.hint = texts["Office_Requests_Tap_to_enter"]
            termsTitle?.text = texts["Office_Requests_Terms"]
            // Update is the default label because no term is confirmed yet when the texts first
            // arrive.
            submitRequestButton?.text = texts["Office_Requests_Update"]

            priorityList?.adapter = priorityAdapter

            termsList?.adapter = termsAdapter
        }
    }

    // The dialog cannot be dismissed by back or outside taps, so Done is the only way out, and it
    // also leaves this screen.
    override fun showSuccessfulDialog() {
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(localizedStrings?.get("Office_Requests_Request_sent"))
            .setIcon(R.drawable.ic_card_action_done_mark)
            .setMessage(localizedStrings?.get("Office_Requests_will_notify_you"))
            .setPositiveButton(localizedStrings?.get("Done")) { dialog, _ ->
                dialog.dismiss()
                parentFragmentManager.popBackStack()
            }
            .setCancelable(false)
            .show()
        // The icon and button views exist only after show(), which is why the tint and text color
        // are applied afterwards.
        dialog.findViewById<ImageView?>(android.R.id.icon)?.let { icon ->
            icon.colorFilter = PorterDuffColorFilter(primaryColor, PorterDuff.Mode.SRC_IN)
        }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)?.let { button ->
            button.setTextColor(primaryColor)
        }
    }

    // The picker opens at the current time in 12-hour mode. Only the hour and minute are replaced,
    // so arrivalDate keeps today's date and the current seconds and milliseconds, not the
    // requested date.
    private fun setTime() {
        val cal = Calendar.getInstance()
        val hour = cal[Calendar.HOUR_OF_DAY]
        val minute = cal[Calendar.MINUTE]
        TimePickerDialog(
            requireActivity(),
            { _, hourOfDay, minuteOfHour ->
                cal[Calendar.HOUR_OF_DAY] = hourOfDay
                cal[Calendar.MINUTE] = minuteOfHour
                arrivalDate = cal.time
                // Picking 14:05 displays something like 2:05 PM followed by the zone name. Filling
                // this field is what satisfies the arrival-time condition in checkSubmitEnabled.
                binding.arrivalTimeValueEdit?.setText(
                    SimpleDateFormat(
                        "h:mm a z",
                        Locale.getDefault()
                    ).format(cal.time)
                )
                checkSubmitEnabled()
            }, hour, minute, false
        ).show()
    }

    // Priority is checked through the adapter's own selection rather than the priority field,
    // while submission sends priority?.id. Nothing happens if the layout has no submit button.
    internal fun checkSubmitEnabled() {
        binding.submitRequestButton?.let {
            it.isEnabled =
                allTermsConfirmed &&
                        !binding.arrivalTimeValueEdit?.text.isNullOrEmpty() &&
                        priorityAdapter.getSelectedPriority() != null
        }
    }
}
