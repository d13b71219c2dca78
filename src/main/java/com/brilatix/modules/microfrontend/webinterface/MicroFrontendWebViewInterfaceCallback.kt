/*
 * Hooks the web bridge calls for navigation, bottom bar and closing.
 */
package com.brilatix.modules.microfrontend.webinterface

internal interface MicroFrontendWebViewInterfaceCallback {
    fun onNavigationStateChanged()
    fun hideBottomNavigationBar()
    fun finish()
}
