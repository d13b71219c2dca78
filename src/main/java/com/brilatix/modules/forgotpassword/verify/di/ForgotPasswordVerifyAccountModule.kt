/*
 * Dagger module of the account verification screen. Its single binding supplies
 * ForgotPasswordVerifyAccountRouter for the contract's Router; Dagger builds it through its
 * @Inject constructor from the fragment bound in the component.
 */
package com.brilatix.modules.forgotpassword.verify.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.forgotpassword.verify.contract.ForgotPasswordVerifyAccountContract
import com.brilatix.modules.forgotpassword.verify.router.ForgotPasswordVerifyAccountRouter
import dagger.Binds
import dagger.Module

/**
 * Binds the screen's router to its contract type; the presenter takes the router by that type.
 * Scoped, so one router serves every presenter this component builds.
 */
@Module
abstract class ForgotPasswordVerifyAccountModule {

    @FragmentScope
    @Binds
    abstract fun bindRouter(routerImpl: ForgotPasswordVerifyAccountRouter): ForgotPasswordVerifyAccountContract.Router
}
