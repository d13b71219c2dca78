/*
 * Dagger module of the new password screen; its single binding supplies ResetPasswordRouter
 * wherever ResetPasswordContract.Router is requested, so that router must be buildable from this
 * component's graph.
 */
package com.brilatix.modules.forgotpassword.password.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.forgotpassword.password.contract.ResetPasswordContract
import com.brilatix.modules.forgotpassword.password.router.ResetPasswordRouter
import dagger.Binds
import dagger.Module

/**
 * Binds the screen's router to its contract type; the presenter takes the router by that type.
 * Scoped, so one router serves every presenter this component builds.
 */
@Module
abstract class ResetPasswordModule {

    @FragmentScope
    @Binds
    abstract fun bindRouter(routerImpl: ResetPasswordRouter): ResetPasswordContract.Router
}
