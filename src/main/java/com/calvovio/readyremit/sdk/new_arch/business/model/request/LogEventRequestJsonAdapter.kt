/*
 * Reads and writes LogEventRequest as a JSON object with Moshi, using one String adapter for the
 * three text keys and a nested adapter for properties. fromJson scans keys in any order into
 * nullable locals, then calls the constructor once and fails if any of the four keys is missing.
 * toJson writes them back in a fixed order.
 */
package com.calvovio.readyremit.sdk.new_arch.business.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * Generated adapter based on [LogEventRequest] class.
 */
class LogEventRequestJsonAdapter(moshi: Moshi) : JsonAdapter<LogEventRequest>() {

    /**
     * Positions 0 to 3 match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "severityLevel",
        "message",
        "dateTime",
        "properties",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "severityLevel",
    )

    /**
     * The nested object is handled by whichever adapter Moshi supplies for EventProperties.
     */
    private val eventPropertiesAdapter: JsonAdapter<LogEventRequest.EventProperties> =
        moshi.adapter(
            LogEventRequest.EventProperties::class.java,
            emptySet(),
            "properties",
        )

    override fun toString(): String {
        return buildString(37) {
            append("GeneratedJsonAdapter(").append("LogEventRequest").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): LogEventRequest = with(reader) {
        var severityLevel: String? = null
        var message: String? = null
        var dateTime: String? = null
        var properties: LogEventRequest.EventProperties? = null
        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                // A key that is present with a JSON null value fails at once; a repeated key keeps
                // its last value.
                0 -> severityLevel = stringAdapter.fromJson(this@with)
                    ?: throw unexpectedNull("severityLevel", "severityLevel", this@with)
                1 -> message = stringAdapter.fromJson(this@with)
                    ?: throw unexpectedNull("message", "message", this@with)
                2 -> dateTime = stringAdapter.fromJson(this@with)
                    ?: throw unexpectedNull("dateTime", "dateTime", this@with)
                3 -> properties = eventPropertiesAdapter.fromJson(this@with)
                    ?: throw unexpectedNull("properties", "properties", this@with)
                -1 -> {
                    // Unknown keys and their values are skipped.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        // No defaults apply here: all four properties must appear, and when one is absent,
        // missingProperty reports the first absent one in the order listed.
        LogEventRequest(
            severityLevel = severityLevel ?: throw missingProperty(
                "severityLevel",
                "severityLevel",
                this
            ),
            message = message ?: throw missingProperty("message", "message", this),
            dateTime = dateTime ?: throw missingProperty("dateTime", "dateTime", this),
            properties = properties ?: throw missingProperty("properties", "properties", this),
        )
    }

    /**
     * A null value throws; otherwise all four keys are always written, with properties written as
     * a nested object.
     */
    override fun toJson(writer: JsonWriter, value_: LogEventRequest?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        with(writer) {
            beginObject()
            name("severityLevel")
            stringAdapter.toJson(this, value_.severityLevel)
            name("message")
            stringAdapter.toJson(this, value_.message)
            name("dateTime")
            stringAdapter.toJson(this, value_.dateTime)
            name("properties")
            eventPropertiesAdapter.toJson(this, value_.properties)
            endObject()
        }
    }
}
