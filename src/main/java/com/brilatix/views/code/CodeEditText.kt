package com.brilatix.views.code

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.brilatix.R

/**
 * Represents the text view used for editing each digit and managing the numeric input
 * for the code digits.
 * Each instance of the edit text is associated with a parent view, which is looked up
 * from the view hierarchy ("parentView"). Additionally, we also store an integer which will represent
 * the order of the digit within the code.
 */
class CodeEditText : AppCompatEditText,
    View.OnFocusChangeListener, View.OnClickListener, View.OnTouchListener, View.OnKeyListener {

    /**
     * Stays 0 until the owner assigns the digit's position; nothing in this class sets it.
     */
    var order: Int = 0

    /**
     * Resolved on every access rather than cached, so it follows the current parent; it is null
     * when the view is detached or sits in a parent that is not a CodeInputParent, and every
     * callback then does nothing.
     */
    private val parentView: CodeInputParent?
        get() {
            val parent = parent
            return if (parent is CodeInputParent) parent else null
        }

    constructor(context: Context) : super(context) {
        applyAttributes(context)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        applyAttributes(context)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int)
            : super(context, attributeSet, defStyleAttr) {
        applyAttributes(context)
    }

    /**
     * When this code digit gains focus, we notify the parent.
     */
    override fun onFocusChange(focusedView: View?, hasFocus: Boolean) {
        if (hasFocus) {
            parentView?.focusChange(focusedView)
        }
    }

    override fun onClick(view: View?) {
        requestParentFocus(view)
    }

    private fun requestParentFocus(view: View?) {
        parentView?.setFocus()
    }

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        requestParentFocus(view)
        // Returning false leaves the touch unconsumed, so the normal cursor, keyboard and click
        // handling still run after the parent is asked to take focus.
        return false
    }

    /**
     * When the delete(backspace) key is released, we notify the parent so it can handle that event.
     */
    override fun onKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // Only the release of the delete key is consumed, so one press notifies the parent once;
        // the press itself and all other keys go through to the normal editor handling.
        if (keyCode == KeyEvent.KEYCODE_DEL && event?.action == KeyEvent.ACTION_UP) {
            parentView?.onDeletePressed(this)
            return true
        }

        return false
    }

    /** Internal methods **/

    /**
     * Applied the attributes to the text view.
     */
    private fun applyAttributes(context: Context) {
        gravity = Gravity.CENTER
        isClickable = true
        isFocusable = true
        setTypeface(ResourcesCompat.getFont(context, R.font.roboto_regular))
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_32))
        setHint(resources.getString(R.string.verification_code_hint))
        // The signed flag lets the keyboard offer a minus sign, which the one-character limit
        // allows as a field's whole content.
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
        maxLines = resources.getInteger(R.integer.single_line)
        // Replaces any filters set from XML attributes; with a length of one, the field holds at
        // most one character.
        filters = arrayOf(InputFilter.LengthFilter(SINGLE))
        setTextColor(ContextCompat.getColor(context, R.color.default_text))
        // These layout params are replaced whenever the view is added with params of its own or
        // inflated into a parent.
        layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setListeners()
    }

    /**
     * Set the listeners for click, key, focus and text change events.
     */
    private fun setListeners() {
        setOnClickListener(this)
        setOnKeyListener(this)
        onFocusChangeListener = this
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, index: Int,
                                           row: Int, item: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, index: Int,
                                       row: Int, item: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                // Any non-empty text, including text set programmatically, counts as a keystroke
                // and hands control to the parent; clearing the field never does.
                changeFocus(!(editable ?: "").isNotEmpty())
            }
        })
    }

    /**
     * Notify the parent that a key has been pressed only if the
     * text is not empty.
     */
    private fun changeFocus(isEmpty: Boolean) {
        if (!isEmpty) {
            parentView?.onKeyPressed(this)
        }
    }

    companion object {
        /**
         * Maximum length of each input field, so only one character is entered per instance.
         */
        private const val SINGLE = 1
    }
}
