/*
 * Groups a building UUID with limit and offset values and has no JSON annotations.
 */
package com.brilatix.app.data.homecontent.entities

data class HomeScreenContentRequest (
    val buildingUuid: String,
    val limit: Int,
    val offset: Int
)
