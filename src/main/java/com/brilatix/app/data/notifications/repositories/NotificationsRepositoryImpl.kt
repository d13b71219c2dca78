/*
 * Supplies notifications as a NetworkBoundResource whose query is Unit, backed by NotificationDao
 * and by a bundled notifications.json asset that serves as the default list. loadNotifications
 * turns each Resource the base class emits into one carrying domain entities. getNotificationById
 * and toggleNotificationRead go straight to the DAO on the base class's subscribe and observe
 * schedulers.
 */
package com.brilatix.app.data.notifications.repositories

import android.content.Context
import com.brilatix.app.data.notifications.database.dao.NotificationDao
import com.brilatix.app.data.notifications.database.entities.NotificationDb
import com.brilatix.app.data.notifications.entities.Notification
import com.brilatix.app.data.notifications.services.NotificationsApiService
import com.brilatix.core.data.repository.LocalResourceBinder
import com.brilatix.core.data.repository.NetworkBoundResource
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.utils.extensions.formatUIDateTime
import com.brilatix.core.utils.extensions.loadStringFromAssets
import com.brilatix.entities.notification.NotificationsEntity
import com.brilatix.services.NotificationsRepository
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Date
import javax.inject.Inject

class NotificationsRepositoryImpl @Inject constructor(
  private val context: Context,
  private val service: NotificationsApiService,
  private val notificationDb: NotificationDao
) : NetworkBoundResource<Unit, List<Notification>>(), NotificationsRepository {

  companion object {
    private const val NOTIFICATIONS_FILE_NAME = "notifications.json"
  }

  /**
   * Storage side of fetchResource: reads DAO rows as data entities, supplies the asset-based
   * default, and writes lists back as NotificationDb rows.
   */
  override fun getLocalResourceBinder() = object: LocalResourceBinder<Unit, List<Notification>> {

    override fun getResourceObservable(query: Unit) = Observable
        .fromCallable { notificationDb.readResource().map { it.toDataEntity() } }

    override fun shouldSaveDefaultValue(query: Unit, resource: List<Notification>) = true

    // Parses the asset as a list of Notification; if the asset can't be loaded or parses to null,
    // it returns the resource passed in, which may itself be null.
    override fun getDefaultValue(query: Unit, resource: List<Notification>?): List<Notification>? {
      return loadStringFromAssets(context, NOTIFICATIONS_FILE_NAME)?.let {
        Moshi.Builder().build()
            .adapter<List<Notification>>(Types.newParameterizedType(MutableList::class.java, Notification::class.java))
            .fromJson(it)
      } ?: resource
    }

    // Maps each item to a NotificationDb row and emits the first element of what the DAO returns;
    // first() throws if that result is empty.
    override fun saveResource(query: Unit, resource: List<Notification>) = Single
        .fromCallable { notificationDb.saveResource(resource.map { NotificationDb(it) }).first() }

  }

  /**
   * Keeps each status and error unchanged and maps the data only when it is present, so null data
   * stays null at every stage.
   */
  override fun loadNotifications(): Observable<Resource<List<NotificationsEntity>>> =
      fetchResource(Unit).map {
        when (it.status) {
          Status.LOADING -> Resource.loading(it.data?.run { map { it.toDomainEntity() } })
          Status.ERROR -> Resource.error(it.error, it.data?.run { map { it.toDomainEntity() } })
          Status.SUCCESS -> Resource.success(it.data?.run { map { it.toDomainEntity() } })
        }
      }

  /**
   * Reads the row on subscribeOnScheduler and converts it to the domain entity after switching to
   * observeOnScheduler.
   */
  override fun getNotificationById(id: Long): Observable<NotificationsEntity> =
      Observable.fromCallable { notificationDb.getNotification(id) }
          .subscribeOn(subscribeOnScheduler)
          .observeOn(observeOnScheduler)
          .map { it.toDomainEntity() }

  /**
   * A null or blank readAt counts as unread and becomes the current time formatted by
   * formatUIDateTime; otherwise it is set to an empty string, which the same check then treats as
   * unread, so repeated calls alternate.
   */
  override fun toggleNotificationRead(notification: NotificationsEntity): Completable =
      Completable.fromCallable {
        notificationDb.setNotificationReadDateTime(
            notification.id,
            if (notification.readAt.isNullOrBlank()) formatUIDateTime(Date()) else ""
        )
      }
          .subscribeOn(subscribeOnScheduler)
          .observeOn(observeOnScheduler)

}
