/*
 * Shows the wallet balance as a reward amount split into currency symbol, whole part and cents, or
 * empty-state texts when there is nothing to show. Dependencies come from a component built lazily
 * from the application's component. The presenter calls setLocalization before setRewards, so the
 * texts stored by the first are ready when the second picks its headers. The parent fragment
 * supplies the toolbar home button and drawer through ChildFragmentCallback.
 */
package com.brilatix.modules.reward.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.databinding.FragmentRewardBinding
import com.brilatix.entities.wallet.WalletDataEntity
import com.brilatix.modules.main.ChildFragmentCallback
import com.brilatix.modules.reward.contract.RewardContract
import com.brilatix.modules.reward.di.DaggerRewardComponent
import com.brilatix.modules.reward.di.RewardComponent
import com.brilatix.modules.reward.presenter.RewardPresenter
import java.util.Currency
import java.util.Locale
import timber.log.Timber

class RewardFragment :
    BaseToolbarFragment<RewardPresenter, RewardContract.View, FragmentRewardBinding>(),
    RewardContract.View {

    companion object {

        /**
         * Safe to search for because the amount is always formatted with Locale.US, which uses a
         * dot.
         */
        private const val AMOUNT_SEPARATOR = "."

        fun newInstance(): RewardFragment = RewardFragment()
    }

    /**
     * Built on first use in injectDependencies; needs an attached activity whose application is
     * HqoApplication, otherwise the cast throws.
     */
    private val component: RewardComponent by lazy {
        DaggerRewardComponent.factory().create(
            (activity?.application as HqoApplication).component, this)
    }

    private var callback: ChildFragmentCallback? = null

    /**
     * Null until setLocalization runs; until then setRewards and setEmptyReward write null texts.
     */
    private var localizedStrings: Map<String, String>? = null

    override fun getToolbarId(): Int = R.id.toolbar

    override fun getViewForBind(): RewardContract.View = this

    override val subscribeToBackPressedDispatcher: Boolean
        get() = false

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentRewardBinding =
        FragmentRewardBinding::inflate

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Requires nesting inside a parent fragment that implements ChildFragmentCallback;
        // otherwise this cast throws.
        callback = parentFragment as ChildFragmentCallback
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        callback?.run {
            enableHomeButton(binding.toolbar)
            initDrawer(binding.toolbar)
        }

        setUpToolbar()
    }

    override fun applyFonts() {
        applyToViews(fontsProvider.headerFont, binding.title)
        applyToViews(fontsProvider.bodyFont, binding.currencySymbol, binding.dollars,
            binding.cents, binding.description, binding.stayTuned)
    }

    override fun onResume() {
        super.onResume()
        setDarkSystemBar(false)
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    /**
     * These keys must match the ones read in setLocalization, setRewards and setEmptyReward.
     */
    override fun getLocalizationKeys(): List<String> {
        return listOf("rewards_rewards_header", "rewards_rewards_desc",
                "rewards_empty_rewards_header", "rewards_empty_rewards_desc", "rewards_page_footer")
    }

    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts

        binding.stayTuned.text = texts["rewards_page_footer"]
        callback?.setTitle("")
    }

    override fun setRewards(rewardsDataEntity: WalletDataEntity?) {
        rewardsDataEntity?.run {
            // The balance is divided by 100, e.g. 1234 becomes 12.34; a null balance gives 0.0 and
            // leads to the empty state.
            val rewards = (pointBalance?.toDouble() ?: 0.0) / 100
            val currencySymbol = getCurrencySymbol(currencyType)
            // An unknown or null currency code yields a null symbol, so even a positive amount
            // then shows the empty state.
            if (rewards > 0 && !currencySymbol.isNullOrEmpty()) {
                binding.title?.text = localizedStrings?.get("rewards_rewards_header")
                binding.description?.text = localizedStrings?.get("rewards_rewards_desc")

                // For 12.34 the text is "12.34", giving dollars "12" and cents "34"; two decimals
                // always leave a dot, so dotPosition is never -1.
                val rewardsText = String.format(Locale.US, "%.2f", rewards)
                val dotPosition = rewardsText.indexOf(AMOUNT_SEPARATOR)
                binding.currencySymbol?.text = currencySymbol
                binding.dollars?.text = rewardsText.substring(0, dotPosition)
                binding.cents?.text = rewardsText.substring(dotPosition + 1)

                binding.amountGroup?.visibility = View.VISIBLE
            } else {
                setEmptyReward()
            }
        } ?: setEmptyReward()
    }

    /**
     * Currency.getInstance throws for a null or unrecognized ISO code; the exception is logged and
     * null returned instead.
     */
    private fun getCurrencySymbol(currencyCode: String?) = try {
        Currency.getInstance(currencyCode).symbol
    } catch (e: Exception) {
        Timber.e(e)
        null
    }

    private fun setEmptyReward() {
        binding.title?.text = localizedStrings?.get("rewards_empty_rewards_header")
        binding.description?.text = localizedStrings?.get("rewards_empty_rewards_desc")
    }

    private fun setUpToolbar() {
        val wrappedDrawable = binding.toolbar?.navigationIcon
        // SRC_ATOP tints the navigation icon white while keeping its shape.
        wrappedDrawable?.colorFilter = BlendModeColorFilterCompat
                .createBlendModeColorFilterCompat(
                        ContextCompat.getColor(requireContext(), R.color.white),
                        BlendModeCompat.SRC_ATOP)

        // Push the toolbar below the status bar
        binding.rewardRoot.setOnApplyWindowInsetsListener { _, insets ->
            val top = insets.systemWindowInsetTop
            // The top margin equals the system window top inset, and the insets are returned
            // unchanged so they still reach other listeners.
            val params = binding.toolbar.layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = top
            binding.toolbar.layoutParams = params
            insets
        }
    }

    override fun applyColors() {
    }
}
