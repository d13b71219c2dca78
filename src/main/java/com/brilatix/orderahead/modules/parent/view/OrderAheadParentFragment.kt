/*
 * Shows the order-ahead dashboard as a toolbar screen with a title and a view pager of tabs. The
 * view pager and TabLayoutMediator are set up in onViewCreated, while tab labels and the title
 * come later through setLocalization once the presenter delivers translated strings. Loading
 * indicators are posted to the UI thread, and company clicks from the pages' callback interface go
 * to the presenter.
 */
package com.brilatix.orderahead.modules.parent.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.tabs.TabLayoutMediator
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.applyTypeface
import com.brilatix.orderahead.R
import com.brilatix.orderahead.databinding.FragmentOrderAheadParentBinding
import com.brilatix.orderahead.entities.company.CompanyEntity
import com.brilatix.orderahead.modules.parent.OrderAheadParentCallback
import com.brilatix.orderahead.modules.parent.adapter.ViewPagerAdapter
import com.brilatix.orderahead.modules.parent.contract.OrderAheadParentContract
import com.brilatix.orderahead.modules.parent.di.OrderAheadParentComponent
import com.brilatix.orderahead.modules.parent.di.OrderAheadParentComponentProvider
import com.brilatix.orderahead.modules.parent.presenter.OrderAheadParentPresenter

class OrderAheadParentFragment :
        BaseToolbarFragment<OrderAheadParentPresenter, OrderAheadParentContract.View, FragmentOrderAheadParentBinding>(),
        OrderAheadParentContract.View,
        OrderAheadParentCallback {

    companion object {
        fun newInstance(): OrderAheadParentFragment = OrderAheadParentFragment()
    }

    /**
     * The application context must implement OrderAheadParentComponentProvider, or this cast
     * throws when the component is first used in injectDependencies.
     */
    private val component: OrderAheadParentComponent by lazy {
        (requireActivity().applicationContext as OrderAheadParentComponentProvider)
                .provideOrderAheadParentComponent(this)
    }

    private lateinit var viewPagerAdapter: ViewPagerAdapter
    /**
     * This stays null until setLocalization runs, and any entry may be null when a key is missing
     * from the returned map.
     */
    private var tabNames: List<String?>? = null

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentOrderAheadParentBinding =
            FragmentOrderAheadParentBinding::inflate

    override fun getToolbarId(): Int = R.id.toolbar
    override val backIconResId: Int = R.drawable.ic_back

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun getViewForBind(): OrderAheadParentContract.View {
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tuneViewPager()
    }

    override fun applyColors() {}

    override fun applyFonts() = applyToViews(
            fontsProvider.getTitleFont(),
            binding.title
    )

    private fun tuneViewPager() {
        viewPagerAdapter = ViewPagerAdapter(this)
        binding.viewPager.adapter = viewPagerAdapter
        // The mediator calls this block for each tab. If tabNames is still null at that point, the
        // tab gets no label.
        TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
            tabNames?.let { names ->
                if (names.size >= position) {
                    // Use a custom label when a body font is available, plain tab text otherwise
                    fontsProvider.getBodyFont()?.let { font ->
                        val tabLabel = TextView(requireContext()).apply {
                            // Position 0 takes the first list entry, so with the list from
                            // setLocalization it shows the Order_Ahead_Tab2 text.
                            text = names[position]
                            gravity = Gravity.CENTER
                            applyTypeface(font)
                        }
                        tab.customView = tabLabel
                    } ?: run {
                        tab.text = names[position]
                    }
                }
            }
        }.attach()
    }

    override fun showLoading() {
        // Posting to the UI thread lets the presenter or callbacks call this from any thread. If
        // the fragment is detached, activity is null and nothing happens.
        activity?.runOnUiThread {
            showActivityProgress(true)
        }
    }

    override fun hideLoading() {
        activity?.runOnUiThread {
            showActivityProgress(false)
        }
    }

    override fun getLocalizationKeys(): List<String> {
        return listOf(
                "Order_Ahead_Dashboard_Header",
                "Order_Ahead_Tab1",
                "Order_Ahead_Tab2"
        )
    }

    /**
     * A missing key gives null, which leaves the title or that tab label empty.
     */
    override fun setLocalization(texts: Map<String, String>) {
        binding.title.text = texts["Order_Ahead_Dashboard_Header"]
        // The order is reversed on purpose relative to the key list, so the first tab shows the
        // Tab2 text and the second tab shows the Tab1 text.
        tabNames = listOf(
                texts["Order_Ahead_Tab2"],
                texts["Order_Ahead_Tab1"]
        )
    }

    override fun onCompanyClick(companyEntity: CompanyEntity, isDelivery: Boolean) {
        // The click is handed to the presenter, which opens the main menu for this company through
        // the router.
        presenter.handleVendorClick(companyEntity, isDelivery)
    }
}
