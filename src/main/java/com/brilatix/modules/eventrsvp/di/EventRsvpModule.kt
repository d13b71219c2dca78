/*
 * Gives the RSVP component its presenter binding.
 */
package com.brilatix.modules.eventrsvp.di

import com.brilatix.modules.eventrsvp.contract.EventRsvpContract
import com.brilatix.modules.eventrsvp.presenter.EventRsvpPresenter
import dagger.Binds
import dagger.Module

/**
 * Binds the screen's presenter to its contract type. The screen has no router.
 */
@Module
abstract class EventRsvpModule {

    /**
     * Unscoped, so each injection gets a new presenter.
     */
    @Binds
    abstract fun bindPresenter(presenterImpl: EventRsvpPresenter): EventRsvpContract.Presenter
}
