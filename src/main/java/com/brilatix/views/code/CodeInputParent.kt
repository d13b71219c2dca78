package com.brilatix.views.code

import android.view.View

/**
 * Parent view of the [CodeEditText] digits; each digit reports its focus and key events to it.
 */
interface CodeInputParent {

    /**
     * A digit gained focus.
     */
    fun focusChange(focusedView: View?)

    /**
     * A digit was tapped; the parent moves the focus to the digit that should receive input.
     */
    fun setFocus()

    /**
     * Backspace was released on the given digit.
     */
    fun onDeletePressed(editText: CodeEditText)

    /**
     * The given digit received a character.
     */
    fun onKeyPressed(editText: CodeEditText)
}
