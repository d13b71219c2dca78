/*
 * Hosts the Dallanex registration screen and draws whatever outcome the presenter reports. The
 * submit button forwards clicks to the presenter. Results either swap a PIN or card fragment into
 * the child container or reveal the register and error views. Loading state is mapped onto the
 * activity's progress indicator. Dependencies come from a lazily built component that the
 * application object must provide, and injection happens on the first access to that component.
 */
package com.brilatix.mobileaccess.modules.dallanex.register.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.mobileaccess.R
import com.brilatix.mobileaccess.databinding.FragmentDallanexRegisterBinding
import com.brilatix.mobileaccess.modules.dallanex.card.view.DallanexCardFragment
import com.brilatix.mobileaccess.modules.dallanex.pin.DallanexCardCommunicator
import com.brilatix.mobileaccess.modules.dallanex.pin.view.DallanexPinFragment
import com.brilatix.mobileaccess.modules.dallanex.register.contract.DallanexRegisterContract
import com.brilatix.mobileaccess.modules.dallanex.register.di.DallanexRegisterComponent
import com.brilatix.mobileaccess.modules.dallanex.register.di.DallanexRegisterComponentProvider
import com.brilatix.mobileaccess.modules.dallanex.register.presenter.DallanexRegisterPresenter

class DallanexRegisterFragment : BaseToolbarFragment<DallanexRegisterPresenter, DallanexRegisterContract.View, FragmentDallanexRegisterBinding>(),
    DallanexRegisterContract.View, DallanexCardCommunicator {

    /**
     * Requires the application object to implement DallanexRegisterComponentProvider, or the cast
     * throws on first access.
     */
    private val component: DallanexRegisterComponent by lazy {
        (requireActivity().applicationContext as DallanexRegisterComponentProvider)
            .provideDallanexRegisterComponent(this)
    }

    override fun getToolbarId(): Int = R.id.toolbar

    override val backIconResId: Int = R.drawable.ic_back

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentDallanexRegisterBinding =
        FragmentDallanexRegisterBinding::inflate

    /**
     * Returning the fragment itself lets the presenter bind to it as the contract View.
     */
    override fun getViewForBind() = this

    /**
     * The first access here builds the lazy component, so this is the point where the
     * application-class cast can fail.
     */
    override fun injectDependencies() {
        component.inject(this)
    }

    /**
     * The click listener is set after super.onViewCreated, which leaves binding and presenter
     * ready when the listener is attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            submit.setOnClickListener { presenter.handleSubmitClick() }
        }
    }

    override fun applyFonts() {
        with(fontsProvider) {
            titleFont.applyToViews(binding.toolbarTitle)

            headerFont.applyToViews(binding.title)

            bodyFont
                .applyToViews(
                    binding.emailTitle,
                    binding.emailField,
                    binding.errorText,
                    binding.submit
                )
        }
    }

    /**
     * Only the title receives the default text color; every other view keeps its layout color.
     */
    override fun applyColors() {
        with(colorsProvider){
            defaultTextColor.setColorToViews(binding.title)
        }
    }

    /**
     * With no keys requested, setLocalization has nothing to apply and is left empty.
     */
    override fun getLocalizationKeys(): List<String> = emptyList()

    override fun setLocalization(texts: Map<String, String>) { }

    /**
     * Loading is shown on the activity-level progress indicator, not on a view inside this
     * fragment.
     */
    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun showPinFragment() {
        replaceChildFragment(DallanexPinFragment.newInstance())
    }

    /**
     * The DallanexCardCommunicator entry point and the contract's showDallanexCardFragment share this
     * path.
     */
    override fun showCardFragment() {
        replaceChildFragment(DallanexCardFragment.newInstance())
    }

    /**
     * Reuses the communicator path, so both entry points replace the child container the same way.
     */
    override fun showDallanexCardFragment() {
        showCardFragment()
    }

    /**
     * The register form is only ever made visible here; nothing in this fragment hides it again.
     */
    override fun showRegisterFragment() {
        binding.registerView.setVisible(show = true)
    }

    override fun setEmail(email: String?) {
        binding.emailField.setText(email)
    }

    override fun showError(errorText: String) {
        binding.errorText.text = errorText
        binding.errorView.setVisible(show = true)
    }

    /**
     * Only hides the container; the last error text stays in errorText until showError overwrites
     * it.
     */
    override fun hideError() {
        binding.errorView.setVisible(show = false)
    }

    /**
     * Puts the fragment into child_container and adds it to the back stack only when the tag is
     * not blank. Every call in this class uses the default null tag, so back does not undo these
     * swaps. commitAllowingStateLoss lets the commit happen even after the state has been saved,
     * but the change can then be lost on restore.
     */
    private fun replaceChildFragment(fragment: BaseFragment<*, *, *>, tag: String? = null) {
        childFragmentManager
            .beginTransaction()
            .replace(R.id.child_container, fragment)
            .also { fragmentTransaction ->
                if (!tag.isNullOrBlank()) fragmentTransaction.addToBackStack(tag)
            }.commitAllowingStateLoss()
    }

    companion object {
        /**
         * Takes no arguments, so the fragment carries no Bundle state and gets all of its data
         * from the presenter.
         */
        fun newInstance() : DallanexRegisterFragment = DallanexRegisterFragment()
    }
}
