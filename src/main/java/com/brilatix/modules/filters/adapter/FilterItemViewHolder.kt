/*
 * Renders a filter group's header row and turns its arrow as the group opens or closes. The
 * library calls expand and collapse, and each one runs the base behaviour and then animates the
 * arrow. The adapter calls setTitle on bind to apply the title, bold font and default text color.
 */
package com.brilatix.modules.filters.adapter

import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyTypeface
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.ItemFilterItemBinding
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder

class FilterItemViewHolder(
    private val binding: ItemFilterItemBinding,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider,
) : GroupViewHolder(binding.root) {

    companion object {
        private const val FLIP_ARROW_ANGLE = 180f
        private const val FLIP_ARROW_DURATION = 300L
    }

    override fun expand() {
        super.expand()
        flipImage(true)
    }


    override fun collapse() {
        super.collapse()
        flipImage(false)
    }

    private fun flipImage(isExpanded: Boolean) {
        // Rotation is set to an absolute angle, so a repeated expand leaves the arrow at 180
        // degrees instead of turning it further. The ?. chain skips the animation when the binding
        // has no arrow view.
        binding.arrow?.animate()?.rotation(if (isExpanded) FLIP_ARROW_ANGLE else 0f)?.setDuration(FLIP_ARROW_DURATION)?.start()
    }

    fun setTitle(item: FilterItem?) {
        binding.title.text = item?.title

        fontsProvider.bodyBoldFont?.let {
            binding.title.applyTypeface(it)
        }

        setColorToViews(colorsProvider.getDefaultTextColor(), binding.title)
    }
}
