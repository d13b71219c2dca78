/*
 * Builds a row of one-digit cells that the user fills from left to right. Cells report focus,
 * typing and delete through CodeInputParent. The view keeps the cells in a list whose index equals
 * each cell's order, and it moves focus by that index. Every change that can alter completeness
 * runs notifyCodeFilled, so the listener always hears the current filled state.
 */
package com.brilatix.mobileaccess.views.code

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout

/**
 * A row of one-digit CodeEditText cells. Typing a digit moves to the next cell, delete moves back,
 * and the listener hears whether every cell is filled after each change.
 */
class CodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), CodeInputParent {

    /**
     * The index in this list always equals the cell's order field, which the focus and delete
     * logic rely on.
     */
    private val cells = mutableListOf<CodeEditText>()
    /**
     * Not called for the cells made in init, because init runs before any listener can be set.
     */
    private var codeFilledListener: ((Boolean) -> Unit)? = null

    init {
        // The e-mail and password reset codes are four digits; screens of other lengths call setCount.
        setCount(DEFAULT_COUNT)
    }

    /**
     * The digits of all cells in order; empty cells add nothing.
     */
    val code: String
        get() = cells.joinToString(separator = "") { it.text?.toString().orEmpty() }

    /**
     * Replaces the cells with count empty ones, laid out left to right.
     */
    fun setCount(count: Int) {
        // Views and list are cleared together to stay in step; calling setCount again drops any
        // typed digits.
        removeAllViews()
        cells.clear()
        // Example: at a screen density of 2.0, the 8 dp margin becomes 16 pixels.
        val margin = (CELL_MARGIN_DP * resources.displayMetrics.density).toInt()
        for (order in 0 until count) {
            val cell = CodeEditText(context)
            cell.order = order
            // The generated id lets the next cell anchor to this one with RIGHT_OF.
            cell.id = View.generateViewId()
            val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            // The first cell has no previous one and sits at the start edge; each later cell is
            // placed right of the one before it.
            cells.lastOrNull()?.let { previous -> params.addRule(RIGHT_OF, previous.id) }
            params.marginEnd = margin
            addView(cell, params)
            cells.add(cell)
        }
        // Always reports false here, since the new cells are empty or, for a count of 0, there are
        // no cells.
        notifyCodeFilled()
    }

    /**
     * Replaces any earlier listener; it is not called at once, so the caller learns the state at
     * the next change.
     */
    fun setCodeFilledListener(listener: (Boolean) -> Unit) {
        codeFilledListener = listener
    }

    /**
     * A cell past the first empty one may not take focus, so digits are always typed in order.
     */
    override fun focusChange(view: View) {
        // Example: with cells 0 and 1 filled, firstEmpty is 2. Focusing cell 3 sends focus back to
        // cell 2, while focusing cell 1 is allowed. When every cell is filled, firstEmpty is -1
        // and no cell is redirected.
        val firstEmpty = cells.indexOfFirst { it.text.isNullOrEmpty() }
        if (firstEmpty >= 0 && view is CodeEditText && view.order > firstEmpty) {
            setFocus()
        }
    }

    /**
     * Focuses the first empty cell, or the last one when all are filled, and shows the keyboard.
     */
    override fun setFocus() {
        // Returns without effect when there are no cells.
        val target = cells.firstOrNull { it.text.isNullOrEmpty() } ?: cells.lastOrNull() ?: return
        target.requestFocus()
        // If the lookup does not give an InputMethodManager, as? yields null and the keyboard call
        // is skipped.
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.showSoftInput(target, InputMethodManager.SHOW_IMPLICIT)
    }

    override fun onKeyPressed(codeEditText: CodeEditText) {
        // The last cell has no next one, so focus stays on it; the filled state is reported either
        // way.
        cells.getOrNull(codeEditText.order + 1)?.requestFocus()
        notifyCodeFilled()
    }

    /**
     * Clears the cell, or the one before it when it is already empty, and focuses the cleared
     * cell.
     */
    override fun onDeletePressed(codeEditText: CodeEditText) {
        // Example: delete in an empty cell 2 clears cell 1 and focuses it. Delete in an empty
        // first cell finds no previous cell, so nothing changes except the report.
        val target = if (codeEditText.text.isNullOrEmpty()) {
            cells.getOrNull(codeEditText.order - 1)
        } else {
            codeEditText
        }
        target?.let {
            it.text?.clear()
            it.requestFocus()
        }
        notifyCodeFilled()
    }

    /**
     * False when there are no cells, so an empty row never counts as complete.
     */
    private fun notifyCodeFilled() {
        codeFilledListener?.invoke(cells.isNotEmpty() && cells.all { !it.text.isNullOrEmpty() })
    }

    companion object {
        /**
         * In dp; setCount turns it into pixels with the screen density.
         */
        private const val CELL_MARGIN_DP = 8
        private const val DEFAULT_COUNT = 4
    }
}
