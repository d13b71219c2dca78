/*
 * Gives empty defaults to all three TextWatcher callbacks, so listeners override only the stage
 * they need.
 */
package com.brilatix.utils

import android.text.Editable
import android.text.TextWatcher

interface TextWatcherAdapter : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {}
}
