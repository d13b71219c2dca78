/*
 * Only the presenter is bound: Dagger builds EmergencyOptionsPresenter wherever
 * EmergencyOptionsContract.Presenter is requested inside EmergencyOptionsComponent.
 */
package com.brilatix.zensarix.modules.emergencyoptions.di

import com.brilatix.zensarix.modules.emergencyoptions.contract.EmergencyOptionsContract
import com.brilatix.zensarix.modules.emergencyoptions.presenter.EmergencyOptionsPresenter
import dagger.Binds
import dagger.Module

/**
 * Maps the contract presenter to its concrete class; the screen has no router class.
 */
@Module
abstract class EmergencyOptionsModule {
    @Binds
    abstract fun bindPresenter(presenter: EmergencyOptionsPresenter): EmergencyOptionsContract.Presenter
}
