/*
 * Displays one notification's title, date and description in a screen with a toolbar. The entity
 * comes from the fragment arguments set in getInstance. onViewCreated hands the entity to the
 * presenter, which calls back setNotification to fill the bound views. Before that, onCreateView
 * tags the title, date and description views with transition names built from the notification id,
 * so a shared element animation can run into this screen. The dependency component is built lazily
 * on first injection.
 */
package com.brilatix.modules.notificationdetails.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.enableBackButton
import com.brilatix.core.utils.extensions.formatUIDate
import com.brilatix.core.utils.extensions.getSerializableExtra
import com.brilatix.core.utils.extensions.parseDate
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.FragmentNotificationDetailsBinding
import com.brilatix.entities.notification.NotificationsEntity
import com.brilatix.modules.notificationdetails.contract.NotificationDetailsContract
import com.brilatix.modules.notificationdetails.di.DaggerNotificationDetailsComponent
import com.brilatix.modules.notificationdetails.di.NotificationDetailsComponent
import com.brilatix.modules.notificationdetails.presenter.NotificationDetailsPresenter

class NotificationDetailsFragment : BaseToolbarFragment<NotificationDetailsPresenter, NotificationDetailsContract.View, FragmentNotificationDetailsBinding>(),
    NotificationDetailsContract.View {

    /**
     * Built from the application's component and this fragment. It throws if the fragment is
     * detached or if the application is of another class.
     */
    private val component: NotificationDetailsComponent by lazy {
        DaggerNotificationDetailsComponent.factory().create(
                (activity?.application as HqoApplication).component, this
        )
    }
    /**
     * Read from the arguments on every access rather than cached. It is null when there are no
     * arguments or no entity under the key.
     */
    private val notificationsEntity: NotificationsEntity?
        get() = arguments?.getSerializableExtra(NotificationsEntity::class.java, NotificationDetailsActivity.NOTIFICATION_ENTITY)

    override fun getToolbarId() = R.id.toolbar

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Transition names are keyed by notification id so shared elements match the list item
        return super.onCreateView(inflater, container, savedInstanceState)?.apply {
            // Without an entity, Long.MIN_VALUE fills the id, so each format string still gets its
            // argument.
            findViewById<TextView>(R.id.title).transitionName = getString(R.string.transition_notification_type, notificationsEntity?.id ?: Long.MIN_VALUE)
            findViewById<TextView>(R.id.date).transitionName = getString(R.string.transition_notification_date, notificationsEntity?.id ?: Long.MIN_VALUE)
            findViewById<TextView>(R.id.description).transitionName = getString(R.string.transition_notification_content, notificationsEntity?.id ?: Long.MIN_VALUE)
            executeTransitionAnimation(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as? AppCompatActivity)?.enableBackButton(binding.toolbar)
        // Skipped entirely when there is no entity, which leaves the views unfilled.
        notificationsEntity?.let(presenter::loadNotification)
    }

    override fun applyFonts() {
        fontsProvider.headerFont.applyToViews(
                binding.title
        )
        fontsProvider.bodyFont.applyToViews(
                binding.previousScreenName, binding.date, binding.description
        )
    }

    override fun applyColors() {
        colorsProvider.defaultTextColor.setColorToViews(binding.title)
    }

    override fun onResume() {
        super.onResume()
        setDarkSystemBar(true)
    }

    override fun getViewForBind(): NotificationDetailsContract.View = this

    override fun setNotification(item: NotificationsEntity) {
        // The stored timestamp is parsed with the pattern yyyy-MM-dd HH:mm:ss and reformatted for
        // display. A null parse result sets null text on the date, and a missing attachable sets
        // null text on the title and description.
        binding.date.text = item.createdAt.parseDate("yyyy-MM-dd HH:mm:ss")?.formatUIDate()
        binding.title.text = item.attachable?.title
        binding.description.text = item.attachable?.description
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentNotificationDetailsBinding =
        FragmentNotificationDetailsBinding::inflate

    override fun showLoading() {
        // Loading state is shown through the hosting activity's progress indicator, not inside
        // this fragment.
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun getLocalizationKeys(): List<String> = listOf()

    override fun setLocalization(texts: Map<String, String>) {

    }

    companion object {

        fun getInstance(notification: NotificationsEntity?): NotificationDetailsFragment =
                NotificationDetailsFragment().apply {
                    // A null notification is still stored under the key, so the
                    // notificationsEntity getter reads back null.
                    arguments = bundleOf(NotificationDetailsActivity.NOTIFICATION_ENTITY to notification)
                }
    }
}
