/*
 * Shows a blocking screen made of a localized description, a logo taken from the whitelabel record
 * and a market button. BaseFragment supplies the binding, fonts provider and presenter, while this
 * class builds its component from the application's one. The presenter fills the screen through
 * setLocalization and then setData, and the button hands the record's Android url back to it.
 * Pressing back finishes the whole activity.
 */
package com.brilatix.modules.updateblocker.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.loadImage
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentUpdateBlockerBinding
import com.brilatix.entities.updateblocker.UpdateBlockerWhitelabelEntity
import com.brilatix.modules.updateblocker.contract.UpdateBlockerContract
import com.brilatix.modules.updateblocker.di.DaggerUpdateBlockerComponent
import com.brilatix.modules.updateblocker.presenter.UpdateBlockerPresenter
import io.embrace.android.embracesdk.Embrace

class UpdateBlockerFragment :
    BaseFragment<UpdateBlockerPresenter, UpdateBlockerContract.View, FragmentUpdateBlockerBinding>(),
    UpdateBlockerContract.View {

    /**
     * Requires an attached activity whose application is HqoApplication, otherwise the cast
     * throws; lazy so this is only checked when injection first uses it.
     */
    private val component by lazy {
        DaggerUpdateBlockerComponent.factory().create(
            (activity?.application as HqoApplication).component, this
        )
    }

    companion object {
        private const val WHITE_LABEL_BLOCKER_ANDROID_KEY = "White_Label_Blocker_android"

        fun newInstance() = UpdateBlockerFragment()
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentUpdateBlockerBinding =
        { inflater, container, enabled ->
            FragmentUpdateBlockerBinding.inflate(inflater, container, enabled)
        }

    override fun getViewForBind(): UpdateBlockerContract.View = this

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Tells the Embrace SDK that app startup is over, on every attach.
        Embrace.getInstance().endAppStartup()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layout = super.onCreateView(inflater, container, savedInstanceState)
        // Clears the arguments after the base class has built the layout, so later reads see an
        // empty bundle.
        arguments?.clear()
        return layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered with the activity as owner and enabled from the start, so back closes the
        // activity instead of returning to an earlier screen.
        requireActivity().onBackPressedDispatcher.addCallback(
            requireActivity(),
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    requireActivity().finish()
                }
            })

    }

    override fun applyFonts() {
        applyToViews(fontsProvider.bodyFont, binding.updateDescription)
    }

    /**
     * Colors are deliberately left unchanged.
     */
    override fun applyColors() { }

    override fun onResume() {
        super.onResume()
        // Reapplied on each resume so the system bar setting is restored when returning to this
        // screen.
        setDarkSystemBar(true)
    }

    override fun showLoading() {
        // The text button is hidden while progress shows; hideLoading reverses both.
        binding.textButton?.setVisible(false)
        showActivityProgress(true)
    }

    override fun hideLoading() {
        binding.textButton?.setVisible(true)
        showActivityProgress(false)
    }

    /**
     * A single key, the same one setLocalization looks up.
     */
    override fun getLocalizationKeys(): List<String> = listOf(WHITE_LABEL_BLOCKER_ANDROID_KEY)

    override fun setLocalization(texts: Map<String, String>) {
        // "{commonAppName}" is replaced with the app_name string, e.g. "Update {commonAppName}"
        // becomes "Update " followed by the app name; a missing key sets the text to null.
        binding.updateDescription?.text =
            texts[WHITE_LABEL_BLOCKER_ANDROID_KEY]?.replace("{commonAppName}", requireContext().getString(R.string.app_name))
    }

    override fun setData(whitelabelEntity: UpdateBlockerWhitelabelEntity?) {
        // A non-null icon url loads with rounded corners and a progress placeholder; a null entity
        // or url shows the launcher icon.
        whitelabelEntity?.iconUrl?.let {
            binding.logo?.loadImage(
                url = it,
                cornersRadius = requireContext().resources.getDimension(R.dimen.image_corners_radius).toInt(),
                placeholderSrc = R.drawable.loading_image_progress_medium
            )
        } ?: run {
            binding.logo?.setImageResource(R.mipmap.ic_launcher)
        }

        // Each setData call replaces the listener with one capturing this entity's url; a null url
        // reaches the router, which ignores it.
        binding.marketButton?.setOnClickListener {
            presenter.handleMarketLink(whitelabelEntity?.androidUrl)
        }
    }

}
