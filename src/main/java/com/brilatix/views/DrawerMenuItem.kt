/*
 * A drawer menu row that inflates its own text-and-icon layout into itself and offers setters for
 * the label and the icon. Each combined setter calls the text setter and then the icon setter, so
 * these setters can be called in any order after construction.
 */
package com.brilatix.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.brilatix.core.utils.extensions.applyTypeface
import com.brilatix.databinding.NavMenuItemLayoutBinding

class DrawerMenuItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The two-argument inflate adds the layout's views straight into this ConstraintLayout as
     * children.
     */
    private val binding = NavMenuItemLayoutBinding.inflate(LayoutInflater.from(context), this)

    fun setItemTextAndIcon(@StringRes text: Int, @DrawableRes icon: Int) {
        setItemText(text)
        setItemIcon(icon)
    }

    fun setItemTextAndIcon(
        text: String?,
        typeface: Typeface?,
        @ColorInt textColor: Int?,
        @DrawableRes icon: Int
    ) {
        setItemText(text, typeface, textColor)
        setItemIcon(icon)
    }

    fun setItemText(@StringRes text: Int) {
        // Both binding views are nullable, so when the layout lacks a view the call is skipped
        // without error.
        binding.navMenuItemText?.setText(text)
    }

    fun setItemIcon(@DrawableRes icon: Int) {
        binding.navMenuItemIcon?.setImageResource(icon)
    }

    /**
     * A null typeface or color leaves the current styling as it is, but a null text clears the
     * label.
     */
    private fun setItemText(
        text: String?,
        typeface: Typeface?,
        @ColorInt textColor: Int?
    ) {
        binding.navMenuItemText?.text = text
        typeface?.let { binding.navMenuItemText?.applyTypeface(it) }
        textColor?.let { binding.navMenuItemText?.setTextColor(it) }
    }
}
