/*
 * Gives empty defaults to both selection callbacks, so listeners override only the one they need.
 */
package com.brilatix.utils

import android.view.View
import android.widget.AdapterView

interface OnItemSelectedListenerAdapter : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {}

    override fun onNothingSelected(parent: AdapterView<*>) {}
}
