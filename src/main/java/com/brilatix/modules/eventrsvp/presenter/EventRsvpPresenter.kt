/*
 * Drives the event RSVP screen. It loads the user and fetches localized strings before filling the
 * view, and it sends requests to confirm or cancel attendance. Each stream reports progress to the
 * bound view through withDefaultProgressObserver. Every view call is null-safe, so results that
 * arrive after unbindView are dropped. Stream errors are only logged.
 */
package com.brilatix.modules.eventrsvp.presenter

import com.brilatix.core.data.repository.Status
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.modules.eventrsvp.contract.EventRsvpContract
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.EventsRepository
import com.brilatix.services.UserInfoRepository
import io.reactivex.Single
import javax.inject.Inject
import timber.log.Timber

class EventRsvpPresenter @Inject constructor(
    private val eventsRepository: EventsRepository,
    private val buildingsPublicRepository: BuildingsPublicRepository,
    private val userInfoRepository: UserInfoRepository,
    private val localizationProvider: LocalizedStringsProvider
) : EventRsvpContract.Presenter {

    private var view: EventRsvpContract.View? = null

    private var userUuid: String? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view of any other type is stored as null, so every later callback to the view is
        // ignored.
        this.view = view as? EventRsvpContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun onViewCreated() {
        loadData()
    }

    override fun loadLocalization(keys: List<String>?) {
        keys?.let {
            localizationProvider.getValues(it) { map ->
                view?.setLocalization(map)
            }
        }
    }

    override fun loadData() {
        userInfoRepository
            .loadUserInfo()
            .withDefaultProgressObserver(view)
            .subscribe({
                // An ERROR result still sets up the view, using whatever uuid came back, which may
                // be null. Any other status is skipped.
                if (it.status == Status.SUCCESS || it.status == Status.ERROR) {
                    userUuid = it.data?.uuid
                    // setView is called only inside this localization callback, so the view is
                    // never filled if it has no localization keys.
                    view?.localizationKeys?.let { keys ->
                        localizationProvider.getValues(keys) { map ->
                            view?.setLocalization(map)
                            view?.setView(userUuid)
                        }
                    }
                }
            }, {
                Timber.e(it)
            })
    }

    override fun handleRsvpConfirmClick(eventUuid: String) {
        buildingsPublicRepository
            .getDefaultBuilding()
            .withDefaultProgressObserver(view)
            .flatMap {
                // If the default building has no uuid, acceptAttendance is not called, and the
                // chain ends in the error handler instead.
                it.uuid?.let { buildingUuid ->
                    eventsRepository.acceptAttendance(buildingUuid, eventUuid)
                } ?: Single.error(IllegalStateException("No default building uuid "))
            }
            .subscribe({
                view?.setSuccessConfirm(it.data)
            }, {
                Timber.e(it)
            })
    }

    override fun handleRsvpCancelClick(eventUuid: String) {
        eventsRepository
            .cancelAttendance(eventUuid)
            .withDefaultProgressObserver(view)
            .subscribe({
                view?.close()
            }, {
                Timber.e(it)
            })
    }
}
