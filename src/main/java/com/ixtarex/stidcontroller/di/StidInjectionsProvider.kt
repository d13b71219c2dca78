/*
 * Returns the StidRepository interface, keeping StidRepositoryImpl and StidApiService out of
 * callers' view.
 */
package com.ixtarex.stidcontroller.di

import com.ixtarex.stidcontroller.services.StidRepository

/**
 * Exposes the STid repository to code holding the app component.
 */
interface StidInjectionsProvider {
    fun stidRepository(): StidRepository
}
