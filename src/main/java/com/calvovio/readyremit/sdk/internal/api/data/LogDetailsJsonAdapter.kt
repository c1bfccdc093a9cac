/*
 * Reads and writes LogDetails as a JSON object with four required keys. The three string keys go
 * through one shared string adapter, and properties goes through a LogDetailsProperties adapter
 * taken from the same Moshi instance. Reading loops over the keys and routes each one by its index
 * in the options table. It skips unknown keys and keeps the last value of a repeated key. The
 * object is built only after endObject, where any key that never appeared raises a
 * missing-property error. Writing emits all four keys in a fixed order.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * // JsonAdapter to convert [LogDetails] instances to and from JSON.
 * ```
 */
@Suppress(
    "DEPRECATION", // JsonAdapter generated code.
    "NAMED_ARGUMENTS_NOT_ALLOWED",
    "REDUNDANT_VISIBILITY_MODIFIER",
)
internal class LogDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<LogDetails>() {

    /**
     * Indices 0 to 3 follow this order and must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("severityLevel", "message", "dateTime",
            "properties")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "severityLevel")

    /**
     * This adapter is resolved once, when this adapter is built, so a missing adapter for
     * LogDetailsProperties shows up at construction and not at the first read.
     */
    private val logDetailsPropertiesAdapter: JsonAdapter<LogDetailsProperties> =
            moshi.adapter(LogDetailsProperties::class.java, emptySet(), "properties")

    /**
     * The capacity of 32 is the length of GeneratedJsonAdapter(LogDetails): 21 plus 10 plus 1.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("LogDetails").append(')') }

    override fun fromJson(reader: JsonReader): LogDetails {
        var severityLevel: String? = null
        var message: String? = null
        var dateTime: String? = null
        var properties: LogDetailsProperties? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> severityLevel = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("severityLevel", "severityLevel", reader)
                1 -> message = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("message", "message", reader)
                2 -> dateTime = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("dateTime", "dateTime", reader)
                // Its own adapter parses the nested object fully before the loop continues, and a
                // JSON null here fails at once.
                3 -> properties = this.logDetailsPropertiesAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("properties", "properties", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LogDetails(
            severityLevel = severityLevel ?: throw Util.missingProperty("severityLevel",
                    "severityLevel", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader),
            dateTime = dateTime ?: throw Util.missingProperty("dateTime", "dateTime", reader),
            properties = properties ?: throw Util.missingProperty("properties", "properties",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LogDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("severityLevel")
        this.stringAdapter.toJson(writer, value_.severityLevel)
        writer.name("message")
        this.stringAdapter.toJson(writer, value_.message)
        writer.name("dateTime")
        this.stringAdapter.toJson(writer, value_.dateTime)
        writer.name("properties")
        // The nested object goes to the same adapter that reads it, so reading and writing stay
        // symmetric.
        this.logDetailsPropertiesAdapter.toJson(writer, value_.properties)
        writer.endObject()
    }
}
