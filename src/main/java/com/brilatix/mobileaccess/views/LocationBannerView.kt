/*
 * Shows a tappable banner with a title and a subtitle. setup colours the whole banner and makes
 * all of it one click target. The text and font setters only touch the two inner labels.
 */
package com.brilatix.mobileaccess.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.mobileaccess.databinding.ViewLocationBannerBinding

class LocationBannerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr){

    private val binding: ViewLocationBannerBinding =
            ViewLocationBannerBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The colour and the listener are set on the banner itself, not on its labels, so a tap
     * anywhere on it reaches onClickListener unless a child consumes the tap.
     */
    fun setup(color: Int, onClickListener: View.OnClickListener) {
        this.apply {
            setBackgroundColor(color)
            setOnClickListener(onClickListener)
        }
    }

    /**
     * Applies the one typeface to both labels.
     */
    fun setFont(font: Typeface?) {
        applyToViews(font, binding.bannerTitle, binding.bannerSubtitle)
    }

    fun setTitleText(text: String?) {
        binding.bannerTitle.text = text
    }

    fun setSubTitleText(text: String?) {
        binding.bannerSubtitle.text = text
    }
}
