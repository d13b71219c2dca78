/*
 * Converts between JSON objects with snake_case keys and BuildingCompany values using Moshi,
 * covering 22 properties. fromJson matches each key against the options table and reads its value
 * with a delegate adapter into a local variable. It also clears that key's bit in an Int mask. At
 * the end, the mask decides between the plain constructor call and the Kotlin defaults
 * constructor, which is found by reflection and cached in constructorRef. toJson writes the same
 * properties in the same order, and the Moshi instance is used only at construction to fetch the
 * five delegate adapters.
 */
package com.brilatix.orderahead.data.entities.company

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BuildingCompanyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BuildingCompany>() {
    /**
     * Capacity 37 is exactly the length of the resulting text,
     * GeneratedJsonAdapter(BuildingCompany).
     */
    public override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("BuildingCompany").append(')')
    }

    /**
     * selectName returns a key's position in this list, so this order must match the when branches
     * and the mask bits in fromJson, where key n clears bit n; inserting or reordering a name
     * without renumbering both would store values in the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("is_service_provider", "id",
        "uuid", "floor", "suite", "headquarters", "directions", "is_general_provider",
        "is_wellness_provider", "is_tenant", "is_vendor", "employee_count",
        "occupied_square_feet", "lease_renewal_date", "capacity", "cutoff_time", "created_at",
        "updated_at", "deleted_at", "company_id", "building_id", "business_sector_id")

    /**
     * One instance is shared by all six Boolean? properties, for reading and writing alike.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isServiceProvider")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "id")

    /**
     * Shared by uuid, createdAt and updatedAt.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "uuid")

    /**
     * Reads any JSON value into Moshi's generic form (maps, lists, strings, Doubles, Booleans or
     * null) for the ten untyped properties, so a number such as employee_count 12 comes back as
     * the Double 12.0.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
        "floor")

    /**
     * Shared by companyId and buildingId.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "companyId")

    @Volatile
    private var constructorRef: Constructor<BuildingCompany>? = null

    public override fun fromJson(reader: JsonReader): BuildingCompany {
        var isServiceProvider: Boolean? = null
        var id: Long? = null
        var uuid: String? = null
        var floor: Any? = null
        var suite: Any? = null
        var headquarters: Boolean? = null
        var directions: Any? = null
        var isGeneralProvider: Boolean? = null
        var isWellnessProvider: Boolean? = null
        var isTenant: Boolean? = null
        var isVendor: Boolean? = null
        var employeeCount: Any? = null
        var occupiedSquareFeet: Any? = null
        var leaseRenewalDate: Any? = null
        var capacity: Any? = null
        var cutoffTime: Any? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var deletedAt: Any? = null
        var companyId: Int? = null
        var buildingId: Int? = null
        var businessSectorId: Any? = null
        // Starts with all 32 bits set, and each key read clears its bit, so a bit still set among
        // the low 22 means that key never appeared and its default should apply. A key present
        // with JSON null still clears the bit, so null overrides the default. A repeated key
        // overwrites the local and leaves the bit cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means the name is not in options; any other result is an index from 0 to 21.
            when (reader.selectName(options)) {
                0 -> {
                    isServiceProvider = nullableBooleanAdapter.fromJson(reader)
                    // The pattern for key 0 is -1 with bit 0 cleared (0xfffffffe); key 1 uses
                    // 0xfffffffd, and so on up to key 21 with 0xffdfffff.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    id = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    uuid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    floor = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    suite = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    headquarters = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    directions = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> {
                    isGeneralProvider = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                8 -> {
                    isWellnessProvider = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }

                9 -> {
                    isTenant = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }

                10 -> {
                    isVendor = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }

                11 -> {
                    employeeCount = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }

                12 -> {
                    occupiedSquareFeet = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }

                13 -> {
                    leaseRenewalDate = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }

                14 -> {
                    capacity = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }

                15 -> {
                    cutoffTime = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }

                16 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }

                17 -> {
                    updatedAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }

                18 -> {
                    deletedAt = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }

                19 -> {
                    companyId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }

                20 -> {
                    buildingId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }

                21 -> {
                    businessSectorId = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }

                -1 -> {
                    // Unknown keys are dropped with their whole value, nested objects and arrays
                    // included, so extra fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, leaving the reader just past this object.
        reader.endObject()
        // All properties present: call the primary constructor; otherwise let defaults fill the missing ones
        if (mask0 == 0xffc00000.toInt()) {
            // 0xffc00000 is -1 with exactly bits 0 through 21 cleared, so this branch runs only
            // when all 22 keys were seen.
            return BuildingCompany(
                isServiceProvider = isServiceProvider,
                id = id,
                uuid = uuid,
                floor = floor,
                suite = suite,
                headquarters = headquarters,
                directions = directions,
                isGeneralProvider = isGeneralProvider,
                isWellnessProvider = isWellnessProvider,
                isTenant = isTenant,
                isVendor = isVendor,
                employeeCount = employeeCount,
                occupiedSquareFeet = occupiedSquareFeet,
                leaseRenewalDate = leaseRenewalDate,
                capacity = capacity,
                cutoffTime = cutoffTime,
                createdAt = createdAt,
                updatedAt = updatedAt,
                deletedAt = deletedAt,
                companyId = companyId,
                buildingId = buildingId,
                businessSectorId = businessSectorId
            )
        } else {
            // Looks up the synthetic constructor Kotlin generates for default arguments, which
            // takes the 22 property types, then an Int bitmask, then a DefaultConstructorMarker.
            // Two threads reaching this at once may each perform the lookup, and the last write is
            // kept.
            val localConstructor: Constructor<BuildingCompany> = this.constructorRef ?:
                BuildingCompany::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                    Long::class.javaObjectType, String::class.java, Any::class.java, Any::class.java,
                    Boolean::class.javaObjectType, Any::class.java, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, Any::class.java, Any::class.java,
                    Any::class.java, Any::class.java, Any::class.java, String::class.java,
                    String::class.java, Any::class.java, Int::class.javaObjectType,
                    Int::class.javaObjectType, Any::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // mask0 tells that constructor which arguments to replace with defaults. For example,
            // if only uuid (bit 2) was absent, mask0 is 0xffc00004 and the null passed for uuid is
            // replaced by its declared default. The trailing null fills the marker parameter, and
            // exceptions thrown inside the constructor surface wrapped in
            // InvocationTargetException.
            return localConstructor.newInstance(isServiceProvider, id, uuid, floor, suite,
                headquarters, directions, isGeneralProvider, isWellnessProvider, isTenant, isVendor,
                employeeCount, occupiedSquareFeet, leaseRenewalDate, capacity, cutoffTime,
                createdAt, updatedAt, deletedAt, companyId, buildingId, businessSectorId, mask0,
                null)
        }
    }

    public override fun toJson(writer: JsonWriter, value_: BuildingCompany?) {
        // A null value is rejected; callers that need to write null must use this adapter's
        // nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written in options order, null ones included; whether a null-valued
        // name appears in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("is_service_provider")
        nullableBooleanAdapter.toJson(writer, value_.isServiceProvider)
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value_.uuid)
        writer.name("floor")
        nullableAnyAdapter.toJson(writer, value_.floor)
        writer.name("suite")
        nullableAnyAdapter.toJson(writer, value_.suite)
        writer.name("headquarters")
        nullableBooleanAdapter.toJson(writer, value_.headquarters)
        writer.name("directions")
        nullableAnyAdapter.toJson(writer, value_.directions)
        writer.name("is_general_provider")
        nullableBooleanAdapter.toJson(writer, value_.isGeneralProvider)
        writer.name("is_wellness_provider")
        nullableBooleanAdapter.toJson(writer, value_.isWellnessProvider)
        writer.name("is_tenant")
        nullableBooleanAdapter.toJson(writer, value_.isTenant)
        writer.name("is_vendor")
        nullableBooleanAdapter.toJson(writer, value_.isVendor)
        writer.name("employee_count")
        nullableAnyAdapter.toJson(writer, value_.employeeCount)
        writer.name("occupied_square_feet")
        nullableAnyAdapter.toJson(writer, value_.occupiedSquareFeet)
        writer.name("lease_renewal_date")
        nullableAnyAdapter.toJson(writer, value_.leaseRenewalDate)
        writer.name("capacity")
        nullableAnyAdapter.toJson(writer, value_.capacity)
        writer.name("cutoff_time")
        nullableAnyAdapter.toJson(writer, value_.cutoffTime)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.name("updated_at")
        nullableStringAdapter.toJson(writer, value_.updatedAt)
        writer.name("deleted_at")
        nullableAnyAdapter.toJson(writer, value_.deletedAt)
        writer.name("company_id")
        nullableIntAdapter.toJson(writer, value_.companyId)
        writer.name("building_id")
        nullableIntAdapter.toJson(writer, value_.buildingId)
        writer.name("business_sector_id")
        nullableAnyAdapter.toJson(writer, value_.businessSectorId)
        writer.endObject()
    }
}
