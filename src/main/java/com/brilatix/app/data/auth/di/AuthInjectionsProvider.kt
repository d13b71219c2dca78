/*
 * Declares the only accessor through which the AuthRepository binding leaves the component.
 */
package com.brilatix.app.data.auth.di

import com.brilatix.services.AuthRepository

/**
 * Exposes the graph's scoped instances to components that depend on the app component.
 */
interface AuthInjectionsProvider {
    fun authRepository(): AuthRepository
}
