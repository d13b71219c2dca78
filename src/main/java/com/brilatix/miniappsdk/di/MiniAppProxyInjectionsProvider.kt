package com.brilatix.miniappsdk.di

import com.brilatix.miniappsdk.MiniAppProxyManager

/**
 * Exposes the mini-app proxy manager to code holding the app component.
 */
interface MiniAppProxyInjectionsProvider {
    fun miniAppProxyManager(): MiniAppProxyManager
}
