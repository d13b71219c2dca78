/*
 * A single accessor through which dependent components obtain the VerifyRepository binding.
 */
package com.brilatix.app.data.verify.di

import com.brilatix.services.VerifyRepository

/**
 * Exposes the graph's scoped instances to components that depend on the app component.
 */
interface VerifyInjectionsProvider {
    fun verifyRepository(): VerifyRepository
}
