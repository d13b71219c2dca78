/*
 * Maps a building's theme between the Theme model and a row of the `theme` table. The secondary
 * constructor copies each Theme field into a row but takes the building uuid from its second
 * argument. toDataEntity copies the row back into a Theme that carries that uuid, so a theme read
 * back names the building it was stored under. Every column but theme_id and building_uuid is
 * nullable, matching the table definition, and the three display flags are nullable Booleans kept
 * as INTEGER. Because the key is the building uuid, storing one theme for two buildings gives two
 * rows.
 */
package com.brilatix.app.data.theme.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.brilatix.app.data.theme.entities.Theme

/**
 * Cached theme of a building, looked up by building_uuid. Fonts are not stored.
 */
@Entity(tableName = "theme")
class ThemeDb(
    @ColumnInfo(name = "theme_id")
    var id: Long,
    @ColumnInfo(name = "name")
    var name: String?,
    @ColumnInfo(name = "description")
    var description: String?,
    @ColumnInfo(name = "header_image_url")
    var headerImageUrl: String?,
    @ColumnInfo(name = "header_image_url_white")
    var headerImageUrlWhite: String?,
    @ColumnInfo(name = "portfolio_logo_url")
    var portfolioLogoUrl: String?,
    @ColumnInfo(name = "building_logo_url")
    var buildingLogoUrl: String?,
    @ColumnInfo(name = "loading_image_url")
    var loadingImageUrl: String?,
    @ColumnInfo(name = "primary_color")
    var primaryColor: String?,
    @ColumnInfo(name = "secondary_color")
    var secondaryColor: String?,
    @ColumnInfo(name = "accent_color")
    var accentColor: String?,
    @ColumnInfo(name = "gradient_1")
    var gradient1: String?,
    @ColumnInfo(name = "gradient_2")
    var gradient2: String?,
    @ColumnInfo(name = "display_building_image")
    var displayBuildingImage: Boolean?,
    @ColumnInfo(name = "display_logo_for_title")
    var displayLogoForTitle: Boolean?,
    @ColumnInfo(name = "display_portfolio_logo")
    var displayPortfolioLogo: Boolean?,
    @ColumnInfo(name = "icon_color")
    var iconColor: String?,
    @ColumnInfo(name = "utility_buttons_location")
    var utilityButtonsLocation: String?,
    @ColumnInfo(name = "template_name")
    var templateName: String?,
    @ColumnInfo(name = "home_header_image_url")
    var homeHeaderImageUrl: String?,
    @ColumnInfo(name = "header_title")
    var headerTitle: String?,
    @ColumnInfo(name = "header_title_position")
    var headerTitlePosition: String?,
    @ColumnInfo(name = "app_icon_android")
    var appIconAndroid: String?,
    @ColumnInfo(name = "app_icon_ios")
    var appIconIos: String?,
    @ColumnInfo(name = "created_at")
    var createdAt: String?,
    @ColumnInfo(name = "updated_at")
    var updatedAt: String?,
    @ColumnInfo(name = "deleted_at")
    var deletedAt: String?,
    // One row per building: buildings that share a theme each keep their own copy
    @PrimaryKey
    @ColumnInfo(name = "building_uuid")
    var buildingUuid: String
) {
    /**
     * Stores the theme under the given building uuid, which may differ from the one in the theme.
     */
    @Ignore
    constructor(theme: Theme, uuid: String) : this(
        theme.themeId,
        theme.name,
        theme.description,
        theme.headerImageUrl,
        theme.headerImageUrlWhite,
        theme.portfolioLogoUrl,
        theme.buildingLogoUrl,
        theme.loadingImageUrl,
        theme.primaryColor,
        theme.secondaryColor,
        theme.accentColor,
        theme.gradient1,
        theme.gradient2,
        theme.displayBuildingImage,
        theme.displayLogoForTitle,
        theme.displayPortfolioLogo,
        theme.iconColor,
        theme.utilityButtonsLocation,
        theme.templateName,
        theme.homeHeaderImageUrl,
        theme.headerTitle,
        theme.headerTitlePosition,
        theme.appIconAndroid,
        theme.appIconIos,
        theme.createdAt,
        theme.updatedAt,
        theme.deletedAt,
        uuid
    )

    // A field-for-field copy: nulls stay null and no defaults are filled in. For example,
    // ThemeDb(theme, "B").toDataEntity() returns each listed field as it was in theme, except
    // buildingUuid, which becomes "B". Theme parameters not named here take Theme's own defaults.
    fun toDataEntity() = Theme(
        themeId = id,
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
        buildingUuid = buildingUuid
    )
}
