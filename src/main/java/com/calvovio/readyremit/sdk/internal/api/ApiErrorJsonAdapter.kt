/*
 * Reads and writes ApiError as a JSON object with message and errors keys. fromJson matches each
 * name against the options table, decodes known values through one nullable string adapter, and
 * skips the rest. toJson always writes both keys, emitting null for absent values.
 */
package com.calvovio.readyremit.sdk.internal.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

// CHECKSTYLE:OFF
/**
 * ```
 * @JsonClass(generateAdapter = true)
 * data class ApiError(
 *     @Json(name = "message") val message: String?,
 *     @Json(name = "errors") val errors: String?
 * )
 * ```
 */
class ApiErrorJsonAdapter(moshi: Moshi) : JsonAdapter<ApiError>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "message",
        "errors"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    override fun toString() = buildString(30) {
        append("GeneratedJsonAdapter(").append("ApiError").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiError {
        var message: String? = null
        var errors: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for message, 1 for errors, and -1 for any other key; a repeated
            // key overwrites its field, so the last value wins.
            when (reader.selectName(options)) {
                0 -> message = nullableStringAdapter.fromJson(reader)
                1 -> errors = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Name and value are both skipped to keep the reader on the next key; a key
                    // never seen leaves its field null.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiError(
            message = message,
            errors = errors
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiError?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("errors")
        nullableStringAdapter.toJson(writer, value_.errors)
        writer.endObject()
    }
}
