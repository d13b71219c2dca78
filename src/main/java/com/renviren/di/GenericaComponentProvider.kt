/*
 * Lets a fragment obtain its own subcomponent without knowing the application's concrete class;
 * each call passes the fragment to bind.
 */
package com.renviren.di

import com.renviren.view.GenericaFragment

/**
 * Implemented by the application object; the fragment reaches it through its application context.
 */
interface GenericaComponentProvider {
    fun provideGenericaComponent(fragment: GenericaFragment): GenericaComponent
}
