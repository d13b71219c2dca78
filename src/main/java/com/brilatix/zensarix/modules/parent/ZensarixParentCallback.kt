/*
 * A single callback that lets a tab page reach its host without depending on the host's type.
 */
package com.brilatix.zensarix.modules.parent

/**
 * Implemented by the parent safety screen; its tab pages call it to start reporting an incident.
 */
interface ZensarixParentCallback {
    fun onReportIncidentClick()
}
