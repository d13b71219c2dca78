/*
 * Reads and writes ArticleCompany as JSON using Moshi's streaming reader and writer. fromJson
 * matches keys by index against a fixed options table and reads each value with either a Long or a
 * nullable String adapter. It tracks in a bit mask which optional properties were seen. If all of
 * them were, it calls the primary constructor; otherwise it calls the constructor that accepts a
 * mask, so unseen properties take their Kotlin defaults. toJson writes the five keys in a fixed
 * order.
 */
package com.brilatix.app.data.homecontent.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("NullableBooleanElvis", "DEPRECATION", "unused", "ArrayInDataClass", "EnumEntryName", "RedundantVisibilityModifier", "UNUSED_ANONYMOUS_PARAMETER", "CanBeParameter", "PropertyName", "RemoveRedundantQualifierName", "UNUSED_VARIABLE", "UNCHECKED_CAST")
public class ArticleCompanyJsonAdapter(moshi: Moshi) : JsonAdapter<ArticleCompany>() {
    /**
     * The index in this table is the value selectName returns, so the when branches below depend
     * on this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "name", "uuid", "statement_descriptor", "logo_url")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")
    @Volatile
    private var constructorRef: Constructor<ArticleCompany>? = null

    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("ArticleCompany").append(')') }

    override fun fromJson(reader: JsonReader): ArticleCompany {
        var id: Long? = null
        var name: String? = null
        var uuid: String? = null
        var statementDescriptor: String? = null
        var logoUrl: String? = null
        // All bits start set. Bits 1 to 4 are cleared when name, uuid, statement_descriptor or
        // logo_url is read, and any bit still set tells the mask constructor to use that
        // parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = longAdapter.fromJson(reader)
                    // id is non-nullable, so an explicit null fails here, while a missing id fails
                    // only after the loop.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is null, so an explicit null stays
                    // null instead of becoming the empty-string default.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    uuid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    statementDescriptor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    logoUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffe1 is the start value with bits 1 through 4 cleared, meaning all four optional
        // keys appeared. For example, JSON with only id and name leaves the mask at 0xfffffffd, so
        // this check fails and uuid, statementDescriptor and logoUrl fall back to their defaults.
        if (mask0 == 0xffffffe1.toInt()) {
            return ArticleCompany(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name,
                uuid = uuid,
                statementDescriptor = statementDescriptor,
                logoUrl = logoUrl
            )
        }
        // The parameter types are the five properties followed by the mask int and the
        // default-constructor marker, and the marker is passed as null below.
        val localConstructor = this.constructorRef ?: ArticleCompany::class.java.getDeclaredConstructor(Long::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
        // id is still checked here, because a missing id reaches this path too whenever some
        // optional key was also absent.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            name,
            uuid,
            statementDescriptor,
            logoUrl,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: ArticleCompany?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value_.uuid)
        writer.name("statement_descriptor")
        nullableStringAdapter.toJson(writer, value_.statementDescriptor)
        writer.name("logo_url")
        nullableStringAdapter.toJson(writer, value_.logoUrl)
        writer.endObject()
    }
}
