/*
 * Fills an onboarding page once its view exists: it chooses its image by isGesinaApp, sets title
 * and description from the localized string map, and styles them with the body font, the default
 * text color and primaryColor.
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
import com.brilatix.core.utils.extensions.normalizeBDString
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.mobileaccess.databinding.FragmentQuickAccessBinding

class QuickAccessFragment(
    private val localizedStrings: Map<String, String>?,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider,
    @ColorInt
    private val primaryColor: Int,
    private val isGesinaApp: Boolean
) : BaseChildFragment<FragmentQuickAccessBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentQuickAccessBinding
        get() = FragmentQuickAccessBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only one of the two images stays visible; true selects imageGecinaQuickAccess and hides
        // imageQuickAccess.
        binding.imageGecinaQuickAccess.setVisible(isGesinaApp)
        binding.imageQuickAccess.setVisible(!isGesinaApp)
        binding.title?.text = localizedStrings?.get("mobile_access_screen_onboarding_slide_two_hid_title")
        // Only the description goes through normalizeBDString, and it gets the nullable lookup
        // result, so a null map or missing key reaches it as null.
        binding.description?.text = normalizeBDString(localizedStrings?.get("mobile_access_screen_onboarding_slide_two_hid_sub_title"))

        fontsProvider.bodyFont.applyToViews(binding.title, binding.description)

        colorsProvider.defaultTextColor.setColorToViews(binding.description)
        // The title color comes from the caller, not from colorsProvider, as on the other pages.
        binding.title.setTextColor(primaryColor)


    }
}
