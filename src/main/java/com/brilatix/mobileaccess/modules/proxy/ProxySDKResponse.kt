package com.brilatix.mobileaccess.modules.proxy

/**
 * One result of the proxy SDK: its kind and a single key/value pair.
 */
data class ProxySDKResponse(
    val type: ProxySDKResponseType,
    val params: Pair<String, String>
)
