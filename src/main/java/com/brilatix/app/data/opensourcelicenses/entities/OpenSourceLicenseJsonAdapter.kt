/*
 * Converts OpenSourceLicense objects to and from a JSON object with seven keys, using three
 * delegate adapters obtained from the Moshi instance at construction. While reading, a bitmask
 * records which keys were seen. If all were present, the object is built through the plain
 * constructor. Otherwise a reflected constructor lets the missing parameters take their declared
 * defaults. Writing emits all seven names in a fixed order, and the reflected constructor is
 * cached in a shared field so the lookup is usually done once per adapter.
 */
package com.brilatix.app.data.opensourcelicenses.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OpenSourceLicenseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OpenSourceLicense>() {
    /**
     * Name order fixes the indices 0 to 6 that fromJson switches on, so reordering these names
     * requires renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("project",
            "description", "version", "url", "developers", "year", "licenses")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "project")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "developers")

    private val nullableListOfOpenSourceLicenseDataAdapter:
            JsonAdapter<List<OpenSourceLicenseData>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            OpenSourceLicenseData::class.java), emptySet(), "licenses")

    /**
     * Filled by the first fromJson call that finds a key missing; concurrent first calls may each
     * look it up and store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<OpenSourceLicense>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("OpenSourceLicense").append(')') }

    override fun fromJson(reader: JsonReader): OpenSourceLicense {
        var project: String? = null
        var description: String? = null
        var version: String? = null
        var url: String? = null
        var developers: List<String>? = null
        var year: String? = null
        var licenses: List<OpenSourceLicenseData>? = null
        // Starts with every bit set, and each recognised key clears bit n for option n, so a bit
        // still set marks a parameter that keeps its default. A key given as JSON null still
        // clears its bit, and a repeated key only overwrites the earlier value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are skipped together with their whole value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    project = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    version = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    developers = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    year = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    licenses = nullableListOfOpenSourceLicenseDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // Clearing all seven low bits leaves 0xffffff80, which means every value came from the
        // JSON and the plain constructor can be used.
        if (mask0 == 0xffffff80.toInt()) {
            return OpenSourceLicense(
                project = project,
                description = description,
                version = version,
                url = url,
                developers = developers,
                year = year,
                licenses = licenses
            )
        } else {
            // Example: if only "project" and "url" are present, bits 0 and 3 are cleared, giving
            // 0xfffffff6. Passed as the Int argument, the still-set bits 1, 2, 4, 5 and 6 make
            // description, version, developers, year and licenses take their defaults, and the
            // trailing null fills the marker parameter.
            val localConstructor: Constructor<OpenSourceLicense> = this.constructorRef ?:
                    OpenSourceLicense::class.java.getDeclaredConstructor(
                            String::class.java, String::class.java, String::class.java, String::class.java,
                            List::class.java, String::class.java,
                            List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            return localConstructor.newInstance(
                project,
                description,
                version,
                url,
                developers,
                year,
                licenses,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: OpenSourceLicense?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("project")
        nullableStringAdapter.toJson(writer, value_.project)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("version")
        nullableStringAdapter.toJson(writer, value_.version)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("developers")
        nullableListOfStringAdapter.toJson(writer, value_.developers)
        writer.name("year")
        nullableStringAdapter.toJson(writer, value_.year)
        writer.name("licenses")
        nullableListOfOpenSourceLicenseDataAdapter.toJson(writer, value_.licenses)
        writer.endObject()
    }
}
