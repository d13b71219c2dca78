/*
 * Abstract base for sign-up screens that sits on top of the toolbar fragment and sends every way
 * of going back to one abstract onNavigateBack. Both the optional cancel text view and the toolbar
 * home item trigger it. Subclasses supply the cancel view and the back behaviour, while this class
 * styles the cancel view and back icon from the inherited font and color providers. It also sets
 * the dark system bar each time the screen resumes.
 */
package com.brilatix.modules.signup.base

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews

const val SIGN_UP_ENTITY = "sign_up_entity"
abstract class BaseSignUpFragment<PresenterType : BasePresenter, ViewType : BaseView, ViewBindingType : ViewBinding> :
        BaseToolbarFragment<PresenterType, ViewType, ViewBindingType>() {

        private var cancelMenuItem: MenuItem? = null
        /**
         * May return null when a screen has no cancel view; the click and color steps below then
         * skip it.
         */
        abstract fun getCancelView(): TextView?

        @set:JvmName("updateLocalizedStrings")
        protected var localizedStrings: Map<String, String?>? = null

        protected fun setLocalizedStrings(texts: Map<String, String?>) {
                localizedStrings = texts
        }

        override fun onResume() {
                super.onResume()
                // Runs on every resume, not just once, so the bar is set again whenever the screen
                // comes back to the foreground.
                setDarkSystemBar(true)
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
                super.onViewCreated(view, savedInstanceState)
                // Cancel taps and the toolbar home item below both go to onNavigateBack, so a
                // subclass defines its back behaviour once.
                getCancelView()?.setOnClickListener { onNavigateBack() }
        }

        override fun onOptionsItemSelected(item: MenuItem): Boolean {
                // Consumes only the home item by returning true; every other item is left to the
                // parent's handling.
                return if (item.itemId == android.R.id.home) {
                        onNavigateBack()
                        true
                } else super.onOptionsItemSelected(item)
        }

        abstract fun onNavigateBack()

        override fun applyFonts() {
                applyToViews(fontsProvider.getBodyFont(), getCancelView())
        }

        override fun applyColors() {
                getCancelView()?.let {
                        setColorToViews(colorsProvider.getDefaultTextColor(), it)
                }
                // The back icon takes the same default text color as the cancel view, and it is
                // tinted even when getCancelView returns null.
                setBackIconColorId(colorsProvider.getDefaultTextColor())
        }
}
