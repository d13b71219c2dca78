/*
 * Converts Theme objects to and from JSON through Moshi, mapping 29 JSON keys onto Theme's Kotlin
 * properties. fromJson reads the keys in any order into local variables and records in a bitmask
 * which of twenty properties, name through headerTitle, were present. It then calls Theme's
 * primary constructor directly when all twenty were seen. Otherwise it uses Theme's Kotlin
 * defaults constructor, which it looks up by reflection once and caches in constructorRef. toJson
 * writes every property back under the same keys in a fixed order, and both directions share the
 * adapters obtained from Moshi at construction.
 */
package com.brilatix.app.data.theme.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ThemeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Theme>() {
    /**
     * selectName returns a position in this list, and that position is the branch number in
     * fromJson's when, so inserting or reordering a key shifts every branch after it. Keys do not
     * always follow property names: header_image_url fills headerImageUrl through the local
     * logoImageUrl, home_header_image_url fills homeHeaderImageUrl, and font fills fontHolder.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "description",
            "header_image_url", "header_image_url_white", "portfolio_logo_url", "building_logo_url",
            "loading_image_url", "primary_color", "secondary_color", "accent_color", "gradient_1",
            "gradient_2", "display_building_image", "display_logo_for_title",
            "display_portfolio_logo", "icon_color", "utility_buttons_location", "template_name",
            "home_header_image_url", "header_title", "header_title_position", "app_icon_android",
            "app_icon_ios", "created_at", "updated_at", "deleted_at", "buildingUuid", "font")

    /**
     * The primitive long type is used for the id, and the trailing name argument only labels
     * adapter lookup errors.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
            emptySet(), "themeId")

    /**
     * One nullable string adapter serves all 24 String properties in both directions, despite the
     * name label.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "name")

    /**
     * The three display flags share this adapter, which uses the boxed Boolean type to match their
     * Boolean? locals.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
            emptySet(), "displayBuildingImage")

    /**
     * The font object is handed to whichever adapter Moshi resolves for FontsHolder.
     */
    private val nullableFontsHolderAdapter: JsonAdapter<FontsHolder?> = moshi.adapter<FontsHolder?>(FontsHolder::class.java,
            emptySet(), "fontHolder")

    /**
     * The constructor is filled in on first use by the defaults path of fromJson and read by later
     * calls. Volatile makes one thread's write visible to others; two threads racing on first use
     * each look up the same constructor and the last write stays.
     */
    @Volatile
    private var constructorRef: Constructor<Theme>? = null

    /**
     * The capacity of 27 equals the label length: 21 characters for "GeneratedJsonAdapter(", 5 for
     * "Theme" and 1 for ')'.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Theme").append(')')
    }

    override fun fromJson(reader: JsonReader): Theme {
        var themeId: Long? = null
        var name: String? = null
        var description: String? = null
        var logoImageUrl: String? = null
        var headerImageUrlWhite: String? = null
        var portfolioLogoUrl: String? = null
        var buildingLogoUrl: String? = null
        var loadingImageUrl: String? = null
        var primaryColor: String? = null
        var secondaryColor: String? = null
        var accentColor: String? = null
        var gradient1: String? = null
        var gradient2: String? = null
        var displayBuildingImage: Boolean? = null
        var displayLogoForTitle: Boolean? = null
        var displayPortfolioLogo: Boolean? = null
        var iconColor: String? = null
        var utilityButtonsLocation: String? = null
        var templateName: String? = null
        var templateUrl: String? = null
        var headerTitle: String? = null
        var headerTitlePosition: String? = null
        var appIconAndroid: String? = null
        var appIconIos: String? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var deletedAt: String? = null
        var buildingUuid: String? = null
        var fonts: FontsHolder? = null
        // Starting at -1 sets all 32 bits, and a key at index n from 1 to 20 clears bit n. For
        // example, a body with only id and name leaves 0xfffffffd, so the defaults path is taken.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Duplicate keys overwrite the earlier value, and their mask bit is simply cleared
            // again.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the key and its whole value are consumed, so unknown keys, including
                    // nested objects, are ignored without breaking the loop.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    themeId = longAdapter.fromJson(reader)
                    // An explicit null id is rejected here, naming both the Kotlin property and
                    // the JSON key. A missing id is caught later at construction.
                    if (themeId == null) {
                        throw Util.unexpectedNull("themeId", "id", reader)
                    }
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    // 0xfffffffd has only bit 1 clear, so this AND records that name was present
                    // even when its value is null.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // The local named logoImageUrl carries header_image_url and ends up in
                    // headerImageUrl.
                    logoImageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    headerImageUrlWhite = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    portfolioLogoUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    buildingLogoUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    loadingImageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    primaryColor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    secondaryColor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    accentColor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    gradient1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    gradient2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    displayBuildingImage = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    displayLogoForTitle = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    displayPortfolioLogo = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    iconColor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    utilityButtonsLocation = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    templateName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    // The local named templateUrl carries home_header_image_url and ends up in
                    // homeHeaderImageUrl.
                    templateUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    headerTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                // Indices 21 to 28 clear no mask bit, so these values are always passed as read,
                // or as null when the key is absent, on both construction paths.
                21 -> headerTitlePosition = nullableStringAdapter.fromJson(reader)
                22 -> appIconAndroid = nullableStringAdapter.fromJson(reader)
                23 -> appIconIos = nullableStringAdapter.fromJson(reader)
                24 -> createdAt = nullableStringAdapter.fromJson(reader)
                25 -> updatedAt = nullableStringAdapter.fromJson(reader)
                26 -> deletedAt = nullableStringAdapter.fromJson(reader)
                27 -> buildingUuid = nullableStringAdapter.fromJson(reader)
                28 -> fonts = nullableFontsHolderAdapter.fromJson(reader)
            }
        }
        // endObject has to follow the loop so the reader is positioned after this object for
        // whatever reads next.
        reader.endObject()
        // All defaulted properties were present, so the primary constructor can be used directly
        if (mask0 == (0xffe00001).toInt()) {
            return Theme(
                themeId = themeId ?: throw Util.missingProperty("themeId", "id", reader),
                name = name,
                description = description,
                headerImageUrl = logoImageUrl,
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
                homeHeaderImageUrl = templateUrl,
                headerTitle = headerTitle,
                headerTitlePosition = headerTitlePosition,
                appIconAndroid = appIconAndroid,
                appIconIos = appIconIos,
                createdAt = createdAt,
                updatedAt = updatedAt,
                deletedAt = deletedAt,
                buildingUuid = buildingUuid,
                fontHolder = fonts
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructorRef = this.constructorRef
            @Suppress("LocalVariableName")
            val localConstructor: Constructor<Theme>
            // The first call takes the reflective lookup, and later calls reuse the cached
            // constructor.
            if (localConstructorRef == null) {
                // The parameter types must match Theme's constructor parameters in count, order
                // and boxing: a Long, 12 Strings, 3 boxed Booleans, 12 Strings and a FontsHolder.
                // These are followed by the int mask and the default-constructor marker that
                // Kotlin appends to its defaults constructor. Any change to Theme's parameters has
                // to be mirrored here and in the newInstance arguments.
                localConstructor = Theme::class.java.getDeclaredConstructor(Long::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, FontsHolder::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            } else {
                localConstructor = localConstructorRef
            }
            // Kotlin's defaults constructor applies a parameter's declared default wherever its
            // mask bit is set. With mask 0xfffffffd, name is taken as read and the properties from
            // description to headerTitle get their defaults instead of null. The final null fills
            // the marker slot.
            return localConstructor.newInstance(
                themeId ?: throw Util.missingProperty("themeId", "id", reader),
                name,
                description,
                logoImageUrl,
                headerImageUrlWhite,
                portfolioLogoUrl,
                buildingLogoUrl,
                loadingImageUrl,
                primaryColor,
                secondaryColor,
                accentColor,
                gradient1,
                gradient2,
                displayBuildingImage,
                displayLogoForTitle,
                displayPortfolioLogo,
                iconColor,
                utilityButtonsLocation,
                templateName,
                templateUrl,
                headerTitle,
                headerTitlePosition,
                appIconAndroid,
                appIconIos,
                createdAt,
                updatedAt,
                deletedAt,
                buildingUuid,
                fonts,
                mask0,
                null
            )
        }
    }

    /**
     * A null Theme is refused here rather than written as JSON null, so callers with nullable
     * values need the nullSafe wrapper named in the message.
     */
    override fun toJson(writer: JsonWriter, value_: Theme?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All 29 keys are written in the same order as the options list. Whether null-valued
        // properties appear in the output is decided by the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        // The id is always written because themeId is a non-null Long.
        longAdapter.toJson(writer, value_.themeId)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("header_image_url")
        // headerImageUrl goes back out under header_image_url, the same key fromJson reads into
        // logoImageUrl, so a round trip keeps the value.
        nullableStringAdapter.toJson(writer, value_.headerImageUrl)
        writer.name("header_image_url_white")
        nullableStringAdapter.toJson(writer, value_.headerImageUrlWhite)
        writer.name("portfolio_logo_url")
        nullableStringAdapter.toJson(writer, value_.portfolioLogoUrl)
        writer.name("building_logo_url")
        nullableStringAdapter.toJson(writer, value_.buildingLogoUrl)
        writer.name("loading_image_url")
        nullableStringAdapter.toJson(writer, value_.loadingImageUrl)
        writer.name("primary_color")
        nullableStringAdapter.toJson(writer, value_.primaryColor)
        writer.name("secondary_color")
        nullableStringAdapter.toJson(writer, value_.secondaryColor)
        writer.name("accent_color")
        nullableStringAdapter.toJson(writer, value_.accentColor)
        writer.name("gradient_1")
        nullableStringAdapter.toJson(writer, value_.gradient1)
        writer.name("gradient_2")
        nullableStringAdapter.toJson(writer, value_.gradient2)
        writer.name("display_building_image")
        nullableBooleanAdapter.toJson(writer, value_.displayBuildingImage)
        writer.name("display_logo_for_title")
        nullableBooleanAdapter.toJson(writer, value_.displayLogoForTitle)
        writer.name("display_portfolio_logo")
        nullableBooleanAdapter.toJson(writer, value_.displayPortfolioLogo)
        writer.name("icon_color")
        nullableStringAdapter.toJson(writer, value_.iconColor)
        writer.name("utility_buttons_location")
        nullableStringAdapter.toJson(writer, value_.utilityButtonsLocation)
        writer.name("template_name")
        nullableStringAdapter.toJson(writer, value_.templateName)
        writer.name("home_header_image_url")
        // homeHeaderImageUrl is written under home_header_image_url, the key fromJson reads into
        // templateUrl.
        nullableStringAdapter.toJson(writer, value_.homeHeaderImageUrl)
        writer.name("header_title")
        nullableStringAdapter.toJson(writer, value_.headerTitle)
        writer.name("header_title_position")
        nullableStringAdapter.toJson(writer, value_.headerTitlePosition)
        writer.name("app_icon_android")
        nullableStringAdapter.toJson(writer, value_.appIconAndroid)
        writer.name("app_icon_ios")
        nullableStringAdapter.toJson(writer, value_.appIconIos)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.name("updated_at")
        nullableStringAdapter.toJson(writer, value_.updatedAt)
        writer.name("deleted_at")
        nullableStringAdapter.toJson(writer, value_.deletedAt)
        // buildingUuid keeps its camelCase key, which matches the spelling at index 27 of the
        // options list.
        writer.name("buildingUuid")
        nullableStringAdapter.toJson(writer, value_.buildingUuid)
        writer.name("font")
        // fontHolder is written under font, the key fromJson reads at index 28.
        nullableFontsHolderAdapter.toJson(writer, value_.fontHolder)
        writer.endObject()
    }
}
