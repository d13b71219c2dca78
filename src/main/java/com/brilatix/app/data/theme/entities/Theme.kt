package com.brilatix.app.data.theme.entities

import com.brilatix.entities.theme.ThemeEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Theme of a building: colours, logos, header images and fonts. Only the id is required; every
 * other key falls back to its default when absent.
 */
@JsonClass(generateAdapter = true)
data class Theme(
    @Json(name = "id")
    val themeId: Long,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "header_image_url")
    val headerImageUrl: String? = null,
    @Json(name = "header_image_url_white")
    val headerImageUrlWhite: String? = null,
    @Json(name = "portfolio_logo_url")
    val portfolioLogoUrl: String? = null,
    @Json(name = "building_logo_url")
    val buildingLogoUrl: String? = null,
    @Json(name = "loading_image_url")
    val loadingImageUrl: String? = null,
    @Json(name = "primary_color")
    val primaryColor: String? = null,
    @Json(name = "secondary_color")
    val secondaryColor: String? = null,
    @Json(name = "accent_color")
    val accentColor: String? = null,
    @Json(name = "gradient_1")
    val gradient1: String? = null,
    @Json(name = "gradient_2")
    val gradient2: String? = null,
    @Json(name = "display_building_image")
    val displayBuildingImage: Boolean? = null,
    @Json(name = "display_logo_for_title")
    val displayLogoForTitle: Boolean? = null,
    @Json(name = "display_portfolio_logo")
    val displayPortfolioLogo: Boolean? = null,
    @Json(name = "icon_color")
    val iconColor: String? = null,
    @Json(name = "utility_buttons_location")
    val utilityButtonsLocation: String? = null,
    @Json(name = "template_name")
    val templateName: String? = null,
    @Json(name = "home_header_image_url")
    val homeHeaderImageUrl: String? = null,
    @Json(name = "header_title")
    val headerTitle: String? = null,
    @Json(name = "header_title_position")
    val headerTitlePosition: String? = null,
    @Json(name = "app_icon_android")
    val appIconAndroid: String? = null,
    @Json(name = "app_icon_ios")
    val appIconIos: String? = null,
    @Json(name = "created_at")
    val createdAt: String? = null,
    @Json(name = "updated_at")
    val updatedAt: String? = null,
    @Json(name = "deleted_at")
    val deletedAt: String? = null,
    @Json(name = "buildingUuid")
    val buildingUuid: String? = null,
    @Json(name = "font")
    val fontHolder: FontsHolder? = null
) : Serializable {
    fun toDomainEntity() = ThemeEntity(
        themeId = themeId,
        name = name,
        description = description,
        headerImageUrl = headerImageUrl,
        headerImageUrlWhite = headerImageUrlWhite,
        portfolioLogoUrl = portfolioLogoUrl,
        buildingLogoUrl = buildingLogoUrl,
        loadingImageUrl = loadingImageUrl,
        primaryColor = primaryColor,
        secondaryColor = secondaryColor,
        accentColor = accentColor,
        gradient1 = gradient1,
        gradient2 = gradient2,
        displayBuildingImage = displayBuildingImage,
        displayLogoForTitle = displayLogoForTitle,
        displayPortfolioLogo = displayPortfolioLogo,
        iconColor = iconColor,
        utilityButtonsLocation = utilityButtonsLocation,
        templateName = templateName,
        homeHeaderImageUrl = homeHeaderImageUrl,
        headerTitle = headerTitle,
        headerTitlePosition = headerTitlePosition,
        appIconAndroid = appIconAndroid,
        appIconIos = appIconIos,
        createdAt = createdAt,
        updatedAt = updatedAt,
        deletedAt = deletedAt,
        buildingUuid = buildingUuid,
        fontHolder = fontHolder?.toDomainEntity()
    )
}
