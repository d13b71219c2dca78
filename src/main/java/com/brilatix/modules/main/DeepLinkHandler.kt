/*
 * One-method callback; the referring params arrive as nullable JSON.
 */
package com.brilatix.modules.main

import org.json.JSONObject

/**
 * Receives the referring params of a deep link that reached the host activity.
 */
interface DeepLinkHandler {

    fun onDeepLinkReceived(referringParams: JSONObject?)
}
