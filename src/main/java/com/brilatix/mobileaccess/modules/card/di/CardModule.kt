/*
 * Dagger module for the Card screen. Its one binding makes a request for CardContract.Presenter
 * resolve to CardPresenter, which Dagger must be able to construct itself.
 */
package com.brilatix.mobileaccess.modules.card.di

import com.brilatix.mobileaccess.modules.card.contract.CardContract
import com.brilatix.mobileaccess.modules.card.presenter.CardPresenter
import dagger.Binds
import dagger.Module

/**
 * Maps the contract presenter to its concrete class; the screen has no router class.
 */
@Module
abstract class CardModule {
    @Binds
    abstract fun bindPresenter(presenter: CardPresenter): CardContract.Presenter
}
