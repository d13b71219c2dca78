/*
 * Maps the API status string to one of three constants, and on to ResponseStatusEntity by constant
 * name.
 */
package com.brilatix.app.data.shared.entities

import com.brilatix.entities.shared.ResponseStatusEntity

/**
 * Value of the "status" field of a status response, as sent by the API ("success", "fail" or
 * "error"). Read and written through ResponseStatusMoshiAdapter.
 */
enum class ResponseStatus(val value: String) {
    SUCCESS("success"),
    FAIL("fail"),
    ERROR("error");

    /**
     * valueOf(name) needs ResponseStatusEntity constants with exactly these names; a missing one
     * throws IllegalArgumentException.
     */
    fun toDomainEntity(): ResponseStatusEntity = ResponseStatusEntity.valueOf(name)

    /**
     * For example, "Success" reads as SUCCESS, while null or "pending" reads as ERROR.
     */
    companion object {
        /**
         * Matches the API value ignoring case; an unknown value reads as ERROR.
         */
        fun fromValue(value: String?): ResponseStatus =
            values().firstOrNull { it.value.equals(value, ignoreCase = true) } ?: ERROR
    }
}
