/*
 * Lists the seven kinds of proxy SDK result that a ProxySDKResponse can carry.
 */
package com.brilatix.mobileaccess.modules.proxy

enum class ProxySDKResponseType {
    STARTUP_STATUS,
    LOGIN_STATUS,
    LOGOUT_STATUS,
    SEND_LOGS,
    CARDS,
    ACTIVE_CREDENTIALS,
    EVENT
}
