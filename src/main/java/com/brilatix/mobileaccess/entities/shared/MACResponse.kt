/*
 * Pairs a MACResponseType with a pair of two strings as its params.
 */
package com.brilatix.mobileaccess.entities.shared

import kotlin.Pair

data class MACResponse(
    val type: MACResponseType,
    val params: Pair<String, String>
)
