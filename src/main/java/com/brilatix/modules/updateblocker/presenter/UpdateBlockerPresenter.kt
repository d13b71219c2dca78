/*
 * Drives the update blocker screen in a fixed order. onViewCreated asks the bound view for its
 * localization keys, the provider resolves them, and only inside that callback is the whitelabel
 * data requested. Loading states are shown through the default progress observer, and market link
 * clicks are passed to the router.
 */
package com.brilatix.modules.updateblocker.presenter

import com.brilatix.core.data.repository.Status
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.modules.updateblocker.contract.UpdateBlockerContract
import com.brilatix.modules.updateblocker.router.UpdateBlockerRouter
import com.brilatix.services.UpdateBlockerRepository
import javax.inject.Inject
import timber.log.Timber

class UpdateBlockerPresenter @Inject constructor(
    private val localizationProvider: LocalizedStringsProvider,
    private val updateBlockerRepository: UpdateBlockerRepository,
    private val router: UpdateBlockerRouter
) : UpdateBlockerContract.Presenter {

    /**
     * Nullable so that callbacks finishing after unbindView update nothing; bindView stores null
     * when the view is not a contract View.
     */
    private var view: UpdateBlockerContract.View? = null

    override fun <ViewType : BaseView?> bindView(view: ViewType) {
        this.view = (view as? UpdateBlockerContract.View)
    }

    override fun unbindView() {
        this.view = null
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun loadLocalization(keys: List<String>?) {
        // With no bound view the keys are null, which skips both localization and data loading,
        // because loadData is only reached through the callback below.
        if (keys == null) return

        localizationProvider.getValues(keys) {
            view?.setLocalization(it)
            // Data loading waits until the texts have been applied.
            loadData()
        }
    }

    override fun loadData() {
        updateBlockerRepository.getUpdateBlockerWhitelabel("CITYZEN")
            .withDefaultProgressObserver(view)
            .subscribe({ resource ->
                if (resource.status != Status.LOADING) {
                    // LOADING emissions are skipped; otherwise the first entry is passed, or null
                    // when the list is empty or absent, which makes the view fall back to the
                    // launcher icon.
                    view?.setData(resource.data?.firstOrNull())
                }
            }) {
                // Errors are only logged, leaving the view as it is.
                Timber.w(it)
            }
    }

    override fun handleMarketLink(url: String?) {
        router.goToMarket(url)
    }

}
