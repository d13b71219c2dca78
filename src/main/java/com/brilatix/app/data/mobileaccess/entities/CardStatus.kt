/*
 * Lists the three card states: ACTIVE, PENDING and REQUESTED.
 */
package com.brilatix.app.data.mobileaccess.entities

enum class CardStatus {
    ACTIVE,
    PENDING,
    REQUESTED;
}
