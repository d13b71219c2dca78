package com.brilatix.entities.company

import java.io.Serializable

/**
 * A company (tenant or vendor) of a building. Serializable, as the company details screen gets it
 * in its arguments.
 */
data class CompanyEntity(
    val uuid: String?,
    val name: String?,
    val address1: String?,
    val city: String?,
    val state: String?,
    val zipcode: String?,
    val latitude: String?,
    val longitude: String?,
    val tagline: String?,
    val url: String?,
    val menuLink: String?,
    val heroImageUrl: String?,
    val logoUrl: String?,
    val description: String?,
    val directions: String?,
    val startingTime: String?,
    val endingTime: String?,
    val twitterHandle: String?,
    val facebookHandle: String?,
    val phoneNumber: String?,
    val isVendor: Boolean?,
    val isOrderingEnabled: Boolean?,
    val type: String?
) : Serializable
