/*
 * A one-character numeric input field that reports focus, click, delete-key and text-entry events
 * to its parent view, but only when that parent is a CodeInputParent. Each constructor applies the
 * same styling and input settings, then registers the field itself as click, key and focus
 * listener and adds a text watcher. Text becoming non-empty calls the parent's onKeyPressed with
 * this field, and releasing the delete key calls onDeletePressed. If the parent is any other type,
 * every one of these forwards is skipped.
 */
package com.brilatix.mobileaccess.views.code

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
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.brilatix.mobileaccess.R
import io.embrace.android.embracesdk.ViewSwazzledHooks

class CodeEditText : AppCompatEditText, View.OnFocusChangeListener, View.OnClickListener, View.OnTouchListener, View.OnKeyListener {

    var order: Int = 0

    /**
     * All three constructors repeat the same setup, so a styling change must be made in each one
     * to keep code-built and XML-inflated fields alike.
     */
    constructor(context: Context) : super(context) {

        gravity = Gravity.CENTER
        isClickable = true
        isFocusable = true
        typeface = ResourcesCompat.getFont(context, R.font.roboto_regular)
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_32))
        hint = resources.getString(R.string.verification_code_hint)
        inputType = InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_CLASS_NUMBER
        maxLines = resources.getInteger(R.integer.single_line)
        // This replaces any existing filters with a single length filter, so the field holds at
        // most one character; pasting "123" into an empty field keeps only "1".
        filters = arrayOf<InputFilter>(InputFilter.LengthFilter(SINGLE))
        setTextColor(ContextCompat.getColor(context, R.color.default_text))
        layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)

        setListeners()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        gravity = Gravity.CENTER
        isClickable = true
        isFocusable = true
        typeface = ResourcesCompat.getFont(context, R.font.roboto_regular)
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_32))
        hint = resources.getString(R.string.verification_code_hint)
        inputType = InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_CLASS_NUMBER
        maxLines = resources.getInteger(R.integer.single_line)
        filters = arrayOf<InputFilter>(InputFilter.LengthFilter(SINGLE))
        setTextColor(ContextCompat.getColor(context, R.color.default_text))
        layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)

        setListeners()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {

        gravity = Gravity.CENTER
        isClickable = true
        isFocusable = true
        typeface = ResourcesCompat.getFont(context, R.font.roboto_regular)
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_32))
        hint = resources.getString(R.string.verification_code_hint)
        inputType = InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_CLASS_NUMBER
        maxLines = resources.getInteger(R.integer.single_line)
        filters = arrayOf<InputFilter>(InputFilter.LengthFilter(SINGLE))
        setTextColor(ContextCompat.getColor(context, R.color.default_text))
        layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)

        setListeners()
    }

    /**
     * Only gaining focus is forwarded; losing focus is ignored.
     */
    override fun onFocusChange(container: View, hasFocus: Boolean) {
        if (hasFocus) {
            getParentView()?.focusChange(container)
        }
    }

    private fun handleClick(container: View) {
        getParentView()?.setFocus()
    }

    /**
     * The Embrace SDK pre-click hook runs first, then the click is passed on to the parent.
     */
    override fun onClick(container: View) {
        ViewSwazzledHooks.OnClickListener._preOnClick(this, container)
        handleClick(container)
    }

    /**
     * Returning false leaves the touch unconsumed, so the normal EditText handling (cursor,
     * keyboard) still runs after the parent is asked to set focus.
     */
    override fun onTouch(container: View?, event: MotionEvent?): Boolean {
        getParentView()?.setFocus()
        return false
    }

    /**
     * Only the ACTION_UP of the delete key is handled, so one press calls onDeletePressed once.
     * The ACTION_DOWN returns false, so the default deletion of the character still happens.
     * Returning true consumes only that release, and all other keys fall through.
     */
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DEL && event != null && event.action == KeyEvent.ACTION_UP) {
            getParentView()?.onDeletePressed(this)
            return true
        }
        return false
    }

    private fun setListeners() {
        setOnClickListener(this)
        setOnKeyListener(this)
        onFocusChangeListener = this
        // The watcher acts only after a change. Typing a digit into an empty field leaves one
        // character and notifies the parent, while deleting it back to empty notifies nothing.
        addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                changeFocus(s.isNullOrEmpty())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
    }

    /**
     * Any change that leaves text, including a programmatic setText("5"), calls onKeyPressed; an
     * empty result does nothing.
     */
    private fun changeFocus(isEmpty: Boolean) {
        if (!isEmpty) {
            getParentView()?.onKeyPressed(this)
        }
    }

    /**
     * The as? cast returns null when there is no parent or the parent is not a CodeInputParent, so
     * callers skip the forward instead of throwing.
     */
    private fun getParentView(): CodeInputParent? {
        val view = parent
        return view as? CodeInputParent
    }

    companion object {

        /**
         * The maximum character count per field, used by the length filter.
         */
        private const val SINGLE = 1

    }

}
