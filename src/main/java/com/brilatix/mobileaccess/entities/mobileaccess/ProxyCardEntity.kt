/*
 * Plain holder of nullable card fields; unlike its neighbours, it is not Serializable.
 */
package com.brilatix.mobileaccess.entities.mobileaccess

data class ProxyCardEntity(
    val cardNumber: String?,
    val photo: String?,
    val details: String?,
    val title: String?
)
