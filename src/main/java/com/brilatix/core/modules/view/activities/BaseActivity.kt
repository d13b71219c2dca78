/*
 * Base activity that implements FragmentNavigator. In onCreate it can lay the window out full
 * screen, and it swaps fragments into a container whose id subclasses supply. It also sets the
 * status bar's icon shade and colour. Navigation does nothing while fragmentContainerId stays 0,
 * so subclasses override it with a real view id.
 */
package com.brilatix.core.modules.view.activities

import android.os.Bundle
import android.view.View
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.brilatix.core.modules.view.fragments.FragmentNavigator
import com.brilatix.core.utils.extensions.replaceFragment

abstract class BaseActivity : AppCompatActivity(), FragmentNavigator {

    open val fragmentContainerId: Int = 0

    protected open fun isFullScreenActivity(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFullScreenActivity()) {
            makeFullScreen()
        }
    }

    override fun navigateToFragment(
        fragment: Fragment, sharedElements: Map<View, String>?, addToBackStack: Boolean, isCleaningBackStack: Boolean
    ) {
        // With a container id of 0 the navigation request is ignored.
        if (fragmentContainerId != 0) {
            // Popping with a null name and the inclusive flag empties the whole back stack before
            // the new fragment goes in.
            if (isCleaningBackStack) {
                // Queued before the replace below, so it runs first.
                supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
            replaceFragment(
                fragmentContainerId,
                fragment,
                sharedElements,
                addToBackStack
            )
        }
    }

    override fun setDarkSystemBar(isDark: Boolean) {
        // The light-status-bar flag gives dark icons for a light bar. Clearing it with the
        // inverted mask leaves every other visibility flag as it was.
        window?.decorView?.let { view ->
            view.systemUiVisibility = if (isDark) {
                view.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                view.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        }
    }

    override fun setStatusBarColor(@ColorInt statusBarColor: Int) {
        window.statusBarColor = statusBarColor
    }

    private fun makeFullScreen() {
        // These flags let content draw under the status bar, which is then made transparent so
        // that content shows through.
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
    }
}
