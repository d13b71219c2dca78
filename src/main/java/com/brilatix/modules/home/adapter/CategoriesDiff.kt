/*
 * DiffUtil callback for the categories list. Identity is the uuid alone and content is ==, so a
 * category whose uuid changes is removed and re-inserted instead of rebound.
 */
package com.brilatix.modules.home.adapter

import androidx.recyclerview.widget.DiffUtil
import com.brilatix.entities.homecontent.CategoryDataEntity

/**
 * A category keeps its row while its uuid stays the same; the row is rebound when its name or
 * articles change.
 */
class CategoriesDiff : DiffUtil.ItemCallback<CategoryDataEntity>() {

    override fun areItemsTheSame(oldItem: CategoryDataEntity, newItem: CategoryDataEntity): Boolean =
        oldItem.uuid == newItem.uuid

    override fun areContentsTheSame(oldItem: CategoryDataEntity, newItem: CategoryDataEntity): Boolean =
        oldItem == newItem
}
