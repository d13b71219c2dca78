/*
 * Divides the rewards tab into view and presenter only; with no Router the tab navigates nowhere
 * itself, and the view's single input is setRewards.
 */
package com.brilatix.modules.reward.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.wallet.WalletDataEntity

/**
 * The rewards tab: the balance of the user's wallet.
 */
interface RewardContract {

    interface View : BaseView {
        /**
         * A null wallet shows the empty-rewards texts.
         */
        fun setRewards(rewardsDataEntity: WalletDataEntity?)
    }

    interface Presenter : BasePresenter {
        fun loadData()
    }
}
