/*
 * Accessor the app component implements; each factory create call yields a fresh subcomponent.
 */
package com.brilatix.mobileaccess.modules.bottomsheetdialog.di

/**
 * Exposes the factory so the DialogBottomSheet subcomponent can be created from the app component.
 */
interface DialogBottomSheetInjectionsProvider {
    fun dialogBottomSheetComponent(): DialogBottomSheetComponent.Factory
}
