/*
 * String ArrayAdapter that restyles each row with the body font and default text color, both in
 * the collapsed view and in the drop-down list. Position 0 is reported as disabled, so the first
 * entry acts as a placeholder rather than a real choice.
 */
package com.brilatix.modules.signup.building.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews

class BuildingsAdapter(
        context: Context,
        resource: Int,
        objects: MutableList<String>,
        private val fontsProvider: FontsProvider,
        private val colorsProvider: ColorsProvider
) : ArrayAdapter<String>(context, resource, objects) {

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                // The cast requires the row layout passed as resource to have a TextView as its
                // root; any other root throws ClassCastException here.
                val view = (super.getView(position, convertView, parent) as TextView).apply {
                        setColorToViews(colorsProvider.getDefaultTextColor(), this)
                        applyToViews(fontsProvider.getBodyFont(), this)
                }
                return view
        }

        /**
         * Drop-down rows are inflated separately from the collapsed view, so they need the same
         * styling to match it.
         */
        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view = super.getDropDownView(position, convertView, parent)
                (view as TextView).apply {
                        setColorToViews(colorsProvider.getDefaultTextColor(), this)
                        applyToViews(fontsProvider.getBodyFont(), this)
                }
                return view
        }

        // The first item cannot be selected
        override fun isEnabled(position: Int): Boolean {
                // For a placeholder followed by three buildings, position 0 returns false and
                // positions 1 to 3 return true.
                return position != 0
        }
}
