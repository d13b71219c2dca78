/*
 * Answers requests for CountryPickerContract.Presenter with CountryPickerPresenter, the concrete
 * type whose provider the members injector holds.
 */
package com.brilatix.orderahead.modules.countrypicker.di

import com.brilatix.orderahead.modules.countrypicker.contract.CountryPickerContract
import com.brilatix.orderahead.modules.countrypicker.presenter.CountryPickerPresenter
import dagger.Binds
import dagger.Module

/**
 * Maps the contract presenter to its concrete class; the screen has no router class.
 */
@Module
abstract class CountryPickerModule {
    @Binds
    abstract fun bindPresenter(presenter: CountryPickerPresenter): CountryPickerContract.Presenter
}
