/*
 * A closed set of three priorities; each object carries the name used to match an
 * OfficePriorityEntity.
 */
package com.brilatix.entities.officecapacity

/**
 * Request priorities; priorityName matches the name of an OfficePriorityEntity.
 */
sealed class Priority(
    val priorityName : String
) {
    object Low : Priority("Low")
    object Medium : Priority("Medium")
    object High : Priority("High")
}
