/*
 * Fills an onboarding page once its view exists: it sets title and description from the localized
 * string map, applies the body font to both, and colors the description with the provider's
 * default text color and the title with primaryColor.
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
import com.brilatix.mobileaccess.databinding.FragmentMagicallyUnlockBinding

class MagicallyUnlockFragment(
    private val localizedStrings: Map<String, String>?,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider,
    @ColorInt
    private val primaryColor: Int
) : BaseChildFragment<FragmentMagicallyUnlockBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMagicallyUnlockBinding
        get() = FragmentMagicallyUnlockBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both lookups are plain key reads, so a null map or absent key gives null text; unlike
        // the other pages, no image is chosen here.
        binding.title?.text = localizedStrings?.get("mobile_access_screen_onboarding_slide_one_hid_title")
        binding.description?.text = localizedStrings?.get("mobile_access_screen_onboarding_slide_one_hid_sub_title")

        fontsProvider.bodyFont.applyToViews(binding.title, binding.description)

        colorsProvider.defaultTextColor.setColorToViews(binding.description)
        binding.title.setTextColor(primaryColor)


    }
}
