package com.brilatix.core.modules.view.fragments

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.annotation.CallSuper
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.viewbinding.ViewBinding
import com.brilatix.core.R
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.view.BaseView

@Suppress("TooManyFunctions")
abstract class BaseToolbarFragment<PresenterType : BasePresenter, ViewType: BaseView, ViewBindingType: ViewBinding> :
    BaseFragment<PresenterType, ViewType, ViewBindingType>() {

    private var backPressedCallback: OnBackPressedCallback? = null

    @IdRes
    abstract fun getToolbarId(): Int

    /**
     * Back icon resource id for the toolbar.
     * To toggle top left main navigation button visibility, use [displayHomeAsUpEnabled]
     * Default value is ic_baseline_arrow_back
     *
     * @see [displayHomeAsUpEnabled]
     **/
    @DrawableRes
    open val backIconResId: Int = R.drawable.ic_baseline_arrow_back

    /**
     * Color used to tint the back icon of the toolbar.
     * If this is 0, the icon is not tinted.
     * Default value is 0
     **/
    @set:JvmName("updateBackIconColorId")
    var backIconColorId: Int = 0

    fun setBackIconColorId(colorId: Int) {
        backIconColorId = colorId
    }

    /**
     * Whether the up indicator button should be visible or not on action bar.
     * To set the resource for up indicator button, use [backIconResId].
     * Default value is true.
     *
     * @see [backIconResId]
     */
    open val displayHomeAsUpEnabled: Boolean = true

    /**
     * When false, system back presses are left to other dispatcher callbacks. Only the toolbar
     * home button routes through onNavigateBack.
     */
    open val subscribeToBackPressedDispatcher: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Needed so the home button reaches onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (activity is AppCompatActivity) {
            val appCompatActivity = activity as AppCompatActivity
            appCompatActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            // The toolbar replaces any earlier action bar, so the up flag set above applies only
            // to the previous one. The settings below are made again on the new bar.
            appCompatActivity.setSupportActionBar(view.findViewById<Toolbar>(getToolbarId()))

            val actionBar = appCompatActivity.supportActionBar
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(displayHomeAsUpEnabled)
                actionBar.setDisplayShowTitleEnabled(false)

                // A color of 0 means no tint, so the plain resource id is used. Otherwise the
                // drawable is loaded and tinted with SRC_ATOP, which keeps the icon's shape and
                // replaces its color.
                if (backIconColorId != 0) {
                    val backIconDrawable = ResourcesCompat.getDrawable(
                        appCompatActivity.resources, backIconResId, null)

                    backIconDrawable?.colorFilter = BlendModeColorFilterCompat
                        .createBlendModeColorFilterCompat(backIconColorId, BlendModeCompat.SRC_ATOP)

                    actionBar.setHomeAsUpIndicator(backIconDrawable)
                } else {
                    actionBar.setHomeAsUpIndicator(backIconResId)
                }
            }
        }
    }

    @CallSuper
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Consumed here so that no other handler acts on the home press as well.
                onNavigateBack(isMenuHomeButton = true)
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    @CallSuper
    override fun onStart() {
        super.onStart()

        if (subscribeToBackPressedDispatcher) {
            // Registered with this fragment as lifecycle owner, so the callback is active only
            // while the fragment is at least started. It is created anew on every start.
            backPressedCallback = requireActivity().onBackPressedDispatcher.addCallback(this) {
                onNavigateBack(isMenuHomeButton = false)
            }
        }
    }

    @CallSuper
    override fun onStop() {
        // Removed before super.onStop so a stopped fragment never keeps intercepting back presses.
        // A second start then adds a fresh callback instead of stacking them.
        backPressedCallback?.remove()

        super.onStop()
    }

    /**
     * Handles the back button click event to pop backstack if possible
     * @return true if back button click is handled, false otherwise
     */
    open fun handleBackButtonClick(isMenuHomeButton: Boolean = false): Boolean {
        // Pops one entry only when the parent manager has a back stack. On an empty stack it
        // returns false, which makes onNavigateBack finish the activity.
        return if (parentFragmentManager.backStackEntryCount > 0) {
            parentFragmentManager.popBackStack()
            true
        } else {
            false
        }
    }

    /**
     * Finishes the activity when the back click is not handled by [handleBackButtonClick].
     */
    private fun onNavigateBack(isMenuHomeButton: Boolean) {
        if (!handleBackButtonClick(isMenuHomeButton)) {
            requireActivity().finish()
        }
    }
}
