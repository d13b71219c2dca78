/*
 * A profile menu row with an icon, a title, a description and a separator. XML attributes are read
 * into fields at inflation, and fillView then copies them into the binding. Setters change the row
 * afterwards. setDefaultValue chooses the description text and its visibility, falling back to the
 * XML description.
 */
package com.brilatix.views

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import com.brilatix.R
import com.brilatix.core.utils.extensions.applyTypeface
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.ViewProfileMenuItemBinding

class ProfileMenuItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var titleText: String? = null
    private var descriptionText: String? = null
    private var defaultValue: String? = null
    private var iconDrawable: Drawable? = null
    private var isSeparatorVisible: Boolean = false

    private val binding = ViewProfileMenuItemBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * A view built in code without attributes keeps the layout's defaults until its setters run.
     */
    init {
        attrs?.let {
            handleAttrs(it)
            fillView()
        }
    }

    fun setDefaultValue(
        defaultValue: String?,
        applyDefaultFormat: Boolean = true,
        defaultPrefixValue: String? = null
    ) {
        // The description is hidden only when both the given value and the XML description are
        // blank. Any non-null value wins over descriptionText. With applyDefaultFormat, a non-null
        // prefix selects the localized format. For example, a null value with description "Info"
        // shows "Info".
        if (defaultValue.isNullOrBlank() && descriptionText.isNullOrBlank()) {
            binding.description.setVisible(false)
            return
        } else {
            binding.description.text = defaultValue?.let {
                if (applyDefaultFormat) {
                    defaultPrefixValue?.let { prefix ->
                        context.getString(R.string.default_description_format_localize, prefix, defaultValue)
                    } ?: context.getString(R.string.default_description_format, defaultValue)
                } else defaultValue
            } ?: descriptionText

            binding.description.setVisible(true)
        }
    }

    fun setFontTitle(font: Typeface) {
        binding.title.applyTypeface(font)
    }

    fun setFontDescription(font: Typeface) {
        binding.description.applyTypeface(font)
    }

    fun setColor(@ColorInt color: Int) {
        binding.title.setTextColor(color)
    }

    fun setTitle(title: String?) {
        titleText = title
        binding.title.text = titleText
    }

    /**
     * Reads all five attributes from one TypedArray and recycles it after the apply block. Missing
     * attributes give null or false.
     */
    private fun handleAttrs(attrs: AttributeSet) {
        // Indices into R.styleable.ProfileMenuItemView
        context.obtainStyledAttributes(attrs, R.styleable.ProfileMenuItemView).apply {
            iconDrawable = getDrawable(3)
            titleText = getString(4)
            descriptionText = getString(1)
            defaultValue = getString(0)
            isSeparatorVisible = getBoolean(2, false)
        }.recycle()
    }

    private fun fillView() {
        iconDrawable?.let {
            // The drawable becomes the icon view's background, not its image.
            binding.icon.background = it
        }
        binding.title.text = titleText
        setDefaultValue(defaultValue)

        // This code only ever shows the separator and never hides it.
        if (isSeparatorVisible) {
            binding.separator.setVisible(true)
        }
    }
}
