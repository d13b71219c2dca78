/*
 * Reads and writes MobileAccessCredentialingMetadata as a JSON object for Moshi. fromJson matches
 * each key against a fixed list of seven names, parses the value with a per-type adapter and
 * clears that field's bit in a mask. When every key appeared it calls the plain constructor;
 * otherwise it passes the mask to the Kotlin default-argument constructor, so missing fields take
 * their declared defaults. toJson writes the seven keys in the same order, and the constructor
 * found by reflection is cached across calls.
 */
package com.brilatix.app.data.macmanager.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MobileAccessCredentialingMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<MobileAccessCredentialingMetadata>() {
    /**
     * Order matters: selectName returns a key's position in this list, and the when branches and
     * mask bits in fromJson follow it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("onboarding_flow_type",
            "request_credentials_message", "show_request_access_button", "access_token",
            "server_name", "config_name", "site_name")

    private val nullableOnboardingFlowTypeAdapter: JsonAdapter<OnboardingFlowType?> =
            moshi.adapter(OnboardingFlowType::class.java, emptySet(), "onboardingFlowType")

    /**
     * Shared by all five String fields; the name passed here is only a label for Moshi's messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "noCredentialsMessage")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showRequestAccessButton")

    /**
     * Filled on the first parse that misses a key, so later parses skip the reflective lookup;
     * volatile makes the stored reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<MobileAccessCredentialingMetadata>? = null

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("MobileAccessCredentialingMetadata").append(')')
    }

    override fun fromJson(reader: JsonReader): MobileAccessCredentialingMetadata {
        var onboardingFlowType: OnboardingFlowType? = null
        var noCredentialsMessage: String? = null
        var showRequestAccessButton: Boolean? = null
        var accessToken: String? = null
        var serverName: String? = null
        var configName: String? = null
        var siteName: String? = null

        reader.beginObject()
        // Starts with all bits set, meaning "use default"; each key read clears its bit, so
        // reading all seven leaves -1 with bits 0–6 cleared, which is -128.
        var mask0 = -1
        while (reader.hasNext()) {
            // An unknown key gives -1 and is skipped with its value; a repeated key overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    onboardingFlowType = nullableOnboardingFlowTypeAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so the field becomes null rather
                    // than its default.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    noCredentialsMessage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    showRequestAccessButton = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    accessToken = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    serverName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    configName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    siteName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }

        }
        reader.endObject()
        // All seven fields were present, so no defaults are needed
        if (mask0 == -128) {
            return MobileAccessCredentialingMetadata(
                    onboardingFlowType,
                    noCredentialsMessage,
                    showRequestAccessButton,
                    accessToken,
                    serverName,
                    configName,
                    siteName
            )
        }

        var constructor = constructorRef
        if (constructor == null) {
            // Finds the constructor with the seven fields plus an Int mask and a marker, which is
            // the form Kotlin builds for default arguments.
            constructor = MobileAccessCredentialingMetadata::class.java.getDeclaredConstructor(OnboardingFlowType::class.java, String::class.java, Boolean::class.javaObjectType, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = constructor
        }
        // Set bits select defaults: if only access_token was present, mask0 is -1 with bit 3 (0x8)
        // cleared, which is -9, so the other six fields take their defaults.
        return constructor!!.newInstance(onboardingFlowType,
                noCredentialsMessage,
                showRequestAccessButton,
                accessToken,
                serverName,
                configName,
                siteName,
                mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: MobileAccessCredentialingMetadata?) {
        if (value == null) {
            // A null object cannot be written directly; the caller must wrap this adapter so nulls
            // are handled before this point.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Every key is written even when its value is null; whether a null is emitted depends on
        // the writer's serializeNulls setting.
        writer.name("onboarding_flow_type")
        nullableOnboardingFlowTypeAdapter.toJson(writer, value.onboardingFlowType)
        writer.name("request_credentials_message")
        nullableStringAdapter.toJson(writer, value.noCredentialsMessage)
        writer.name("show_request_access_button")
        nullableBooleanAdapter.toJson(writer, value.showRequestAccessButton)
        writer.name("access_token")
        nullableStringAdapter.toJson(writer, value.accessToken)
        writer.name("server_name")
        nullableStringAdapter.toJson(writer, value.serverName)
        writer.name("config_name")
        nullableStringAdapter.toJson(writer, value.configName)
        writer.name("site_name")
        nullableStringAdapter.toJson(writer, value.siteName)
        writer.endObject()
    }
}
