/*
 * Runs a chain of nested callbacks in which each step starts only after the previous one succeeds,
 * and only the last success routes to registration. Each failure either hides the loading
 * indicator or shows the not-found dialog. The looked-up organization is cached for
 * handleReportIncidentClick. The view is held nullably between bindView and unbindView, so
 * callbacks that arrive after unbind do nothing to the screen.
 */
package com.brilatix.zensarix.modules.parent.presenter

import android.content.Context

import com.brilatix.core.data.repository.Status
import com.brilatix.core.di.DefaultBuildingUuidProvider
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.zensarix.data.di.ZensarixKeysProvider
import com.brilatix.zensarix.data.organizations.entities.Organization
import com.brilatix.zensarix.modules.parent.contract.ZensarixParentContract
import com.brilatix.zensarix.services.OrganizationRepository
import com.dorralio.livesafesdk.auth.ZensaRixAuth
import com.dorralio.livesafesdk.base.ZensaRixSDK

import javax.inject.Inject

import timber.log.Timber

/**
 * Drives the startup sequence: start the ZensaRix SDK session, resolve the default building, look
 * up its organization, set it in the SDK, then route to registration.
 */
class ZensarixParentPresenter @Inject constructor(private val context: Context,
                                                  private val router: ZensarixParentContract.Router,
                                                  private val defaultBuildingUuidProvider: DefaultBuildingUuidProvider,
                                                  private val organizationRepository: OrganizationRepository,
                                                  private val localizationProvider: LocalizedStringsProvider,
                                                  private val zensarixKeysProvider: ZensarixKeysProvider) : ZensarixParentContract.Presenter {

    private var view: ZensarixParentContract.View? = null
    /**
     * Assigned from both SUCCESS and ERROR results, so it can hold data that came with an error,
     * or null.
     */
    private var currentOrganization: Organization? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // as? yields null for any other view type, which turns every later view call into a no-op.
        this.view = view as? ZensarixParentContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun onViewCreated() {
        // Localization is requested before loading starts and does not wait for the SDK.
        loadLocalization(view?.getLocalizationKeys())
        view?.showLoading()
        initSDK {
            defaultBuildingUuidProvider.getDefaultBuildingUuid.subscribe({ buildingId ->
                if (buildingId != null) {
                    organizationRepository.getOrganizationByBuildingUuid(buildingId).subscribe({ resource ->
                        if (resource.status == Status.SUCCESS || resource.status == Status.ERROR) {
                            currentOrganization = resource.data
                            // The external id must parse as an Int: "42" leads to
                            // setOrganization(42), while null or "abc" shows the dialog.
                            if (resource.data?.externalId?.toIntOrNull() != null) {
                                setOrganization(resource.data!!.externalId!!.toInt()) {
                                    router.navigateToRegisterUserActivity()
                                }
                            } else {
                                // The loading indicator is not hidden on this path or on the other
                                // dialog paths below.
                                view?.showNotFoundOrganizationDialog()
                            }
                        }
                    }, {
                        view?.showNotFoundOrganizationDialog()
                        Timber.e(it)
                    })
                } else {
                    view?.showNotFoundOrganizationDialog()
                }
            }, {
                view?.showNotFoundOrganizationDialog()
                Timber.e(it, "setOrganization failed - not found default building")
            })
        }
    }

    private fun setOrganization(organizationId: Int, successCallback: () -> Unit) {
        // Loading is hidden on both outcomes, but only success runs the callback.
        ZensaRixSDK.getInstance().setOrganization(organizationId, { student ->
            Timber.d("setOrganization success")
            view?.hideLoading()
            successCallback()
        }, {
            Timber.e(it)
            view?.hideLoading()
        })
    }

    private fun initSDK(successCallback: () -> Unit) {
        Timber.d("Are zensarix keys valid: ${zensarixKeysProvider.areKeysValid}")
        // With invalid keys no SDK instance is created and the chain stops here.
        if (zensarixKeysProvider.areKeysValid) {
            // A new SDK instance is created on every run of onViewCreated when the keys are valid.
            ZensaRixSDK.create(context, ZensaRixAuth(zensarixKeysProvider.key, zensarixKeysProvider.secretKey))
            ZensaRixSDK.getInstance().startSession({
                Timber.d("Session has been started")
                successCallback()
            }, {
                Timber.e(it)
                // A session failure hides loading but shows no dialog and does not navigate.
                view?.hideLoading()

            }, null)
        } else {
            view?.hideLoading()
            view?.showNotFoundOrganizationDialog()
        }
    }

    override fun handleReportIncidentClick() {
        // Does nothing until an organization lookup has stored a value.
        currentOrganization?.let {
            router.navigateToReportIncidentClick(it)
        }
    }

    override fun loadLocalization(keys: List<String>?) {
        // Null keys skip the request; the result goes to whatever view is bound when the callback
        // fires.
        keys?.let { localizationProvider.getValues(keys) { it -> view?.setLocalization(it) } }
    }
}
