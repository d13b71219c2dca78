package com.brilatix.core.di

import javax.inject.Scope

/**
 * Dagger scope of bindings that live as long as one fragment's component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FragmentScope
