/*
 * Converts RewardProgramProvider objects to and from JSON objects with seven snake_case keys,
 * using Moshi. fromJson reads each key it recognises into a local variable and uses a bitmask to
 * track which defaulted properties appeared. It then builds the result with the plain constructor,
 * or through reflection with the constructor that fills in defaults. toJson writes the same keys
 * back in a fixed order.
 */
package com.brilatix.app.data.wallet.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RewardProgramProviderJsonAdapter(moshi: Moshi) : JsonAdapter<RewardProgramProvider>() {
    /**
     * Each key's position here is the index that selectName returns, and the when branches in
     * fromJson match on those indices, so adding or reordering a key means renumbering the
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "reward_program_id",
        "provider_program_id", "provider_name", "created_at", "updated_at", "deleted_at")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "providerProgramId")

    /**
     * The reflective constructor is looked up on first use and cached here. If two threads race,
     * each looks it up and stores an equivalent result.
     */
    @Volatile
    private var constructorRef: Constructor<RewardProgramProvider>? = null

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("RewardProgramProvider").append(')')
    }

    override fun fromJson(reader: JsonReader): RewardProgramProvider? {
        var id: Long? = null
        var rewardProgramId: Long? = null
        var providerProgramId: String? = null
        var providerName: String? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var deletedAt: String? = null
        // A set bit i means parameter i was not seen. Keys 2 to 6 clear bits 4, 8, 16, 32 and 64,
        // and the bits for id and rewardProgramId are never cleared. A key that appears with a
        // null value still clears its bit, so null is passed on rather than replaced by a default.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, and a repeated known
                    // key overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = nullableLongAdapter.fromJson(reader)
                1 -> rewardProgramId = nullableLongAdapter.fromJson(reader)
                2 -> {
                    providerProgramId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    providerName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    updatedAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    deletedAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
            }
        }
        reader.endObject()
        // Clearing 4+8+16+32+64 = 124 from -1 gives -125, which happens only when all five later
        // keys were present. If deleted_at is missing, the mask is -61 and the defaults
        // constructor is used.
        if (mask == -125) {
            return RewardProgramProvider(id, rewardProgramId, providerProgramId, providerName,
                createdAt, updatedAt, deletedAt)
        } else {
            // Kotlin's synthetic defaults constructor takes the seven values plus the mask and a
            // marker, and substitutes the default for each parameter whose bit is still set.
            val localConstructor: Constructor<RewardProgramProvider> = this.constructorRef ?:
            RewardProgramProvider::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                Long::class.javaObjectType, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(id, rewardProgramId, providerProgramId, providerName,
                createdAt, updatedAt, deletedAt, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: RewardProgramProvider?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("reward_program_id")
        nullableLongAdapter.toJson(writer, value_.rewardProgramId)
        writer.name("provider_program_id")
        nullableStringAdapter.toJson(writer, value_.providerProgramId)
        writer.name("provider_name")
        nullableStringAdapter.toJson(writer, value_.providerName)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.name("updated_at")
        nullableStringAdapter.toJson(writer, value_.updatedAt)
        writer.name("deleted_at")
        nullableStringAdapter.toJson(writer, value_.deletedAt)
        writer.endObject()
    }
}
