/*
 * Contract the hosting activity implements so fragments can swap screens, drive the shared
 * progress overlay and style the status bar.
 */
package com.brilatix.core.modules.view.fragments

import android.view.View
import androidx.annotation.ColorInt
import androidx.fragment.app.Fragment

/**
 * Navigation and chrome actions a screen asks of its host activity.
 */
interface FragmentNavigator {

    /**
     * Replaces the current fragment; shared elements (view to transition name) animate between
     * the two screens. isCleaningBackStack first drops every back stack entry, so back cannot
     * return to the screens before.
     */
    fun navigateToFragment(
        fragment: Fragment,
        sharedElements: Map<View, String>? = null,
        addToBackStack: Boolean = false,
        isCleaningBackStack: Boolean = false
    )

    /**
     * Shows or hides the full-screen progress; while shown it stays until every consumer that
     * asked for it hides it again.
     */
    fun showActivityProgress(show: Boolean, consumer: Any? = null)

    fun isActivityProgressShown(): Boolean

    fun setDarkSystemBar(isDarkStatusBar: Boolean)

    /**
     * Takes an ARGB colour value, not a colour resource id.
     */
    fun setStatusBarColor(@ColorInt statusBarColor: Int)
}
