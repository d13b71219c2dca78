/*
 * Fills one onboarding page once its view exists: it picks one of two images by isGesinaApp, sets
 * title and description from the localized string map by key, and styles them with the body font,
 * the provider's default text color for the description and the caller's primaryColor for the
 * title.
 */
package com.brilatix.mobileaccess.modules._switch.child

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.mobileaccess.databinding.FragmentHavingTroubleBinding

class HavingTroubleFragment(
    private val localizedStrings: Map<String, String>?,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider,
    @ColorInt
    private val primaryColor: Int,
    private val isGesinaApp: Boolean
) : BaseChildFragment<FragmentHavingTroubleBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentHavingTroubleBinding
        get() = FragmentHavingTroubleBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Exactly one image is visible: true shows imageGecinaHavingTrouble and hides
        // havingTrouble, false does the reverse.
        binding.imageGecinaHavingTrouble.setVisible(isGesinaApp)
        binding.havingTrouble.setVisible(!isGesinaApp)
        // A null map or a missing key sets the text to null, so the view shows no text.
        binding.title?.text = localizedStrings?.get("mobile_access_screen_onboarding_having_trouble_hid")
        binding.description?.text = localizedStrings?.get("mobile_access_screen_onboarding_slide_three_hid_sub_title")

        fontsProvider.bodyFont.applyToViews(binding.title, binding.description)

        colorsProvider.defaultTextColor.setColorToViews(binding.description)
        binding.title.setTextColor(primaryColor)
    }
}
