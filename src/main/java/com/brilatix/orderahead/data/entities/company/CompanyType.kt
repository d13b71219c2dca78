/*
 * Renaming a constant leaves requests unchanged; only typeName reaches the server.
 */
package com.brilatix.orderahead.data.entities.company

/**
 * Kind of vendors listed by a tab; typeName is the order_type value sent to the server.
 */
enum class CompanyType(val typeName: String) {
    PICKUP("pickup"),
    DELIVERY("delivery")
}
