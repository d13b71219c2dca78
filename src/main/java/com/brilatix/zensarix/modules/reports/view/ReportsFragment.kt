/*
 * Hosts the reports screen. The base fragment injects dependencies through the application's
 * ReportsComponentProvider and binds this fragment as the view. The presenter then fills either
 * the tip list or an empty-state group with an icon and localized text. Tip clicks flow from
 * TipsAdapter back to the presenter, and each non-empty result is resubmitted to one lazily built
 * adapter.
 */
package com.brilatix.zensarix.modules.reports.view

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getFontsAwesomeIcon
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.zensarix.R
import com.brilatix.zensarix.databinding.FragmentReportsBinding
import com.brilatix.zensarix.modules.reports.adapter.TipsAdapter
import com.brilatix.zensarix.modules.reports.contract.ReportsContract
import com.brilatix.zensarix.modules.reports.di.ReportsComponent
import com.brilatix.zensarix.modules.reports.di.ReportsComponentProvider
import com.brilatix.zensarix.modules.reports.presenter.ReportsPresenter
import com.dorralio.livesafesdk.tip.Tip

class ReportsFragment : BaseFragment<ReportsPresenter, ReportsContract.View, FragmentReportsBinding>(), ReportsContract.View {

    companion object {
        /**
         * Icon name passed to getFontsAwesomeIcon to build the empty-state drawable.
         */
        private const val NO_ACTIVITY_FOUND_ICON_NAME = "fas_handshake"

        fun newInstance() = ReportsFragment()
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentReportsBinding =
        { inflater, container, bindContainer ->
            FragmentReportsBinding.inflate(inflater, container, bindContainer)
        }

    /**
     * Built on first use; the application context must implement ReportsComponentProvider, or the
     * cast throws ClassCastException.
     */
    private val component: ReportsComponent by lazy {
        (requireActivity().applicationContext as ReportsComponentProvider).provideReportsComponent(this)
    }

    /**
     * Lazy, so the providers are read when the first tip list arrives rather than when the
     * fragment is constructed.
     */
    private val tipsAdapter by lazy {
        TipsAdapter(
            onClick = { presenter.handleTipClick(it) },
            fontsProvider = fontsProvider,
            colorsProvider = colorsProvider
        )
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun getViewForBind(): ReportsContract.View {
        return this
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun applyFonts() {
        fontsProvider.bodyFont.applyToViews(
            binding.noActivityFoundTitle,
            binding.noActivityFoundDescriptionLine1,
            binding.noActivityFoundDescriptionLine2,
        )
    }

    override fun applyColors() {
        val textColor = colorsProvider.getDefaultTextColor()
        // The title is left out here, so only the two description lines get the default text
        // color.
        setColorToViews(
            textColor,
            binding.noActivityFoundDescriptionLine1,
            binding.noActivityFoundDescriptionLine2
        )
    }

    /**
     * Shows the empty group and hides the recycler view, so old tips are not left visible.
     */
    override fun handleEmptyTips() = with(binding) {
        recyclerView.setVisible(false)
        noActivityFoundGroup.setVisible(true)
        setNoFoundActivityIcon()
    }

    private fun setNoFoundActivityIcon() {
        // The no_activity_found color is passed to getFontsAwesomeIcon together with the icon
        // name.
        val activeColor = ContextCompat.getColor(requireContext(), R.color.no_activity_found)
        val icon = requireContext().getFontsAwesomeIcon(NO_ACTIVITY_FOUND_ICON_NAME, activeColor)
        binding.noActivityFoundIcon.setImageDrawable(icon)
    }

    override fun setTipsList(tips: List<Tip>) = with(binding.recyclerView) {
        binding.noActivityFoundGroup.setVisible(false)
        setVisible(true)
        // submitList diffs against the previous list with TIP_DIFF, so a repeated result with the
        // same tips leaves the rows as they are.
        tipsAdapter.submitList(tips)
        adapter = tipsAdapter
        addDividerItemDecoration(this)
    }

    private fun addDividerItemDecoration(recyclerView: RecyclerView) {
        // The count check keeps repeated setTipsList calls from stacking dividers; it also skips
        // the divider if any other decoration is already attached.
        if (recyclerView.itemDecorationCount == 0) {
            val drawable: Drawable? = ResourcesCompat.getDrawable(recyclerView.resources,
                R.drawable.list_separator,
                null
            )

            // If the separator drawable cannot be loaded, no decoration is added at all, so the
            // list shows without dividers.
            if (drawable != null) {
                val itemDecoration = DividerItemDecoration(recyclerView.context, RecyclerView.VERTICAL).apply {
                    setDrawable(drawable)
                }
                recyclerView.addItemDecoration(itemDecoration)
            }
        }
    }

    /**
     * These keys must match the lookups in setLocalization.
     */
    override fun getLocalizationKeys(): List<String> {
        return listOf("safety_screen_no_activity",
            "safety_screen_after_you_submit",
            "safety_screen_it_will_be")
    }

    override fun setLocalization(texts: Map<String, String>) {
        // A key missing from the map sets the text to null, which the view shows as empty.
        binding.noActivityFoundTitle?.text = texts["safety_screen_no_activity"]
        binding.noActivityFoundDescriptionLine1?.text = texts["safety_screen_after_you_submit"]
        binding.noActivityFoundDescriptionLine2?.text = texts["safety_screen_it_will_be"]
    }
}
