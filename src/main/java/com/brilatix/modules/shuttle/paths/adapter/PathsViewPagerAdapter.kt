/*
 * Feeds a ViewPager2 with the two path pages of one route and names their tabs;
 * FragmentStateAdapter ties the pages to the given fragment's lifecycle and child fragment
 * manager.
 */
package com.brilatix.modules.shuttle.paths.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.brilatix.R
import com.brilatix.entities.shuttle.RouteEntity
import com.brilatix.modules.shuttle.inboundoutbound.view.InboundPathFragment
import com.brilatix.modules.shuttle.inboundoutbound.view.OutboundPathFragment

/**
 * Two pages for one route: the inbound path first, then the outbound path.
 */
class PathsViewPagerAdapter(
    private val fragment: Fragment,
    private val routeEntity: RouteEntity?
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = PAGES_COUNT

    /**
     * Only position 0 is inbound; every other position, in practice 1, is outbound, and each call
     * makes a new page fragment.
     */
    override fun createFragment(position: Int): Fragment =
        if (position == INBOUND_POSITION) {
            InboundPathFragment.newInstance(routeEntity)
        } else {
            OutboundPathFragment.newInstance(routeEntity)
        }

    /**
     * Uses the same position rule as createFragment, so titles match pages; getString needs the
     * fragment attached to a context.
     */
    fun getPageTitle(position: Int): String =
        fragment.getString(if (position == INBOUND_POSITION) R.string.inbound else R.string.outbound)

    companion object {
        private const val PAGES_COUNT = 2
        private const val INBOUND_POSITION = 0
    }
}
