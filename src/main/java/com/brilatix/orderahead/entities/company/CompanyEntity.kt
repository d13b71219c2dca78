package com.brilatix.orderahead.entities.company

import com.brilatix.orderahead.data.entities.company.BuildingCompany
import com.brilatix.orderahead.data.entities.company.Coordinates
import java.io.Serializable

/**
 * A vendor company shown in the pick-up and delivery lists and passed to the menu screen. The
 * fields keep the order of the data Company, so callers may build it positionally (the article
 * screen sets only uuid and name).
 */
data class CompanyEntity(
    val address1: String?,
    val address2: Any?,
    val city: String?,
    val state: String?,
    val zipcode: String?,
    val streetNumber: String?,
    val route: String?,
    val locality: Any?,
    val administrativeArea1: String?,
    val administrativeArea2: String?,
    val postalCode: String?,
    val country: String?,
    val countryCode: String?,
    val formattedAddress: String?,
    val placeId: String?,
    val locale: String?,
    val latitude: String?,
    val longitude: String?,
    val id: Long?,
    val uuid: String?,
    val slug: String?,
    val name: String?,
    val tagline: String?,
    val description: String?,
    val url: String?,
    val parentType: String?,
    val isLandlord: Boolean?,
    val isTenant: Boolean?,
    val isVendor: Boolean?,
    val isDeveloper: Boolean?,
    val logoUrl: String?,
    val heroImageUrl: String?,
    val twitterHandle: Any?,
    val facebookHandle: Any?,
    val phoneNumber: String?,
    val directions: Any?,
    val type: String?,
    val deliveryEnabled: Any?,
    val pickupEnabled: Boolean?,
    val deliveryRadius: Any?,
    val cuisine: Any?,
    val statementDescriptor: Any?,
    val menuLink: String?,
    val startingTime: Any?,
    val endingTime: Any?,
    val isServiceProvider: Boolean?,
    val userCount: Int?,
    val coordinates: Coordinates?,
    val createdAt: String?,
    val updatedAt: String?,
    val deletedAt: Any?,
    val buildingCompany: List<BuildingCompany>?,
    val traitConfigs: List<Any>?,
    val media: List<Any>?,
    val pillars: List<Any>?,
    val apps: List<Any>?,
    val isOrderingEnabled: Boolean?
) : Serializable
