/*
 * Shows category sections, each holding its own nested list of articles and a "see more" label.
 * onBindViewHolder adds the label text, built from the see_more string and the localized map,
 * colors it with primaryColor and wires its click to report the section's category. Article taps
 * are passed straight through to the holders. Replacing the localized map rebinds every row so the
 * label text updates.
 */
package com.brilatix.modules.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.R
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.databinding.ItemArticlesSectionBinding
import com.brilatix.entities.homecontent.CategoryDataEntity
import com.brilatix.entities.homecontent.CategoryInfoEntity

class CategoriesAdapter(
    private val onSeeMoreClick: (category: CategoryDataEntity) -> Unit,
    private val onArticleClick: (category: CategoryInfoEntity, imageView: View) -> Unit,
    private val primaryColor: Int,
    private val fontsProvider: FontsProvider,
    private var localizedStrings: Map<String, String?>?,
    private val colorsProvider: ColorsProvider
) : BaseAdapter<CategoryDataEntity>(CategoriesDiff()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoriesViewHolder {
        return CategoriesViewHolder(
            ItemArticlesSectionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onArticleClick,
            fontsProvider,
            colorsProvider
        )
    }

    override fun onBindViewHolder(holder: BaseViewHolder<CategoryDataEntity>, position: Int) {
        super.onBindViewHolder(holder, position)
        (holder as CategoriesViewHolder).binding.viewAll.run {
            // The localized value is looked up on every bind; if the map is null or lacks the key,
            // null is passed as the format argument.
            text = holder.itemView.context.getString(
                R.string.see_more,
                localizedStrings?.get("Home_Screen_see_more")
            )
            setTextColor(primaryColor)
            // Reads the holder's current position at click time, so it follows the list even if
            // it shifts without a rebind.
            setOnClickListener {
                val currentPosition = holder.adapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) {
                    onSeeMoreClick(getItem(currentPosition))
                }
            }
        }
    }

    /**
     * The map is swapped and notifyDataSetChanged forces every visible row to bind again, which is
     * the only place the label text is rebuilt.
     */
    fun setLocalizedStrings(localizedStrings: Map<String, String?>?) {
        this.localizedStrings = localizedStrings
        notifyDataSetChanged()
    }
}
