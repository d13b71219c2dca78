/*
 * Declares the four callbacks a CodeEditText sends up to its parent row; CodeView implements them.
 */
package com.brilatix.mobileaccess.views.code

import android.view.View

/**
 * Parent of the CodeEditText cells; the cells report focus, typing and delete to it.
 */
interface CodeInputParent {
    fun focusChange(view: View)
    fun setFocus()
    fun onKeyPressed(codeEditText: CodeEditText)
    fun onDeletePressed(codeEditText: CodeEditText)
}
