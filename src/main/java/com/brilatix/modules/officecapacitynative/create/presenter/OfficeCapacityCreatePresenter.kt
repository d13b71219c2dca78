/*
 * Runs the screen for filing a new office capacity request. Once a view is bound and created, it
 * fetches localized strings, then the user's info, then the priorities and the company's
 * agreements, and passes them to the view. Submitting pairs the default building with the user's
 * company, posts one request body and shows a success dialog. bindView must come before
 * onViewCreated, because loading starts from keys the view supplies. Each view call uses a safe
 * call, so results that arrive after unbindView are dropped.
 */
package com.brilatix.modules.officecapacitynative.create.presenter

import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.entities.officecapacity.AddOfficeRequestBodyEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.modules.officecapacitynative.create.contract.OfficeCapacityCreateContract
import com.brilatix.modules.officecapacitynative.create.router.OfficeCapacityCreateRouter
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.OfficeCapacityRepository
import com.brilatix.services.UserInfoRepository
import io.reactivex.functions.BiFunction
import timber.log.Timber
import javax.inject.Inject

class OfficeCapacityCreatePresenter @Inject constructor(
        private val buildingsPublicRepository: BuildingsPublicRepository,
        private val userInfoRepository: UserInfoRepository,
        private val officeCapacityRepository: OfficeCapacityRepository,
        private val localizationProvider: LocalizedStringsProvider,
        private val router: OfficeCapacityCreateRouter
) : OfficeCapacityCreateContract.Presenter {

    private var view: OfficeCapacityCreateContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view that does not implement the contract View leaves this null. Every later view call
        // then does nothing, and no localization keys are read, so nothing loads.
        this.view = view as? OfficeCapacityCreateContract.View
    }

    override fun unbindView() {
        this.view = null
    }

    override fun onViewCreated() {
        // Data loading is started only from the localization callback, so strings reach the view
        // before any data does.
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun loadData() {
        userInfoRepository.loadUserInfo()
                .skipWhile { it.data == null || it.status == Status.LOADING }
                .withDefaultProgressObserver(view)
                .subscribe({
                    // The zip waits for both lists and then calls setData once with the pair.
                    officeCapacityRepository.getOfficePriorities()
                            .zipWith(officeCapacityRepository.getOfficeAgreements(it.data?.companyUuid ?: ""),
                                    BiFunction { priorities, agreements -> priorities to agreements })
                            .withDefaultProgressObserver(view)
                            .subscribe({ (priorities, agreements) -> view?.setData(priorities, agreements) }, { Timber.i(it) })
                }, {
                    // A user info failure is only logged; the view gets no call from here.
                    Timber.i(it)
                })
    }

    override fun loadLocalization(keys: List<String>?) {
        if (keys != null) {
            // loadData runs inside the callback, after setLocalization, so it depends on the
            // provider calling back.
            localizationProvider.getValues(keys) {
                view?.setLocalization(it)
                // This is the only place loadData is started from within this presenter.
                loadData()
            }
        }
    }

    override fun handleUrlClick(url: String, title: String?) {
        router.openUrl(url, title)
    }

    override fun handleSubmitClick(department: String?, dateRequested: String?, arrivalTime: String?, priorityId: Int?, reason: String?, agreements: List<String>?) {
        // The building lookup and the first ready user info are zipped into a pair. flatMapSingle
        // then posts one request per pair. For example, building uuid B and company uuid C give a
        // body of (C, B, department, dateRequested, arrivalTime, priorityId, reason, agreements),
        // with nullable fields passed through unchanged.
        buildingsPublicRepository.getDefaultBuilding().toObservable()
                .zipWith(userInfoRepository.loadUserInfo()
                        .skipWhile { it.data == null || it.status == Status.LOADING },
                        BiFunction { buildingEntity: BuildingEntity , userEntity: Resource<UserInfoEntity> ->
                            buildingEntity to userEntity.data
                        })
                .flatMapSingle { officeCapacityRepository
                        .addOfficeRequest(AddOfficeRequestBodyEntity(it.second?.companyUuid, it.first.uuid, department, dateRequested, arrivalTime, priorityId, reason, agreements))}
                // The progress covers the request too, not only the lookups before it
                .withDefaultProgressObserver(view)
                .subscribe({ view?.showSuccessfulDialog() }, { Timber.i(it) })
    }
}
