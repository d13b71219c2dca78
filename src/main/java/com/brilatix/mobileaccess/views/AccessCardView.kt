/*
 * Shows an access card whose background follows a CardState and whose title, powered-by line and
 * logo are set by the caller. The layout is inflated into this view at construction and the stored
 * state starts as READY, but no background is applied until setState or setGecinaCardInfo runs.
 * Both of those go through setCardBackground, so whichever is called last decides the background.
 */
package com.brilatix.mobileaccess.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.loadImage
import com.brilatix.mobileaccess.R
import com.brilatix.mobileaccess.databinding.ViewAccessCardBinding
import com.brilatix.mobileaccess.modules.card.CardState

class AccessCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewAccessCardBinding

    /**
     * Written by setState and never read in this class; setGecinaCardInfo does not update it.
     */
    private var cardState: CardState

    init {
        val inflater = LayoutInflater.from(context)
        // With attachToRoot true, the inflated layout is added as a child of this view.
        binding = ViewAccessCardBinding.inflate(inflater, this, true)
        cardState = CardState.READY
    }

    fun updatePoweredBy(poweredByText: String?) {
        binding.poweredBy.text = poweredByText
    }

    fun updateTitle(titleText: String) {
        binding.title.text = titleText
    }

    fun setLogo(logoUrl: String) {
        binding.logo.loadImage(logoUrl)
    }

    fun setState(state: CardState) {
        cardState = state
        // READY and DONE share the default background. GECINA gives the same navy background that
        // setGecinaCardInfo applies.
        when (state) {
            CardState.READY, CardState.DONE -> setCardBackground(R.drawable.bg_card_default)
            CardState.ACTIVE -> setCardBackground(R.drawable.bg_card_active)
            CardState.GENERATING -> setCardBackground(R.drawable.bg_card_generate)
            CardState.GECINA -> setCardBackground(R.drawable.bg_card_navy_blue)
        }
    }

    fun setFont(font: Typeface?) {
        // The one typeface goes to the title and the powered-by text only; the logo is an image.
        applyToViews(font, binding.title, binding.poweredBy)
    }

    fun setLocalisedTitle(text: String?) {
        binding.title?.text = text
    }

    /**
     * Sets the background, both texts and the logo visibility in one call but leaves cardState as
     * it was, so a later setState call replaces the navy background.
     */
    fun setGecinaCardInfo(gecinaText: String, gecinaTitle: String) {
        setCardBackground(R.drawable.bg_card_navy_blue)
        binding.poweredBy.text = gecinaText
        binding.title.text = gecinaTitle
        binding.logo.visibility = View.VISIBLE
    }

    /**
     * If getDrawable returns null, the previous background stays in place.
     */
    private fun setCardBackground(@DrawableRes drawableId: Int) {
        AppCompatResources.getDrawable(context, drawableId)?.let { drawable ->
            binding.cardBackground.background = drawable
        }
    }
}
