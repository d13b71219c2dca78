/*
 * Shows the parent safety screen: a toolbar title over a tabbed pager whose pages come from
 * ViewPagerAdapter, plus loading, warning-dialog and report-incident hooks for its presenter.
 * Dependencies come from a component that the application supplies. The pager and tabs are built
 * only when setLocalization receives texts for the keys listed in getLocalizationKeys, so that
 * call needs the view binding to exist. A report-incident click that arrives through
 * ZensarixParentCallback goes to the presenter, which can answer through the router or with
 * showNotFoundOrganizationDialog.
 */
package com.brilatix.zensarix.modules.parent.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.applyTypeface
import com.brilatix.zensarix.R
import com.brilatix.zensarix.databinding.FragmentZensarixParentBinding
import com.brilatix.zensarix.modules.parent.ZensarixParentCallback
import com.brilatix.zensarix.modules.parent.adapter.ViewPagerAdapter
import com.brilatix.zensarix.modules.parent.contract.ZensarixParentContract
import com.brilatix.zensarix.modules.parent.di.ZensarixParentComponentProvider
import com.brilatix.zensarix.modules.parent.presenter.ZensarixParentPresenter

class ZensarixParentFragment :
    BaseToolbarFragment<ZensarixParentPresenter, ZensarixParentContract.View, FragmentZensarixParentBinding>(),
    ZensarixParentContract.View,
    ZensarixParentCallback {

    /**
     * Null until setLocalization runs; while it is null, the warning dialog shows no title,
     * message or button text.
     */
    private var localizedStrings: Map<String, String>? = null
    /**
     * Assigned only in initAdapter; the tab mediator reads page titles from it.
     */
    private lateinit var viewPagerAdapter: ViewPagerAdapter

    /**
     * The application must implement ZensarixParentComponentProvider, or the cast throws on first
     * injection.
     */
    private val component by lazy {
        (requireActivity().applicationContext as ZensarixParentComponentProvider)
            .provideZensarixParentComponent(this)
    }

    companion object {
        private const val TRAIT_NAME = "trait_name"
        private const val SAFETY_SCREEN_TITLE = "safety_screen_safety"
        private const val NOTIFICATIONS_PAGE_POP_UP_HEADER_WARNING = "notifications_page_pop_up_header_warning"
        private const val OK = "OK"
        private const val TAKE_ACTION = "safety_screen_take_action"
        private const val MY_REPORTS = "safety_screen_my_reports"
        private const val DONT_SUPPORT_FEATURE = "Dont_support_feature"

        /**
         * A null trait name is stored as is, and the title is then left unchanged in
         * onViewCreated.
         */
        fun newInstance(traitName: String?): ZensarixParentFragment {
            return ZensarixParentFragment().apply {
                arguments = bundleOf(TRAIT_NAME to traitName)
            }
        }
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentZensarixParentBinding =
        FragmentZensarixParentBinding::inflate

    override fun getToolbarId(): Int = R.id.toolbar

    override val backIconResId: Int get() = R.drawable.ic_back

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun getViewForBind(): ZensarixParentContract.View = this

    /**
     * Read from the arguments on each access; null when there are no arguments or the key is
     * absent.
     */
    private val traitName: String?
        get() = arguments?.getString(TRAIT_NAME)

    override fun applyColors() {
        // nothing to apply
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This title holds only until setLocalization, which replaces it with the localized safety
        // title, or with no text if that key is missing.
        traitName?.let {
            binding.title.text = it
        }
    }

    override fun applyFonts() {
        applyToViews(
            fontsProvider.getTitleFont(),
            binding.title
        )
    }

    private fun initAdapter() {
        viewPagerAdapter = ViewPagerAdapter(this, localizedStrings)
        val viewPager = binding.viewPager
        viewPager.adapter = viewPagerAdapter
        // The mediator creates one tab per adapter page. When a body font exists, each tab gets a
        // centred TextView in that font; otherwise it uses the plain tab text.
        TabLayoutMediator(binding.tabs, binding.viewPager) { tab: TabLayout.Tab, position: Int ->
            val font = fontsProvider.getBodyFont()
            if (font != null) {
                val textView = TextView(requireContext())
                textView.text = viewPagerAdapter.getPageTitle(position)
                textView.setGravity(Gravity.CENTER)
                textView.applyTypeface(font)
                tab.customView = textView
            } else {
                tab.text = viewPagerAdapter.getPageTitle(position)
            }
        }.attach()
    }

    override fun showLoading() {
        // Posted to the UI thread, so a call from another thread still updates the view on the
        // main thread; with no activity attached the call is dropped.
        activity?.runOnUiThread {
            showActivityProgress(true)
        }
    }

    override fun hideLoading() {
        activity?.runOnUiThread {
            showActivityProgress(false)
        }
    }

    /**
     * Each of these keys is later looked up in the map passed to setLocalization, and any key
     * missing from that map gives null text.
     */
    override fun getLocalizationKeys(): List<String> =
        listOf(
            SAFETY_SCREEN_TITLE,
            NOTIFICATIONS_PAGE_POP_UP_HEADER_WARNING,
            OK,
            TAKE_ACTION,
            MY_REPORTS,
            DONT_SUPPORT_FEATURE
        )

    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts
        // Each call builds a new adapter and a new tab mediator from the texts it receives.
        initAdapter()
        binding.title?.text = texts[SAFETY_SCREEN_TITLE]
    }

    override fun showNotFoundOrganizationDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle(localizedStrings?.get(NOTIFICATIONS_PAGE_POP_UP_HEADER_WARNING))
            .setMessage(localizedStrings?.get(DONT_SUPPORT_FEATURE))
            .setNeutralButton(localizedStrings?.get(OK)) { dialog, _ ->
                dialog.dismiss()
                // Dismissing the dialog also finishes the host activity, so the user leaves the
                // screen instead of returning to it.
                requireActivity().finish()
            }.show()
    }

    override fun onReportIncidentClick() {
        // The fragment does not handle the click itself; the presenter decides whether to navigate
        // or show the not-found dialog.
        presenter.handleReportIncidentClick()
    }
}
