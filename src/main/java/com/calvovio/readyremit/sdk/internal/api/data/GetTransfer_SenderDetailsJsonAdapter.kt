/*
 * Converts a sender-details JSON object to and from GetTransfer.SenderDetails. The fields array
 * goes to a list adapter that Moshi resolves for the Field element type. fromJson gathers the four
 * known keys in any order and skips all others, then calls the constructor directly without a
 * default mask. senderId, senderType and fields must be present and non-null, while companyName
 * may be null or absent. toJson emits the keys in a fixed order, with nested fields written by the
 * list adapter.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
internal class GetTransfer_SenderDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetTransfer.SenderDetails>() {
    /**
     * The position here is the index selectName returns, and the when branches below match it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "senderId",
        "senderType",
        "companyName",
        "fields",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "senderId",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "companyName",
    )

    /**
     * With the parameterized List type, Moshi builds a list adapter that passes each element to
     * whatever adapter it holds for Field; an empty array decodes to an empty list, while a JSON
     * null is rejected in fromJson.
     */
    private val listOfFieldAdapter: JsonAdapter<List<GetTransfer.SenderDetails.Field>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                GetTransfer.SenderDetails.Field::class.java,
            ),
            emptySet(),
            "fields",
        )

    /**
     * 47 is the exact result length: 21 characters for the prefix, 25 for the type name and 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("GetTransfer.SenderDetails").append(')')
    }

    override fun fromJson(reader: JsonReader): GetTransfer.SenderDetails {
        var senderId: String? = null
        var senderType: String? = null
        var companyName: String? = null
        var fields: List<GetTransfer.SenderDetails.Field>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped together with their whole value, nested objects and arrays
            // included, so extra server keys do not stop decoding.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    senderId = stringAdapter.fromJson(reader)
                    if (senderId == null) {
                        throw Util.unexpectedNull("senderId", "senderId", reader)
                    }
                }
                1 -> {
                    senderType = stringAdapter.fromJson(reader)
                    if (senderType == null) {
                        throw Util.unexpectedNull("senderType", "senderType", reader)
                    }
                }
                2 -> {
                    // A missing companyName leaves null, just as an explicit null does.
                    companyName = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    fields = listOfFieldAdapter.fromJson(reader)
                    if (fields == null) {
                        throw Util.unexpectedNull("fields", "fields", reader)
                    }
                }
            }
        }
        reader.endObject()
        // The missing-property checks run only after endObject, so an incomplete object is
        // reported only once it has been fully read; the first absent key in argument order is the
        // one named.
        return GetTransfer.SenderDetails(
            senderId = senderId ?: throw Util.missingProperty("senderId", "senderId", reader),
            senderType = senderType ?: throw Util.missingProperty(
                "senderType",
                "senderType",
                reader
            ),
            companyName = companyName,
            fields = fields ?: throw Util.missingProperty("fields", "fields", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetTransfer.SenderDetails?) {
        // This adapter refuses null; wrapping it with nullSafe() writes a JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("senderId")
        stringAdapter.toJson(writer, value_.senderId)
        writer.name("senderType")
        stringAdapter.toJson(writer, value_.senderType)
        writer.name("companyName")
        nullableStringAdapter.toJson(writer, value_.companyName)
        writer.name("fields")
        listOfFieldAdapter.toJson(writer, value_.fields)
        writer.endObject()
    }
}
