/*
 * Feeds the reward view in two chained steps. onViewCreated asks the view for its keys; once the
 * texts arrive they are set and only then is the wallet loaded. A wallet result or an error is
 * turned into setRewards with data or with null.
 */
package com.brilatix.modules.reward.presenter

import com.brilatix.core.data.repository.Status
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.modules.reward.contract.RewardContract
import com.brilatix.services.WalletRepository
import javax.inject.Inject
import timber.log.Timber

class RewardPresenter @Inject constructor(
        private val repository: WalletRepository,
        private val localizationProvider: LocalizedStringsProvider
) : RewardContract.Presenter {

    private var view: RewardContract.View? = null

    @Suppress("UNCHECKED_CAST")
    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // The safe cast leaves view null for a view that does not implement RewardContract.View,
        // turning every later view call into a no-op.
        this.view = view as? RewardContract.View
    }

    override fun unbindView() {
        this.view = null
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun loadLocalization(keys: List<String>?) {
        // Null keys skip both the texts and the wallet load, since loadData is only called from
        // the text callback.
        keys?.run {
            localizationProvider.getValues(keys) { texts ->
                view?.setLocalization(texts)
                loadData()
            }
        }
    }

    override fun loadData() {
        repository.loadWallet().subscribe({ response ->
            response.data?.run {
                // Data with a status other than SUCCESS sends nothing to the view: run still
                // returns Unit, so the elvis branch does not fire.
                if (response.status == Status.SUCCESS) {
                    view?.setRewards(this)
                }
            } ?: view?.setRewards(null)
        }, {
            // On error the view falls back to the empty state and the throwable is logged.
            view?.setRewards(null)
            Timber.e(it)
        })
    }
}
