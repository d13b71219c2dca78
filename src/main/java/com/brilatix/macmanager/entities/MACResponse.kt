/*
 * Pairs a MACResponseType with one string-keyed value of any type.
 */
package com.brilatix.macmanager.entities

data class MACResponse(val type: MACResponseType, val params: Pair<String, Any>)
