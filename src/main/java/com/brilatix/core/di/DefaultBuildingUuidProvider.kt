/*
 * Supplies the default building's identifier as a single-emission RxJava stream.
 */
package com.brilatix.core.di

import io.reactivex.Single

interface DefaultBuildingUuidProvider {
    val getDefaultBuildingUuid: Single<String>
}
