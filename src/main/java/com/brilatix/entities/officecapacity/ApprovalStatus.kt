/*
 * Limits approval states to three singletons, each carrying its status name string.
 */
package com.brilatix.entities.officecapacity

sealed class ApprovalStatus(
    val statusName : String
) {
    object Pending : ApprovalStatus("Pending")
    object Approved : ApprovalStatus("Approved")
    object Denied : ApprovalStatus("Denied")
}
