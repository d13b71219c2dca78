/*
 * Moves a card-action graphic through CardState: the phone image shifts between a resource-defined
 * vertical position and the centre, a done mark is shown or hidden, and a circle foreground layer
 * changes. setCardState is the only entry point. It adjusts the mark and the phone only for READY,
 * ACTIVE and DONE, then always refreshes the circle. Any other state therefore clears the circle
 * but leaves the mark and the phone where they were.
 */
package com.brilatix.mobileaccess.views

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.mobileaccess.R
import com.brilatix.mobileaccess.databinding.ViewCardActionBinding
import com.brilatix.mobileaccess.modules.card.CardState

class CardActionView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewCardActionBinding =
            ViewCardActionBinding.inflate(LayoutInflater.from(context), this, true)

    fun setCardState(state: CardState) {
        when (state) {
            CardState.READY -> {
                binding.doneMark.setVisible(false)
                changePhonePosition(false)
            }
            CardState.ACTIVE -> {
                changePhonePosition(true)
            }
            // DONE only shows the mark, so the phone stays where ACTIVE left it.
            CardState.DONE -> {
                binding.doneMark.setVisible(true)
            }
            else -> {}
        }

        changeCircleImage(state)
    }

    private fun changeCircleImage(state: CardState) {
        // Only ACTIVE and DONE have a circle layer; any other state maps to null, and the null
        // clears the foreground image.
        val imageId = when (state) {
            CardState.ACTIVE -> R.drawable.ic_card_action_circle_activated_layer
            CardState.DONE -> R.drawable.ic_card_action_circle_done_layer
            else -> null
        }

        binding.circleForeground.setImageDrawable(
                if (imageId != null) AppCompatResources.getDrawable(context, imageId)
                else null
        )
    }

    private fun changePhonePosition(toCenter: Boolean) {
        (parent as? ViewGroup)?.let {
            (it.layoutTransition)?.let { transition ->
                transition.enableTransitionType(LayoutTransition.CHANGING)
            }
        }

        val params = binding.phone.layoutParams as LayoutParams
        params.verticalBias = if (toCenter) {
            CENTER_BIAS
        } else {
            // The resting bias is read from an integer resource and converted to float. It can
            // only be a whole number, so within the 0 to 1 bias range it is either 0 or 1.
            resources.getInteger(R.integer.card_action_view_phone_vertical_bias).toFloat()
        }
        // Assigning the params back requests a new layout, which applies the changed bias.
        binding.phone.layoutParams = params
    }

    companion object {
        /**
         * A vertical bias of 0.5 centres the phone between its constraints.
         */
        private const val CENTER_BIAS = 0.5f
    }
}
