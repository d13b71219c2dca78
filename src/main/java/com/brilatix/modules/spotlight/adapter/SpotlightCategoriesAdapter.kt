/*
 * Supplies spotlight category rows to a list. BaseAdapter diffs CategoryDataEntity items with
 * CategoriesDiff. Each view holder it creates gets the same click callback and font and color
 * providers, which CategoriesViewHolder hands down to its nested article list.
 */
package com.brilatix.modules.spotlight.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.databinding.ItemSpotlightArticlesSectionBinding
import com.brilatix.entities.homecontent.CategoryDataEntity
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.modules.home.adapter.CategoriesDiff

class SpotlightCategoriesAdapter(
    private val onArticleClick: (CategoryInfoEntity, View) -> Unit,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider
) : BaseAdapter<CategoryDataEntity>(CategoriesDiff()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoriesViewHolder {
        // The parent is passed so the row's layout params resolve, but attachToRoot is false
        // because the list attaches the row itself.
        val view = ItemSpotlightArticlesSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CategoriesViewHolder(view, onArticleClick, fontsProvider, colorsProvider)
    }
}
