/*
 * Three-valued state carried by each resource emitted in the repository streams.
 */
package com.brilatix.core.data.repository

/**
 * State of a [Resource]: still loading, loaded, or failed.
 */
enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
