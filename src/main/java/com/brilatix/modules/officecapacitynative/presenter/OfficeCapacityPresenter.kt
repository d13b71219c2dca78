/*
 * Runs the office capacity overview for one chosen day. After localization it resolves the default
 * building and the user, fetches metadata for that day, then priorities and approval statuses,
 * then the day's requests, and hands everything to the view. The date field keeps the last
 * requested day, which is reused by the localization reload and the create click. showLoading is
 * called at the start, and each success or error path ends with hideLoading.
 */
package com.brilatix.modules.officecapacitynative.presenter

import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.entities.officecapacity.GetOfficeRequestEntity
import com.brilatix.entities.officecapacity.OfficeMetadataEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.modules.officecapacitynative.contract.OfficeCapacityContract
import com.brilatix.modules.officecapacitynative.router.OfficeCapacityRouter
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.OfficeCapacityRepository
import com.brilatix.services.UserInfoRepository
import io.reactivex.functions.BiFunction
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class OfficeCapacityPresenter @Inject constructor(
        private val buildingsPublicRepository: BuildingsPublicRepository,
        private val userInfoRepository: UserInfoRepository,
        private val officeCapacityRepository: OfficeCapacityRepository,
        private val localizationProvider: LocalizedStringsProvider,
        private val router: OfficeCapacityRouter
) : OfficeCapacityContract.Presenter {

    private var view: OfficeCapacityContract.View? = null

    /**
     * Holds the construction time until loadData is first called.
     */
    private var date: Date = Date()

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        this.view = view as? OfficeCapacityContract.View
    }

    override fun unbindView() {
        this.view = null
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun loadData(date: Date) {
        view?.showLoading()
        // The date is stored before any async work, so handleCreateClick uses this day even if
        // loading later fails.
        this.date = date

        buildingsPublicRepository.getDefaultBuilding().toObservable()
                .zipWith(userInfoRepository.loadUserInfo()
                        .skipWhile { it.data == null || it.status == Status.LOADING },
                        BiFunction { buildingEntity: BuildingEntity, userEntity: Resource<UserInfoEntity> ->
                            buildingEntity to userEntity.data
                        })
                .subscribe({
                    // One entity carries the company uuid, building uuid, formatted day and user
                    // uuid, and it is reused for both metadata and requests. The pattern gives a
                    // four-digit year, a two-digit month and a two-digit day joined by hyphens.
                    val getOfficeRequestEntity = GetOfficeRequestEntity(it.second?.companyUuid, it.first.uuid, SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date), it.second?.uuid)
                    officeCapacityRepository.getOfficeRequestsMetadata(getOfficeRequestEntity)
                            .subscribe({
                                loadRequestsData(getOfficeRequestEntity, it, date)
                            }, {
                                // Every metadata error, whatever its cause, is shown as the
                                // company-not-associated dialog.
                                view?.hideLoading()
                                view?.showCompanyNotAssociatedDialog()
                                Timber.i(it)
                            })
                }, {
                    // A building or user lookup failure only hides the loading state and logs.
                    view?.hideLoading()
                    Timber.i(it)
                })
    }

    private fun loadRequestsData(getRequestEntity: GetOfficeRequestEntity,
                                 officeMetadataEntity: OfficeMetadataEntity, date: Date) {
        // This third stage runs only after metadata succeeds. It zips priorities with approval
        // statuses so the requests are fetched only once both are ready.
        officeCapacityRepository.getOfficePriorities()
                .zipWith(officeCapacityRepository.getOfficeApprovalStatuses(),
                        BiFunction { priorities, approvalStatuses ->
                            priorities to approvalStatuses }
                )
                .subscribe({
                    officeCapacityRepository.getOfficeRequests(getRequestEntity)
                            .skipWhile { it.data == null || it.status == Status.LOADING }
                            .subscribe({ resource ->
                                view?.hideLoading()
                                // it.first and it.second are the priorities and statuses from the
                                // outer zip. The date comes from the parameter captured when
                                // loadData was called, not from the field.
                                view?.setRequestsData(officeMetadataEntity, resource.data, it.first, it.second, date)
                            }, {
                                view?.hideLoading()
                                Timber.e(it)
                            })
                }, {
                    view?.hideLoading()
                    Timber.e(it)
                })
    }

    override fun handleCreateClick(toolbarTitle: String?) {
        // Passes the stored date, so the create screen opens for the day currently shown.
        router.goToCreateRequest(toolbarTitle, date)
    }

    override fun handleUrlClick(url: String, title: String?) {
        router.openUrl(url, title)
    }

    override fun loadLocalization(keys: List<String>?) {
        if (keys != null) {
            localizationProvider.getValues(keys) {
                view?.setLocalization(it)
                // Reloads with the stored date, which is the construction time on the first load.
                loadData(date)
            }
        }
    }

}
