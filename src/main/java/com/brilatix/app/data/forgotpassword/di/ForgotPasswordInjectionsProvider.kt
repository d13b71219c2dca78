/*
 * Lets a dependent component reach the ForgotPasswordRepository of this graph through one accessor
 * method.
 */
package com.brilatix.app.data.forgotpassword.di

import com.brilatix.services.ForgotPasswordRepository

/**
 * Exposes the graph's scoped instances to components that depend on the app component.
 */
interface ForgotPasswordInjectionsProvider {
    fun forgotPasswordRepository(): ForgotPasswordRepository
}
