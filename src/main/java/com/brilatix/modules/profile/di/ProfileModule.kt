/*
 * Holds the profile component's only binding; @Binds merely aliases, so bindRouter is never called
 * and Dagger must build ProfileRouter on its own.
 */
package com.brilatix.modules.profile.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.profile.contract.ProfileContract
import com.brilatix.modules.profile.router.ProfileRouter
import dagger.Binds
import dagger.Module

/**
 * Binds the screen's router to its contract type; the presenter takes the router by that type.
 * Scoped, so one router serves every presenter this component builds.
 */
@Module
abstract class ProfileModule {

    @FragmentScope
    @Binds
    abstract fun bindRouter(routerImpl: ProfileRouter): ProfileContract.Router
}
