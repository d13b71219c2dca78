/*
 * Immutable holder for five nullable card text fields, compared by value.
 */
package com.brilatix.app.data.proxysdk.entities

data class ProxyCardEntity(
    val cardNumber: String?,
    val photo: String?,
    val address: String?,
    val details: String?,
    val title: String?
)
