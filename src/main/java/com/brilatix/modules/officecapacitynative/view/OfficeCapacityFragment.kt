/*
 * Shows an office-attendance calendar and, for the chosen day, either the user's requests or a
 * prompt to create one. A Dagger component built from the application component injects the
 * presenter, which drives the screen through the contract's View methods. The presenter sends the
 * localized strings to setLocalization, which stores them and only then attaches the calendar
 * adapter. Tapping a date calls presenter.loadData, which is answered through showLoading,
 * hideLoading and setRequestsData. Calendar scrolling and the previous and next buttons keep the
 * adapter's selected month and the month header in step.
 */
package com.brilatix.modules.officecapacitynative.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.enableBackButton
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentOfficeCapacityBinding
import com.brilatix.entities.officecapacity.OfficeMetadataEntity
import com.brilatix.entities.officecapacity.OfficePriorityEntity
import com.brilatix.entities.officecapacity.OfficeRequestEntity
import com.brilatix.modules.officecapacitynative.adapter.OfficeCapacityCalendarAdapter
import com.brilatix.modules.officecapacitynative.adapter.OfficeRequestAdapter
import com.brilatix.modules.officecapacitynative.contract.OfficeCapacityContract
import com.brilatix.modules.officecapacitynative.di.DaggerOfficeCapacityComponent
import com.brilatix.modules.officecapacitynative.di.OfficeCapacityComponent
import com.brilatix.modules.officecapacitynative.presenter.OfficeCapacityPresenter
import com.brilatix.utils.extensions.getRippleDrawable

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class OfficeCapacityFragment : BaseToolbarFragment<OfficeCapacityPresenter, OfficeCapacityContract.View, FragmentOfficeCapacityBinding>(), OfficeCapacityContract.View {

    /**
     * Stays null until setLocalization runs, so any text read before then through the safe calls
     * comes out null.
     */
    private var localizedStrings: Map<String, String>? = null

    override fun getToolbarId(): Int = R.id.toolbar

    /**
     * Built on first use, which is injectDependencies. The cast requires the hosting activity's
     * application to be an HqoApplication, and the fragment must be attached to an activity.
     */
    private val component: OfficeCapacityComponent by lazy {
        DaggerOfficeCapacityComponent
                .factory()
                .create((activity?.application as HqoApplication).component, this)
    }

    /**
     * Reads the argument stored by newInstance and gives an empty string when the argument is
     * absent or null.
     */
    private val toolbarTitle: String
        get() = arguments?.getString("toolbar_title").orEmpty()

    /**
     * The lazy initializer reads primaryColor and localizedStrings once, at first access.
     * setLocalization assigns the strings before it first touches this adapter, so the adapter it
     * builds holds them.
     */
    private val calendarAdapter: OfficeCapacityCalendarAdapter by lazy {
        OfficeCapacityCalendarAdapter(
            onClick = { date ->
                presenter.loadData(date)
            },
            primaryColor = primaryColor,
            localizedStrings = this@OfficeCapacityFragment.localizedStrings,
            fontsProvider = this.fontsProvider,
        )
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentOfficeCapacityBinding = FragmentOfficeCapacityBinding::inflate

    override fun applyFonts() {
        fontsProvider.bodyFont.applyToViews(
            binding.monthName,
            binding.homeTitle,
            binding.homeDescription,
            binding.newRequestButton,
            binding.currentlyRequests,
            binding.maxCapacity,
        )
    }

    override fun applyColors() {
        // No custom colors to apply
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // Setup toolbar title
        (requireActivity() as? AppCompatActivity)?.setTitle(toolbarTitle)
        
        // Setup toolbar back navigation
        (requireActivity() as? AppCompatActivity)?.enableBackButton(binding.toolbar)
        // The back arrow finishes the whole hosting activity instead of popping a fragment.
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().finish()
        }
        
        // Keep the selected month in sync with the calendar scroll position
        binding.calendarRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The cast assumes the recycler uses a LinearLayoutManager. The call returns
                // RecyclerView.NO_POSITION (-1) when no item is visible, and that value is passed
                // on unchanged.
                val firstPosition = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                // The adapter updates selectedMonth from the first visible position, and the
                // header is then formatted from it.
                calendarAdapter.setSelectMonthByPosition(firstPosition)
                updateMonthName()
            }
        })
        
        binding.calendarLayout?.setBackgroundColor(primaryColor)
        binding.newRequestButton?.background = requireContext().getRippleDrawable(primaryColor)
        binding.newRequestButton?.setOnClickListener {
            presenter.handleCreateClick(localizedStrings?.get("Office_Requests_Attendance_Request"))
        }
        
        // Setup calendar navigation buttons
        binding.previous?.setOnClickListener {
            // The returned pair decides button visibility: first shows or hides the previous
            // button, and second the next button.
            val result = calendarAdapter.setPreviousMonth(binding.calendarRecycler)
            binding.previous?.setVisible(result.first)
            binding.next?.setVisible(result.second)
        }
        binding.next?.setOnClickListener {
            val result = calendarAdapter.setNextMonth(binding.calendarRecycler)
            binding.previous?.setVisible(result.first)
            binding.next?.setVisible(result.second)
        }
    }

    override fun onResume() {
        super.onResume()
        setDarkSystemBar(true)
    }

    override fun getViewForBind(): OfficeCapacityContract.View = this

    override fun showLoading() {
        // Hides every content section. setRequestsData later shows only the sections that apply,
        // and hideLoading does not restore them.
        showActivityProgress(true)
        binding.newRequest.setVisible(false)
        binding.bottomMetadata.setVisible(false)
        binding.requestsList.setVisible(false)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    /**
     * These keys are requested for translation, and setLocalization receives a map keyed by them.
     */
    override fun getLocalizationKeys(): List<String> = listOf(
        "Today",
        "Office_Requests_New_Request",
        "Office_Requests_Working_from",
        "Office_Requests_coming_into_office",
        "Office_Requests_approved_requests",
        "Office_Requests_maximum_capacity",
        "Office_Requests_Request_denied",
        "Office_Requests_Request_pending",
        "Office_Requests_Request_approved",
        "Office_Requests_Low",
        "Office_Requests_Medium",
        "Office_Requests_High",
        "Office_Requests_Priority",
        "Office_Requests_will_notify",
        "Office_Requests_looking_forward",
        "Office_Requests_request_cannot_be",
        "Office_Requests_here_link",
        "Office_Requests_Attendance_Request",
        "Office_Requests_Terms",
        "OK",
        "constants_Uh_Oh",
        "Office_Requests_company_not_associated"
    )

    /**
     * A key missing from the map sets that text to null.
     */
    override fun setLocalization(texts: Map<String, String>) {
        this@OfficeCapacityFragment.localizedStrings = texts
        
        // Update texts with localized strings
        binding.homeTitle?.text = texts["Office_Requests_Working_from"]
        binding.homeDescription?.text = texts["Office_Requests_coming_into_office"]
        binding.newRequestButton?.text = texts["Office_Requests_New_Request"]
        
        // Setup calendar
        binding.calendarRecycler.adapter = calendarAdapter
        // Runs after the adapter is attached, because it reads calendarAdapter.selectedMonth.
        updateMonthName()
    }

    override fun showCompanyNotAssociatedDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle(localizedStrings?.get("constants_Uh_Oh"))
            .setMessage(localizedStrings?.get("Office_Requests_company_not_associated"))
            .setPositiveButton(localizedStrings?.get("OK")) { dialog, _ ->
                dialog.dismiss()
                // The dialog cannot be cancelled, so OK is its only exit, and OK closes the screen
                // entirely.
                requireActivity().finish()
            }
            .setCancelable(false)
            .show()
    }

    private fun updateMonthName() {
        // Uses the full month name and four-digit year in the device locale, for example "March
        // 2024" in English. A new formatter is built on each call.
        val dateFormat = SimpleDateFormat("MMMM yyyy", Locale.getDefault())
        binding.monthName?.text = dateFormat.format(calendarAdapter.selectedMonth)
    }

    override fun setRequestsData(
        officeMetadata: OfficeMetadataEntity?,
        officeRequests: List<OfficeRequestEntity>?,
        priorities: List<OfficePriorityEntity>,
        approvalStatuses: List<OfficePriorityEntity>,
        date: Date
    ) {
        officeMetadata?.let {
            binding.bottomMetadata.setVisible(true)
            // Null counts show as 0. If the localized prefix is P and three requests are approved,
            // the text reads "P 3".
            val approvedRequestsText = "${localizedStrings?.get("Office_Requests_approved_requests")} ${it.approvedRequestsCount ?: 0}"
            binding.currentlyRequests?.text = approvedRequestsText
            val maxCapacityText = "${localizedStrings?.get("Office_Requests_maximum_capacity")} ${it.buildingCapacity ?: 0}"
            binding.maxCapacity?.text = maxCapacityText
        }

        // A null list is treated like an empty one.
        if (officeRequests.isNullOrEmpty()) {
            binding.newRequest.setVisible(true)
            // The button shows only while approved requests are below capacity. With 5 approved of
            // 10 it shows, and with 10 of 10 it hides. With no metadata both sides become 0 and it
            // hides.
            binding.newRequestButton?.setVisible((officeMetadata?.approvedRequestsCount ?: 0) < (officeMetadata?.buildingCapacity ?: 0))
        } else {
            binding.requestsList.setVisible(true)
            // A new adapter is created on every call. Tapping a request does nothing, and tapping
            // the terms link asks the presenter to open the terms URL.
            binding.requestsList.adapter = OfficeRequestAdapter(
                onClick = {},
                onTermsClick = {
                    presenter.handleUrlClick(getString(R.string.attendance_terms_url), localizedStrings?.get("Office_Requests_Terms"))
                },
                priorities = priorities,
                approvalStatuses = approvalStatuses,
                localizedStrings = this@OfficeCapacityFragment.localizedStrings,
                date = date,
                fontsProvider = this.fontsProvider,
                colorsProvider = this.colorsProvider
            ).apply {
                submitList(officeRequests)
            }
        }
    }

    companion object {
        /**
         * Stores the title under "toolbar_title", the key that toolbarTitle reads back.
         */
        fun newInstance(toolbarTitle: String?) =
                OfficeCapacityFragment().apply {
                    arguments = bundleOf(
                            "toolbar_title" to toolbarTitle
                    )
                }
    }
}
