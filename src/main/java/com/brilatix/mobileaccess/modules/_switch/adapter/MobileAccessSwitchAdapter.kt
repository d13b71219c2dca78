/*
 * Supplies ViewPager2 with three pages: magically unlock, quick access and having trouble. Each
 * page is built from the same localized strings, font and color providers and primary color, and
 * the last two also receive isGesinaApp.
 */
package com.brilatix.mobileaccess.modules._switch.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.mobileaccess.modules._switch.child.HavingTroubleFragment
import com.brilatix.mobileaccess.modules._switch.child.MagicallyUnlockFragment
import com.brilatix.mobileaccess.modules._switch.child.QuickAccessFragment

class MobileAccessSwitchAdapter(
    fragment: Fragment, private val localizedStrings: Map<String, String>?,
    private val fontsProvider: FontsProvider, private val colorsProvider: ColorsProvider,
    private val primaryColor: Int, val isGesinaApp: Boolean,
): FragmentStateAdapter(fragment) {

    /**
     * Fixed at three, so it must grow with any new position constant and createFragment branch.
     */
    override fun getItemCount(): Int = TOTAL_COUNT

    /**
     * Builds a new fragment on each request. A position outside 0 to 2 yields an empty Fragment,
     * which ViewPager2 never asks for while the count stays at 3.
     */
    override fun createFragment(position: Int): Fragment =
        when (position) {
            MAGICALLY_UNLOCK_POSITION -> MagicallyUnlockFragment(localizedStrings, fontsProvider, colorsProvider, primaryColor)
            QUICK_ACCESS_POSITION -> QuickAccessFragment(localizedStrings, fontsProvider, colorsProvider, primaryColor, isGesinaApp)
            HAVING_TROUBLE_POSITION -> HavingTroubleFragment(localizedStrings, fontsProvider, colorsProvider, primaryColor, isGesinaApp)
            else -> Fragment()
        }

    /**
     * The positions are page indexes in display order, so swapping two values swaps the tabs.
     */
    companion object {
        const val TOTAL_COUNT = 3
        const val MAGICALLY_UNLOCK_POSITION = 0
        const val QUICK_ACCESS_POSITION = 1
        const val HAVING_TROUBLE_POSITION = 2
    }
}
