/*
 * Shows mobile access onboarding as swipeable pages with a dot indicator, a next button and an
 * activate card button. The presenter delivers localized strings to setLocalization, which labels
 * the buttons and only then builds the pager adapter, so the pages appear only after the strings
 * arrive. applyColors chooses the primary color that both the adapter and the indicator use. Each
 * page change decides which of the two buttons is shown, and the SwitchableFragment methods let a
 * host step the pager back one page at a time.
 */
package com.brilatix.mobileaccess.modules._switch.view

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.mobileaccess.R
import com.brilatix.mobileaccess.databinding.FragmentMobileAccessSwitchBinding
import com.brilatix.mobileaccess.modules._switch.MobileAccessSwitchCommunicator
import com.brilatix.mobileaccess.modules._switch.SwitchableFragment
import com.brilatix.mobileaccess.modules._switch.adapter.MobileAccessSwitchAdapter
import com.brilatix.mobileaccess.modules._switch.contract.MobileAccessSwitchContract
import com.brilatix.mobileaccess.modules._switch.di.MobileAccessSwitchComponent
import com.brilatix.mobileaccess.modules._switch.di.MobileAccessSwitchComponentProvider
import com.brilatix.mobileaccess.modules._switch.presenter.MobileAccessSwitchPresenter

class MobileAccessSwitchFragment :
    BaseFragment<MobileAccessSwitchPresenter, MobileAccessSwitchContract.View, FragmentMobileAccessSwitchBinding>(), MobileAccessSwitchContract.View, SwitchableFragment {
    /**
     * Null until the first strings arrive, and replaced by a new adapter on every setLocalization
     * call.
     */
    private var adapter: MobileAccessSwitchAdapter? = null
    private var communicator: MobileAccessSwitchCommunicator? = null

    /**
     * Field contains a received localized strings.
     */
    private var localizedStrings: Map<String, String>? = null

    /**
     * Field contains the primary color used for the activate button and the page indicator.
     */
    private var customPrimaryColor: Int = 0

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentMobileAccessSwitchBinding =
        FragmentMobileAccessSwitchBinding::inflate

    override fun getViewForBind(): MobileAccessSwitchContract.View = this

    /**
     * Created on first access from injectDependencies; the application context must implement
     * MobileAccessSwitchComponentProvider, otherwise the cast throws.
     */
    private val component: MobileAccessSwitchComponent by lazy {
        (requireActivity().applicationContext as MobileAccessSwitchComponentProvider)
            .provideMobileAccessSwitchComponent(this)
    }

    companion object {
        fun newInstance() = MobileAccessSwitchFragment()

        private const val FIRST_POSITION = 0

        /**
         * Added to the current index, so switchBack moves the pager one page earlier.
         */
        private const val BACK_POSITION = -1
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null when the parent fragment does not implement the communicator, so the activate
        // button then does nothing.
        communicator = parentFragment as? MobileAccessSwitchCommunicator

        setListeners()
    }

    override fun applyFonts() {
        fontsProvider.getBodyFont().applyToViews(
            binding.next, binding.activateCard)
    }

    override fun applyColors() {
        colorsProvider.getDefaultTextColor().setColorToViews(binding.next)

        // Starts from the base primary color, which the preference flag below may replace.
        // tuneViewPager later passes this value to the adapter, so the adapter gets 0 if
        // applyColors has not run before the strings arrive.
        customPrimaryColor = primaryColor

        if (sharedPreferences.getBoolean("GECINA_APP", false)) {
            // this app variant uses its own fixed primary color
            customPrimaryColor = requireContext().getColor(R.color.navy_blue)
        }

        binding.activateCard.setBackgroundColor(customPrimaryColor)
        // The indicator's selected dot is tinted with the same color through
        // getTabSelectorBackground.
        binding.indicator.background = getTabSelectorBackground(customPrimaryColor)
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun setActivateCardButtonEnabled(isEnabled: Boolean) {
        binding.activateCard?.isEnabled = isEnabled
    }

    /**
     * The first two keys label the buttons here, and the whole resulting map is also passed to the
     * adapter.
     */
    override fun getLocalizationKeys(): List<String> = listOf(
        "mobile_access_screen_onboarding_activate_card",
        "mobile_access_screen_onboarding_next",
        "mobile_access_screen_onboarding_slide_one_hid_title",
        "mobile_access_screen_onboarding_slide_one_hid_sub_title",
        "mobile_access_screen_onboarding_slide_two_hid_title",
        "mobile_access_screen_onboarding_slide_two_hid_sub_title",
        "mobile_access_screen_onboarding_having_trouble_hid",
        "mobile_access_screen_onboarding_slide_three_hid_sub_title"
    )

    /**
     * Each call stores the map, relabels the buttons and rebuilds the pager with a new adapter and
     * a new indicator mediator.
     */
    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts
        with(binding) {
            activateCard?.text = texts["mobile_access_screen_onboarding_activate_card"]
            next?.text = texts["mobile_access_screen_onboarding_next"]
        }

        tuneViewPager()
    }

    override fun canSwitchBack(): Boolean {
        // True on any page after index 0, for example on page 1 or page 2.
        return binding.viewPager.currentItem > FIRST_POSITION
    }

    override fun switchBack() {
        // From page 2 this sets page 1. A host that checks canSwitchBack first never moves the
        // pager below index 0.
        binding.viewPager.currentItem = binding.viewPager.currentItem + BACK_POSITION
    }

    private fun tuneViewPager() {
        // create ViewPager adapter
        adapter = MobileAccessSwitchAdapter(
            this,
            localizedStrings,
            fontsProvider,
            colorsProvider,
            customPrimaryColor,
            sharedPreferences.getBoolean("GECINA_APP", false)
        )
        binding.viewPager.adapter = adapter

        // set indicator
        TabLayoutMediator(binding.indicator, binding.viewPager) { tab, position -> }.attach()
    }

    private fun setListeners() {
        // Swipes, next clicks and switchBack all go through this callback, which keeps the button
        // visibility in step with the page.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                handleActionButtons(position)
            }
        })
        binding.activateCard.setOnClickListener {
            communicator?.onActivateCardClick()
        }
        binding.next.setOnClickListener {
            // Advances one page. The next button is hidden on the last page by
            // handleActionButtons.
            binding.viewPager.currentItem = binding.viewPager.currentItem + 1
        }
    }

    private fun handleActionButtons(position: Int) {
        // display activate card button on the third screen
        val isLastScreen = position == 2
        binding.next.setVisible(!isLastScreen)
        binding.activateCard.setVisible(isLastScreen)
    }

    private fun getTabSelectorBackground(primaryColor: Int): StateListDrawable {
        // The drawable must be a layer list with a GradientDrawable layer whose id is
        // selected_dot_shape, otherwise one of these casts fails.
        val selectedDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.selected_dot) as LayerDrawable
        val shape = (selectedDrawable.findDrawableByLayerId(R.id.selected_dot_shape) as GradientDrawable)
        shape.setColor(primaryColor)

        val stateListDrawable = StateListDrawable()
        // StateListDrawable uses the first state that matches, so the selected dot is listed
        // first. The negated attribute on the next line matches dots that are not selected.
        stateListDrawable.addState(intArrayOf(android.R.attr.state_selected), selectedDrawable)
        stateListDrawable.addState(intArrayOf(-android.R.attr.state_selected), ContextCompat.getDrawable(requireContext(), R.drawable.default_dot))

        return stateListDrawable
    }
}
