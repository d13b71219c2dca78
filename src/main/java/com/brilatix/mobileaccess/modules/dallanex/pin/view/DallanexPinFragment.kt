/*
 * Shows the Dallanex PIN entry screen with a 15-minute countdown and passes view events to
 * DallanexPinPresenter. Filling the code view enables Next, and a click sends the code to the
 * presenter. The presenter answers through showError or showDallanexCardFragment, and the latter
 * is forwarded to the parent fragment. Localized texts arrive through setLocalization and are
 * cached, so onViewCreated can apply them again when the view is rebuilt. When the countdown runs
 * out, the screen navigates to DallanexRegisterFragment, and the timer is cancelled along with the
 * view.
 */
package com.brilatix.mobileaccess.modules.dallanex.pin.view

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.ViewGroup
import android.graphics.drawable.StateListDrawable
import androidx.core.content.ContextCompat
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.mobileaccess.R
import com.brilatix.mobileaccess.databinding.FragmentDallanexPinBinding
import com.brilatix.mobileaccess.modules.dallanex.pin.DallanexCardCommunicator
import com.brilatix.mobileaccess.modules.dallanex.pin.contract.DallanexPinContract
import com.brilatix.mobileaccess.modules.dallanex.pin.di.DallanexPinComponent
import com.brilatix.mobileaccess.modules.dallanex.pin.di.DallanexPinComponentProvider
import com.brilatix.mobileaccess.modules.dallanex.pin.presenter.DallanexPinPresenter
import com.brilatix.mobileaccess.modules.dallanex.register.view.DallanexRegisterFragment
import com.brilatix.mobileaccess.utils.extentions.getCornerDrawable
import java.util.concurrent.TimeUnit

class DallanexPinFragment : BaseFragment<DallanexPinPresenter, DallanexPinContract.View, FragmentDallanexPinBinding>(),
    DallanexPinContract.View {

    private var communicator: DallanexCardCommunicator? = null
    private var countDownTimer: CountDownTimer? = null

    /**
     * Two-digit minutes and seconds, so 7 minutes 5 seconds becomes 07:05.
     */
    private val FORMAT = "%02d:%02d"
    /**
     * 15 minutes, which is 900000 ms, the starting value of the countdown.
     */
    private val pinExpiration = TimeUnit.MINUTES.toMillis(15)
    /**
     * Last texts received in setLocalization. This stays null until the presenter delivers them,
     * and in that case onViewCreated leaves the labels empty.
     */
    private var localizedStrings: Map<String, String>? = null

    companion object {
        private const val DALLANEX_PIN_SCREEN_TITLE = "dallanex_screen_dallanex_pin_screen_title"
        private const val DALLANEX_PIN_SCREEN_DESCRIPTION = "dallanex_screen_dallanex_pin_screen_description"
        private const val DALLANEX_PIN_SCREEN_PIN_EXRIRE_IN = "dallanex_screen_dallanex_pin_screen_pin_exrire_in"

        fun newInstance(): DallanexPinFragment {
            return DallanexPinFragment()
        }
    }

    /**
     * Built on first access, which happens in injectDependencies. The application context must
     * implement DallanexPinComponentProvider, or the cast throws.
     */
    private val component: DallanexPinComponent by lazy {
        (requireActivity().applicationContext as DallanexPinComponentProvider).provideDallanexPinComponent(this)
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentDallanexPinBinding =
        FragmentDallanexPinBinding::inflate

    override fun getViewForBind(): DallanexPinContract.View = this

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The parent fragment is the only route to the card screen. Without one,
        // showDallanexCardFragment does nothing.
        communicator = parentFragment as? DallanexCardCommunicator
        binding.pinTitle.text = localizedStrings?.get(DALLANEX_PIN_SCREEN_TITLE)
        binding.description.text = localizedStrings?.get(DALLANEX_PIN_SCREEN_DESCRIPTION)
        binding.pinExpiresIn.text = localizedStrings?.get(DALLANEX_PIN_SCREEN_PIN_EXRIRE_IN)
        setListeners()
        // The countdown starts each time the view is created, always from the full 15 minutes.
        startTimer()
    }

    override fun applyFonts() {
        applyToViews(fontsProvider.getHeaderFont(), binding.pinTitle)
        applyToViews(fontsProvider.getBodyFont(), binding.description,
            binding.errorPinText,
            binding.timer,
            binding.pinExpiresIn,
            binding.next)
    }

    override fun applyColors() {
        val corlor  = colorsProvider.getDefaultTextColor()

        setColorToViews(corlor,
            binding.pinTitle,
            binding.description,
            binding.timer,
            binding.pinExpiresIn)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the ticks and the expiry navigation once the view is gone; a timer left running
        // would keep updating the timer label and would still navigate.
        cancelTimer()
    }

    override fun getLocalizationKeys(): List<String> {
        return listOf(
            DALLANEX_PIN_SCREEN_TITLE,
            DALLANEX_PIN_SCREEN_DESCRIPTION,
            DALLANEX_PIN_SCREEN_PIN_EXRIRE_IN
        )
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts
        binding.pinTitle?.text = texts[DALLANEX_PIN_SCREEN_TITLE]
        binding.description?.text = texts[DALLANEX_PIN_SCREEN_DESCRIPTION]
        binding.pinExpiresIn?.text = texts[DALLANEX_PIN_SCREEN_PIN_EXRIRE_IN]
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun showError(error: String) {
        binding.errorPinText.text = error
        setVisible(binding.errorPin, true)
    }

    override fun hideError() {
        setVisible(binding.errorPin, false)
    }


    override fun setPinCount(count: Int) {
        binding.codeView.setCount(5)
    }

    override fun startTimer() {
        // A tick every 1000 ms updates the mm:ss label, and the timer is stored so cancelTimer can
        // stop it.
        countDownTimer = object : CountDownTimer(this.pinExpiration, 1000) {
            // Shows the remaining time as mm:ss
            override fun onTick(millisUntilFinished: Long) {
                // Minutes are the whole minutes left and seconds are the remainder: 754000 ms
                // gives 12 minutes and 754 - 720 = 34 seconds, shown as 12:34.
                binding.timer.text = java.lang.String.format(
                    FORMAT,
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                    )
                )
            }

            override fun onFinish() {
                // When the full period passes without cancellation, the user is sent to the
                // registration screen.
                navigateToFragment(DallanexRegisterFragment.newInstance())
            }
        }.start()
    }

    private fun cancelTimer() {
        countDownTimer?.cancel()
    }
    private fun setListeners() {

        // Next is enabled only while the code view reports that it is filled, and clearing the
        // code also hides any earlier error.
        binding.codeView.setCodeFilledListener {
            binding.next.isEnabled = it
            if (!binding.next.isEnabled) hideError()
        }

        // The background follows the button's enabled state: the inactive colour while disabled
        // and the mobile_access colour while enabled, both with the default corner radius.
        val drawable = StateListDrawable()
        drawable.addState(intArrayOf(-android.R.attr.state_enabled), requireContext().getCornerDrawable(
            R.dimen.default_corners_radius,
            ContextCompat.getColor(requireContext(), R.color.signin_next_button_inactive)))

        drawable.addState(intArrayOf(android.R.attr.state_enabled), requireContext().getCornerDrawable(
            R.dimen.default_corners_radius,
            ContextCompat.getColor(requireContext(), R.color.mobile_access)))
        binding.next.background = drawable
        // Sends whatever code the code view holds, and the presenter passes it to the SDK
        // unchanged.
        binding.next.setOnClickListener {presenter.handleNextClick(binding.codeView.code)}
    }

    override fun showDallanexCardFragment() {
        communicator?.showCardFragment()
    }


}
