/*
 * The fragment passes itself in and gets back a component built around it. It depends only on this
 * interface, not on the application class.
 */
package com.brilatix.zensarix.modules.action.di

import com.brilatix.zensarix.modules.action.view.TakeActionFragment

/**
 * Implemented by the application object; the fragment reaches it through its application context.
 */
interface TakeActionComponentProvider {
    fun provideTakeActionComponent(fragment: TakeActionFragment): TakeActionComponent
}
