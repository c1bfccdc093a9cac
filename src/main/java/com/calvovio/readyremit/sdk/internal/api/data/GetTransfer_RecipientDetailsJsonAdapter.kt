/*
 * Converts between JSON objects and GetTransfer.RecipientDetails values using Moshi. All six
 * properties are required. Five strings share one non-null String adapter, and fields uses a list
 * adapter for GetTransfer.RecipientDetails.Field elements; both are resolved from Moshi at
 * construction. fromJson gathers values into nullable locals while scanning keys in any order,
 * then builds the object after endObject, throwing for any key that was null or never seen. toJson
 * writes the six keys in the order of options.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * The generated Moshi JsonAdapter for the GetTransfer.RecipientDetails data class.
 * Handles JSON serialization/deserialization: fields are read by name and
 * missing required fields throw.
 */
@StabilityInferred(parameters = 0)
class GetTransfer_RecipientDetailsJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetTransfer.RecipientDetails>() {

    /**
     * selectName returns indices 0 to 5 in this order, and the when branches in fromJson depend on
     * it; adding or moving a name means renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("recipientId", "senderId", "recipientType", "firstName", "lastName", "fields")

    /**
     * One instance serves recipientId, senderId, recipientType, firstName and lastName, since none
     * of them has qualifier annotations.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "recipientId")
    private val listOfFieldAdapter =
        moshi.adapter<List<GetTransfer.RecipientDetails.Field>>(
            Types.newParameterizedType(List::class.java, GetTransfer.RecipientDetails.Field::class.java),
            emptySet(),
            "fields"
        )

    override fun toString(): String =
        buildString(50) {
            append("GeneratedJsonAdapter(").append("GetTransfer.RecipientDetails").append(')')
        }

    override fun fromJson(reader: JsonReader): GetTransfer.RecipientDetails {
        var recipientId: String? = null
        var senderId: String? = null
        var recipientType: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var fields: List<GetTransfer.RecipientDetails.Field>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order, and unknown keys are skipped together with their
            // values, so extra properties do not make parsing fail.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null for a required string throws immediately with unexpectedNull, which
                // is given the reader so the error can point to its location.
                0 -> recipientId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "recipientId",
                    "recipientId",
                    reader
                )

                1 -> senderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "senderId",
                    "senderId",
                    reader
                )

                2 -> recipientType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "recipientType",
                    "recipientType",
                    reader
                )

                3 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "firstName",
                    "firstName",
                    reader
                )

                4 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "lastName",
                    "lastName",
                    reader
                )

                5 -> fields = listOfFieldAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "fields",
                    "fields",
                    reader
                )
            }
        }
        reader.endObject()

        // Each elvis throws missingProperty for a key absent from the object; the checks run in
        // argument order, so an empty object reports recipientId first.
        return GetTransfer.RecipientDetails(
            recipientId = recipientId
                ?: throw Util.missingProperty("recipientId", "recipientId", reader),
            senderId = senderId
                ?: throw Util.missingProperty("senderId", "senderId", reader),
            recipientType = recipientType
                ?: throw Util.missingProperty(
                    "recipientType",
                    "recipientType",
                    reader
                ),
            firstName = firstName
                ?: throw Util.missingProperty("firstName", "firstName", reader),
            lastName = lastName
                ?: throw Util.missingProperty("lastName", "lastName", reader),
            fields = fields
                ?: throw Util.missingProperty("fields", "fields", reader)
        )
    }

    /**
     * Throws for a null value instead of writing JSON null; wrapping this adapter with nullSafe()
     * handles that case before this method is reached.
     */
    override fun toJson(writer: JsonWriter, value_: GetTransfer.RecipientDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("recipientId")
        stringAdapter.toJson(writer, value_.recipientId)

        writer.name("senderId")
        stringAdapter.toJson(writer, value_.senderId)

        writer.name("recipientType")
        stringAdapter.toJson(writer, value_.recipientType)

        writer.name("firstName")
        stringAdapter.toJson(writer, value_.firstName)

        writer.name("lastName")
        stringAdapter.toJson(writer, value_.lastName)

        writer.name("fields")
        // Each Field element is written by the delegate list adapter, which uses whatever adapter
        // Moshi supplies for that element type.
        listOfFieldAdapter.toJson(writer, value_.fields)

        writer.endObject()
    }
}
