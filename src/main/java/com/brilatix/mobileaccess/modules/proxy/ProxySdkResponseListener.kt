/*
 * Declares one callback that receives each ProxySDKResponse the SDK pushes after startup.
 */
package com.brilatix.mobileaccess.modules.proxy

/**
 * Receives the events the proxy SDK reports after startup (auth result, scanner start, presence).
 */
interface ProxySdkResponseListener {
    fun onReceived(response: ProxySDKResponse)
}
