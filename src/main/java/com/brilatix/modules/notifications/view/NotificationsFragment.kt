/*
 * Shows the notifications list inside a parent fragment that owns the toolbar, drawer and
 * bottom-navigation badge. Dependencies come from a lazily built Dagger component, and the parent
 * is reached through the ChildFragmentCallback and BottomNavigationCallback interfaces. The
 * presenter pushes results through setNotifications, showEmptyView and the loading methods. Each
 * of these switches the screen between the recycler view and the empty-state group, and item
 * clicks go back to the presenter.
 */
package com.brilatix.modules.notifications.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToCollapsingToolbar
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentNotificationsBinding
import com.brilatix.entities.notification.NotificationsEntity
import com.brilatix.modules.main.BottomNavigationCallback
import com.brilatix.modules.main.ChildFragmentCallback
import com.brilatix.modules.notifications.adapter.NotificationsAdapter
import com.brilatix.modules.notifications.contract.NotificationsContract
import com.brilatix.modules.notifications.di.DaggerNotificationsComponent
import com.brilatix.modules.notifications.di.NotificationsComponent
import com.brilatix.modules.notifications.presenter.NotificationsPresenter
import com.brilatix.utils.extensions.addDividerItemDecoration

class NotificationsFragment : BaseToolbarFragment<NotificationsPresenter, NotificationsContract.View, FragmentNotificationsBinding>(), NotificationsContract.View {

    override fun getBindingInflater(): (inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean) -> FragmentNotificationsBinding = FragmentNotificationsBinding::inflate

    private var callback: ChildFragmentCallback? = null

    private val component: NotificationsComponent by lazy {
        // Built on first access, so the fragment must already be attached and its application must
        // be HqoApplication, or the cast throws.
        DaggerNotificationsComponent.factory().create((activity?.application as HqoApplication).component, this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment must implement ChildFragmentCallback. This is a hard cast, so a
        // missing parent or any other parent type throws at attach time.
        callback = parentFragment as ChildFragmentCallback
    }

    override fun injectDependencies() = component.inject(this)

    override fun getViewForBind(): NotificationsContract.View = this

    /**
     * No localization keys are requested, which matches the empty setLocalization below.
     */
    override fun getLocalizationKeys() = listOf<String>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback is set in onAttach, so here the parent sets up the toolbar's home button,
        // drawer and title.
        callback?.run {
            enableHomeButton(binding.toolbar)
            initDrawer(binding.toolbar)
            setTitle(getString(R.string.title_notifications))
        }
    }

    override fun getToolbarId(): Int = R.id.toolbar
    override fun applyColors() {
    }
    override fun applyFonts() {
        applyToViews(getFontsProvider().getBodyFont(), binding.noContentTitle, binding.noContentBody)
        applyToCollapsingToolbar(getFontsProvider(), binding.collapsing)
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, since other screens may change the system bar appearance.
        setDarkSystemBar(true)
    }

    override val subscribeToBackPressedDispatcher = false

    /**
     * Example: the first call with three items shows the list and creates the adapter. A later
     * call with zero items hides the list, shows the empty group and submits an empty list to the
     * same adapter.
     */
    override fun setNotifications(items: List<NotificationsEntity>) {
        handleContent(items.isEmpty())

        with(binding.recyclerView) {
            // The adapter is created only once and reused, so later calls only replace its list.
            adapter = adapter ?: NotificationsAdapter(
                { notification, sharedViews -> presenter.handleItemClick(notification, sharedViews) },
                getPrimaryColor(),
                getFontsProvider(),
                getColorsProvider()
            )
            (adapter as? NotificationsAdapter)?.submitList(items.toMutableList())
            addDividerItemDecoration()
        }
    }

    override fun manageIconBadge(isVisible: Boolean) {
        (parentFragment as? BottomNavigationCallback)?.manageNotificationIconBadge(isVisible)
    }

    override fun showEmptyView() {
        handleContent(true)
    }

    /**
     * Keeps exactly one of the list and the empty-state group visible.
     */
    private fun handleContent(isContentEmpty: Boolean) {
        binding.recyclerView.setVisible(!isContentEmpty)
        binding.noNotificationsGroup.setVisible(isContentEmpty)
    }

    override fun showLoading() = showActivityProgress(true)

    override fun hideLoading() = showActivityProgress(false)

    override fun setLocalization(texts: Map<String, String>) {
    }
}
