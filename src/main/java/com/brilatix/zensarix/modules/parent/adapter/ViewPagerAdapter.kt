/*
 * Supplies a two-page ViewPager2 with its fragments and tab titles. Position 0 is the take-action
 * page and position 1 is the reports page, and both createFragment and getPageTitle map positions
 * through the same companion constants. Titles prefer the localized map and fall back to bundled
 * string resources.
 */
package com.brilatix.zensarix.modules.parent.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.brilatix.zensarix.R
import com.brilatix.zensarix.modules.action.view.TakeActionFragment
import com.brilatix.zensarix.modules.reports.view.ReportsFragment

class ViewPagerAdapter(private val fragment: Fragment, private val localizedStrings: Map<String, String>?) : FragmentStateAdapter(fragment) {
    override fun getItemCount() = TABS_COUNT

    /**
     * Positions outside 0..1 get a blank Fragment; with an item count of 2, ViewPager2 only
     * requests 0 and 1.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        TAKE_ACTION_TAB_POSITION -> TakeActionFragment.newInstance()
        REPORTS_TAB_POSITION -> ReportsFragment.newInstance()
        else -> Fragment()
    }

    /**
     * A null map or a missing key falls back to the resource, so position 0 with no
     * "safety_screen_take_action" entry shows R.string.take_action.
     */
    fun getPageTitle(position: Int): String = when (position) {
        TAKE_ACTION_TAB_POSITION -> localizedStrings?.get("safety_screen_take_action")
                ?: fragment.resources.getString(R.string.take_action)
        REPORTS_TAB_POSITION -> localizedStrings?.get("safety_screen_my_reports")
                ?: fragment.resources.getString(R.string.my_reports)
        else -> ""
    }

    companion object {
        private const val TABS_COUNT = 2
        private const val TAKE_ACTION_TAB_POSITION = 0
        private const val REPORTS_TAB_POSITION = 1
    }
}
