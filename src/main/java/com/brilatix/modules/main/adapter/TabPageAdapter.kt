/*
 * Builds pager pages from ScreenItems. It creates each fragment by class name through the
 * FragmentManager's fragment factory, gives it the item's arguments and records the page the pager
 * currently shows. With this behavior flag only the current fragment is resumed.
 */
package com.brilatix.modules.main.adapter

import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.brilatix.modules.main.ScreenItem

import timber.log.Timber

class TabPageAdapter(private val fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    var currentFragment: Fragment? = null

    /**
     * The pager calls this when the shown page changes; currentFragment becomes null if obj is not
     * a Fragment.
     */
    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        currentFragment = obj as? Fragment
        super.setPrimaryItem(container, position, obj)
    }

    private val items: MutableList<ScreenItem> = mutableListOf()

    override fun getItem(position: Int): Fragment {
        return try {
            fm.fragmentFactory.instantiate(
                javaClass.classLoader!!,
                items[position].fragmentClassName
            ).apply { arguments = items[position].fragmentArguments }
        } catch (e: Fragment.InstantiationException) {
            Timber.e(e)
            Fragment()
        }
    }

    override fun getCount(): Int = items.size

    /**
     * Appends without clearing, so a second call adds its items after the earlier ones; their
     * order follows the Set's iteration order.
     */
    fun setItems(items: Set<ScreenItem>) {
        this.items.addAll(items)
        notifyDataSetChanged()
    }
}
