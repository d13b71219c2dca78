/*
 * The three outcomes a status response can report, with no extra data.
 */
package com.brilatix.entities.shared

/**
 * Outcome reported in a status response; the names match the data-layer ResponseStatus.
 */
enum class ResponseStatusEntity {
    SUCCESS,
    FAIL,
    ERROR
}
