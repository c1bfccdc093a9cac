/*
 * Converts CardStatus to and from a JSON object holding three string fields: id, status and
 * message. fromJson reads keys in any order and matches each one to an index in options. It skips
 * unknown keys, and it throws if a value is JSON null or a key is missing once the object ends.
 * toJson writes all three fields in a fixed order and rejects a null value. One String adapter
 * serves every field.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CardStatusJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CardStatus>() {
    /**
     * The order here sets the indices that selectName returns (0 id, 1 status, 2 message), so
     * reordering it means changing the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "status", "message")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * A capacity of 32 fits the result exactly: "GeneratedJsonAdapter(" is 21 characters,
     * "CardStatus" is 10 and ")" is 1.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("CardStatus").append(')')
    }

    override fun fromJson(reader: JsonReader): CardStatus {
        // Each local starts as null so that a key absent from the JSON can be detected after the
        // loop.
        var id: String? = null
        var status: String? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, its later value overwrites the earlier one.
            when (reader.selectName(options)) {
                // A key that is present with a JSON null value fails here with unexpectedNull,
                // which is kept separate from a key that is absent altogether.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                2 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                -1 -> {
                    // The name must be skipped before the value so the reader lands on the next
                    // key, which means extra fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The missing checks run only after the closing brace is consumed, so
        // {"id":"a","status":"b"} reads fully and then fails on message.
        reader.endObject()
        return CardStatus(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: CardStatus?) {
        // Callers that need null output must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
