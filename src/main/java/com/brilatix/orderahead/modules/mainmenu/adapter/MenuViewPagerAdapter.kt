/*
 * Serves one MenuFragment page per category to a ViewPager2, passing the shared vendor and menu
 * values to every page.
 */
package com.brilatix.orderahead.modules.mainmenu.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.brilatix.orderahead.entities.category.CategoryEntity
import com.brilatix.orderahead.entities.category.DisplayInfoEntity
import com.brilatix.orderahead.modules.menu.view.MenuFragment

class MenuViewPagerAdapter(
    fragment: Fragment,
    private val vendorUuid: String?,
    private val vendorTitle: String?,
    private val categories: List<CategoryEntity>,
    private val menuId: String?
) : FragmentStateAdapter(fragment) {

    override fun getItemCount() = categories.size

    /**
     * Position indexes categories directly, so page order follows list order, and a category
     * without display info gets a null name.
     */
    override fun createFragment(position: Int) = MenuFragment.newInstance(
        vendorUuid = vendorUuid,
        vendorTitle = vendorTitle,
        menuId = menuId,
        categoryId = categories[position].id,
        categoryName = categories[position].displayInfo?.title
    )

}
