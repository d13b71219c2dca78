/*
 * Supplies ViewPager2 with the order-ahead tabs, creating each page fragment on demand;
 * FragmentStateAdapter saves and restores their state.
 */
package com.brilatix.orderahead.modules.parent.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.brilatix.orderahead.modules.delivery.view.DeliveryFragment
import com.brilatix.orderahead.modules.pickup.view.PickUpFragment

/**
 * The two pages of the order-ahead screen: pick-up vendors first, delivery vendors second. The
 * pages are children of the parent fragment, which is how they reach its callback.
 */
class ViewPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = PAGES_COUNT

    /**
     * Every position other than 0 gives the delivery page, so with a count of 2, position 1 is
     * delivery; a third page would need its own branch here.
     */
    override fun createFragment(position: Int): Fragment =
        if (position == PICK_UP_POSITION) PickUpFragment.newInstance() else DeliveryFragment.newInstance()

    companion object {
        private const val PAGES_COUNT = 2
        private const val PICK_UP_POSITION = 0
    }
}
