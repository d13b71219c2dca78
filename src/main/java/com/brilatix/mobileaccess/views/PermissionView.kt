/*
 * Shows a permissions description above a RecyclerView list of PermissionEntity rows.
 * setPermissionsAdapter must run before setPermissionsList, because it creates the adapter that
 * lists are submitted to; until then the lateinit adapter is not initialised. The font and colour
 * setters affect only the description text, not the rows.
 */
package com.brilatix.mobileaccess.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.mobileaccess.databinding.ViewPermissionBinding
import com.brilatix.mobileaccess.entities.mobileaccess.PermissionEntity
import com.brilatix.mobileaccess.modules.dallanex.card.adapter.PermissionsAdapter

class PermissionView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToRoot true, so the layout is already a child of this view when init
     * runs.
     */
    private val binding = ViewPermissionBinding.inflate(LayoutInflater.from(context), this, true)

    private lateinit var adapter: PermissionsAdapter
    init {
        // Removes every child, including the root that inflation just attached, then adds it back,
        // leaving binding.root as the only child.
        removeAllViews()
        addView(binding.root)
    }


    /**
     * A null list is ignored and the current rows stay. A non-null list is handed to the adapter's
     * submitList.
     */
    fun setPermissionsList(list: List<PermissionEntity>?) {
        list?.let {
            adapter.submitList(it)
        }
    }

    /**
     * Each call builds a new adapter and a new layout manager, so rows submitted to the previous
     * adapter are no longer shown.
     */
    fun setPermissionsAdapter(fontsProvider: FontsProvider,
                              context: Context,
                              localizedStrings: Map<String, String>?,
                              fragment: Fragment) {
        adapter = PermissionsAdapter(fontsProvider,
                localizedStrings,
                context,
                fragment)
        // A default LinearLayoutManager stacks the rows vertically.
        val manager = LinearLayoutManager(context)
        binding.permissionsList.layoutManager = manager
        binding.permissionsList.adapter = adapter
    }

    fun setFont(font: Typeface?) {
        applyToViews(font, binding.permissionsScreenDescription)
    }

    fun setColor(color: Int) {
        setColorToViews(color, binding.permissionsScreenDescription)
    }

    fun permissionsDescription(description: String?) {
        binding.permissionsScreenDescription.text = description
    }


}
