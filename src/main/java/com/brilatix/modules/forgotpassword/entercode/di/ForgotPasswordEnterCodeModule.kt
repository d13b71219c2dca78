/*
 * Dagger module of the code entry screen. Its one binding supplies ForgotPasswordEnterCodeRouter
 * for the contract's Router, and Dagger builds that router through its @Inject constructor from
 * the fragment bound in the component.
 */
package com.brilatix.modules.forgotpassword.entercode.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.forgotpassword.entercode.contract.ForgotPasswordEnterCodeContract
import com.brilatix.modules.forgotpassword.entercode.router.ForgotPasswordEnterCodeRouter
import dagger.Binds
import dagger.Module

/**
 * Binds the screen's router to its contract type; the presenter takes the router by that type.
 * Scoped, so one router serves every presenter this component builds.
 */
@Module
abstract class ForgotPasswordEnterCodeModule {

    @FragmentScope
    @Binds
    abstract fun bindRouter(routerImpl: ForgotPasswordEnterCodeRouter): ForgotPasswordEnterCodeContract.Router
}
