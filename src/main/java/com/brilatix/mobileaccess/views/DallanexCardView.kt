/*
 * Displays a Dallanex reader card. setState maps the reader zone state to a background drawable,
 * setReaderInfo fills four text fields with the reader details, and setFont and updatePoweredBy
 * style and label the card. The layout is inflated without attaching and then added in init, so
 * the card's content becomes a child of this ConstraintLayout. No background is applied until
 * setState is first called, even though the stored state starts as NONE.
 */
package com.brilatix.mobileaccess.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.mobileaccess.R
import com.brilatix.mobileaccess.databinding.ViewDallanexCardBinding
import com.brilatix.mobileaccess.modules.dallanex.DallanexReaderState

/**
 * Card for a Dallanex reader that tints its background by DallanexReaderState and shows the reader's
 * details; it starts in NONE.
 */
class DallanexCardView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * attachToRoot is false because init adds binding.root itself. Attaching here as well would
     * give the root a parent, and the addView in init would then throw.
     */
    private val binding = ViewDallanexCardBinding.inflate(LayoutInflater.from(context), this, false)

    /**
     * Written by setState and never read in this class.
     */
    private var cardState: DallanexReaderState

    init {
        addView(binding.root)
        cardState = DallanexReaderState.NONE
    }

    fun updatePoweredBy(poweredByText: String?) {
        binding.poweredBy.text = poweredByText
    }

    /**
     * ORANGE and NONE share the orange zone background. The `when` must list every
     * DallanexReaderState, so a new value needs a background here.
     */
    fun setState(state: DallanexReaderState) {
        cardState = state
        when (state) {
            DallanexReaderState.ACTION -> setCardBackground(R.drawable.bg_card_action_zone)
            DallanexReaderState.SURE_SHOT -> setCardBackground(R.drawable.bg_card_sure_shot_zone)
            DallanexReaderState.FAST_SCAN -> setCardBackground(R.drawable.bg_card_fast_scan_zone)
            DallanexReaderState.ORANGE,
            DallanexReaderState.NONE -> setCardBackground(R.drawable.bg_card_orange_zone)
            DallanexReaderState.PRESENCE -> setCardBackground(R.drawable.bg_card_presence_zone)
            DallanexReaderState.UNLOCKED -> setCardBackground(R.drawable.bg_card_unlocked)
        }
    }

    /**
     * Each value is shown exactly as given, and a null leaves that field empty.
     */
    fun setReaderInfo(
            readerId: String?,
            readerType: String?,
            deviceType: String?,
            readerRssi: String?
    ) {
        binding.readerId.text = readerId
        binding.readerType.text = readerType
        binding.deviceType.text = deviceType
        binding.rssi.text = readerRssi
    }

    /**
     * All five text fields, including the powered-by line, get the same typeface.
     */
    fun setFont(font: Typeface?) {
        applyToViews(
                font,
                binding.readerId,
                binding.readerType,
                binding.deviceType,
                binding.rssi,
                binding.poweredBy
        )
    }

    /**
     * If getDrawable returns null, the previous background is kept.
     */
    private fun setCardBackground(@DrawableRes drawableId: Int) {
        AppCompatResources.getDrawable(context, drawableId)?.let { drawable ->
            binding.cardBackground.background = drawable
        }
    }
}
