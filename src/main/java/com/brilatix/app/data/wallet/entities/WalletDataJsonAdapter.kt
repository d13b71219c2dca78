/*
 * Converts WalletData to and from JSON objects with nine keys, using Moshi, and hands the nested
 * reward_program object to a RewardProgram adapter. fromJson collects recognised keys into local
 * variables and tracks in a bitmask which of the four defaulted properties appeared. It then uses
 * the plain constructor, or a cached reflective constructor that applies WalletData's defaults of
 * 0 and "". toJson writes all nine keys in the order of options.
 */
package com.brilatix.app.data.wallet.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WalletDataJsonAdapter(moshi: Moshi) : JsonAdapter<WalletData>() {
    /**
     * The branch numbers in fromJson are positions in this list, so keys must not be reordered
     * without renumbering them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uuid", "point_balance",
        "user_id", "reward_program_id", "currency_type", "created_at", "updated_at", "deleted_at",
        "reward_program")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "uuid")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "pointBalance")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "userId")

    private val nullableRewardProgramAdapter: JsonAdapter<RewardProgram?> =
    moshi.adapter(RewardProgram::class.java, emptySet(), "rewardProgram")

    @Volatile
    private var constructorRef: Constructor<WalletData>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("WalletData").append(')')
    }

    override fun fromJson(reader: JsonReader): WalletData? {
        var uuid: String? = null
        var pointBalance: Int? = null
        var userId: Long? = null
        var rewardProgramId: Long? = null
        var currencyType: String? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var deletedAt: String? = null
        var rewardProgram: RewardProgram? = null
        // A set bit means the key was not seen. point_balance, created_at, updated_at and
        // deleted_at, the properties with defaults, clear bits 2, 32, 64 and 128. The other five
        // keys leave the mask alone because their properties have no default.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are discarded, and a duplicated key keeps its
                    // last value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> uuid = nullableStringAdapter.fromJson(reader)
                1 -> {
                    pointBalance = nullableIntAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> userId = nullableLongAdapter.fromJson(reader)
                3 -> rewardProgramId = nullableLongAdapter.fromJson(reader)
                4 -> currencyType = nullableStringAdapter.fromJson(reader)
                5 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    updatedAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    deletedAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
                8 -> rewardProgram = nullableRewardProgramAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Clearing 2+32+64+128 = 226 from -1 gives -227, so this path runs only when all four
        // defaulted keys were present. Example: JSON without point_balance leaves -225, and the
        // defaults constructor sets pointBalance to 0. "point_balance": null clears bit 2 and
        // passes null instead.
        if (mask == -227) {
            return WalletData(uuid, pointBalance, userId, rewardProgramId, currencyType, createdAt,
                updatedAt, deletedAt, rewardProgram)
        } else {
            // These are the nine property types followed by the int mask and the marker that
            // Kotlin's defaults constructor expects. It substitutes the default for every
            // parameter whose mask bit is still set.
            val localConstructor: Constructor<WalletData> = this.constructorRef ?:
            WalletData::class.java.getDeclaredConstructor(String::class.java, Int::class.javaObjectType,
                Long::class.javaObjectType, Long::class.javaObjectType, String::class.java,
                String::class.java, String::class.java, String::class.java, RewardProgram::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(uuid, pointBalance, userId, rewardProgramId,
                currencyType, createdAt, updatedAt, deletedAt, rewardProgram, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: WalletData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The nested rewardProgram is written by its own adapter.
        writer.beginObject()
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value_.uuid)
        writer.name("point_balance")
        nullableIntAdapter.toJson(writer, value_.pointBalance)
        writer.name("user_id")
        nullableLongAdapter.toJson(writer, value_.userId)
        writer.name("reward_program_id")
        nullableLongAdapter.toJson(writer, value_.rewardProgramId)
        writer.name("currency_type")
        nullableStringAdapter.toJson(writer, value_.currencyType)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.name("updated_at")
        nullableStringAdapter.toJson(writer, value_.updatedAt)
        writer.name("deleted_at")
        nullableStringAdapter.toJson(writer, value_.deletedAt)
        writer.name("reward_program")
        nullableRewardProgramAdapter.toJson(writer, value_.rewardProgram)
        writer.endObject()
    }
}
