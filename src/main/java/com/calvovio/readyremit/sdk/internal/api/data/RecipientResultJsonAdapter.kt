/*
 * Converts a RecipientResult to and from a JSON object with the keys fields, firstName, lastName,
 * recipientId, recipientType and senderId. fromJson reads the keys in any order into nullable
 * locals, skips unknown keys, and builds the object only after the closing brace. toJson writes
 * the six keys in one fixed order. Both directions use the same two delegate adapters, which are
 * fetched once from the Moshi instance.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class RecipientResultJsonAdapter(moshi: Moshi) : JsonAdapter<RecipientResult>() {
    /**
     * selectName returns the position of a key in this list, and the when branches in fromJson
     * depend on that order, so reordering these strings sends values to the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fields", "firstName",
            "lastName", "recipientId", "recipientType", "senderId")

    /**
     * The elements are typed as Any, so the list holds whatever plain values Moshi produces for
     * the JSON.
     */
    private val listOfAnyAdapter: JsonAdapter<List<Any>> = moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java),
            emptySet(), "fields")

    /**
     * This one adapter serves all five string properties; the "firstName" argument only labels it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "firstName")

    /**
     * The capacity of 37 is the exact length of "GeneratedJsonAdapter(" (21), "RecipientResult"
     * (15) and ")" (1).
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("RecipientResult").append(')')
    }

    override fun fromJson(reader: JsonReader): RecipientResult {
        // The locals start as null so that a key that never appears can be told apart from one
        // that was read; if a key repeats, the last value wins.
        var fields: List<Any>? = null
        var firstName: String? = null
        var lastName: String? = null
        var recipientId: String? = null
        var recipientType: String? = null
        var senderId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here right away with unexpectedNull, which is a
                // different error from a key that is absent.
                0 -> fields = listOfAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fields", "fields", reader)
                1 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName", "firstName", reader)
                2 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName", "lastName", reader)
                3 -> recipientId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipientId", "recipientId", reader)
                4 -> recipientType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipientType", "recipientType", reader)
                5 -> senderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("senderId", "senderId", reader)
                -1 -> {
                    // Unrecognised keys are consumed, name and then value, so the reader stays in
                    // step with the object.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each property is required, so any key still null after the loop raises missingProperty.
        return RecipientResult(
                fields = fields ?: throw Util.missingProperty("fields", "fields", reader),
                firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
                lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
                recipientId = recipientId ?: throw Util.missingProperty("recipientId", "recipientId", reader),
                recipientType = recipientType ?: throw Util.missingProperty("recipientType", "recipientType", reader),
                senderId = senderId ?: throw Util.missingProperty("senderId", "senderId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RecipientResult?) {
        if (value_ == null) {
            // A null value is rejected rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always emitted in this order, whatever order they had when read.
        writer.beginObject()
        writer.name("fields")
        listOfAnyAdapter.toJson(writer, value_.fields)

        writer.name("firstName")
        stringAdapter.toJson(writer, value_.firstName)

        writer.name("lastName")
        stringAdapter.toJson(writer, value_.lastName)

        writer.name("recipientId")
        stringAdapter.toJson(writer, value_.recipientId)

        writer.name("recipientType")
        stringAdapter.toJson(writer, value_.recipientType)

        writer.name("senderId")
        stringAdapter.toJson(writer, value_.senderId)

        writer.endObject()
    }
}
