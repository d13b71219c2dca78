/*
 * A single accessor; callers still supply the TakeActionFragment to Factory.create.
 */
package com.brilatix.zensarix.modules.action.di

/**
 * Exposes the factory so the TakeAction subcomponent can be created from the app component.
 */
interface TakeActionInjectionsProvider {
    fun takeActionComponent(): TakeActionComponent.Factory
}
