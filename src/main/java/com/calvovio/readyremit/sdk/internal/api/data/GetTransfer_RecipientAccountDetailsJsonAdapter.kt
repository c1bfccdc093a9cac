/*
 * Converts between JSON objects and GetTransfer.RecipientAccountDetails values using Moshi.
 * fromJson walks the object's keys once and hands each value to one of three delegate adapters,
 * which are built from the shared Moshi instance when the adapter is constructed. The results are
 * held in locals until endObject, then checked and passed to the constructor. toJson writes the
 * same three keys in a fixed order through the same delegates. recipientAccountId and fields are
 * required; accountNumber may be null or absent.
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
 * The generated Moshi JsonAdapter for the GetTransfer.RecipientAccountDetails data class.
 * Handles JSON serialization/deserialization: fields are read by name, missing
 * required fields throw, nullable fields can be absent or null.
 */
@StabilityInferred(parameters = 0)
class GetTransfer_RecipientAccountDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<GetTransfer.RecipientAccountDetails>() {

    /**
     * selectName returns a name's index in this list, so the order here must match the 0, 1 and 2
     * branches in fromJson; a name not in the list yields -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("recipientAccountId", "accountNumber", "fields")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "recipientAccountId")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "accountNumber")
    private val listOfFieldAdapter =
        moshi.adapter<List<GetTransfer.RecipientAccountDetails.Field>>(
            Types.newParameterizedType(List::class.java, GetTransfer.RecipientAccountDetails.Field::class.java),
            emptySet(),
            "fields"
        )

    override fun toString(): String =
        buildString(57) {
            append("GeneratedJsonAdapter(").append("GetTransfer.RecipientAccountDetails").append(')')
        }

    override fun fromJson(reader: JsonReader): GetTransfer.RecipientAccountDetails {
        var recipientAccountId: String? = null
        var accountNumber: String? = null
        var fields: List<GetTransfer.RecipientAccountDetails.Field>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null here throws at once through unexpectedNull, while an
                // absent key is only caught after endObject through missingProperty; a repeated
                // key simply overwrites the earlier value.
                0 -> recipientAccountId =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "recipientAccountId",
                        "recipientAccountId",
                        reader
                    )

                1 -> accountNumber =
                    nullableStringAdapter.fromJson(reader) // "accountNumber" may be absent or null; null is allowed.

                2 -> fields = listOfFieldAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "fields",
                    "fields",
                    reader
                )
            }
        }
        reader.endObject()

        // Absence can only be known once the whole object is consumed, so a null local here means
        // the key never appeared; for example, {"fields": []} throws missingProperty for
        // recipientAccountId.
        return GetTransfer.RecipientAccountDetails(
            recipientAccountId = recipientAccountId
                ?: throw Util.missingProperty(
                    "recipientAccountId",
                    "recipientAccountId",
                    reader
                ),
            accountNumber = accountNumber,
            fields = fields
                ?: throw Util.missingProperty("fields", "fields", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetTransfer.RecipientAccountDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("recipientAccountId")
        stringAdapter.toJson(writer, value_.recipientAccountId)

        writer.name("accountNumber")
        nullableStringAdapter.toJson(writer, value_.accountNumber)

        writer.name("fields")
        listOfFieldAdapter.toJson(writer, value_.fields)

        writer.endObject()
    }
}
