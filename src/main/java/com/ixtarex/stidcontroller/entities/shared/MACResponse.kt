/*
 * Pairs a MACResponseType with two string parameters, visible only inside this module.
 */
package com.ixtarex.stidcontroller.entities.shared

import com.brilatix.macmanager.entities.MACResponseType

internal data class MACResponse(val type: MACResponseType, val params: Pair<String, String>)
