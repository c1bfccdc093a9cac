/*
 * Converts RecipientAccountResult to and from a JSON object with the keys recipientAccountId,
 * accountNumber and fields through Moshi. fromJson reads the keys in any order into locals, skips
 * unknown keys, and constructs the result after the object closes. It requires recipientAccountId
 * and fields, while accountNumber stays null when absent or null. toJson writes the three keys in
 * a fixed order using the adapters resolved at construction.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.calvovio.readyremit.sdk.internal.api.data.GetTransfer.Field
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class RecipientAccountResultJsonAdapter(moshi: Moshi) : JsonAdapter<RecipientAccountResult>() {
    /**
     * The indices 0 to 2 returned by selectName follow this order, matching the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("recipientAccountId",
            "accountNumber", "fields")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "recipientAccountId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "accountNumber")

    private val listOfFieldAdapter: JsonAdapter<List<Field>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Field::class.java),
            emptySet(), "fields")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("RecipientAccountResult").append(')')
    }

    override fun fromJson(reader: JsonReader): RecipientAccountResult {
        var recipientAccountId: String? = null
        var accountNumber: String? = null
        var fields: List<Field>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> recipientAccountId = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("recipientAccountId", "recipientAccountId", reader)
                // No null check here: both an explicit JSON null and an absent key leave
                // accountNumber null.
                1 -> accountNumber = nullableStringAdapter.fromJson(reader)
                2 -> fields = listOfFieldAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("fields", "fields", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // recipientAccountId and fields throw missingProperty if their keys never appeared; a
        // value that was present but null already failed earlier through unexpectedNull.
        return RecipientAccountResult(
                recipientAccountId ?: throw Util.missingProperty("recipientAccountId",
                        "recipientAccountId", reader),
                accountNumber,
                fields ?: throw Util.missingProperty("fields", "fields", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RecipientAccountResult?) {
        if (value_ == null) {
            // The adapter does not write null values itself; callers that need that wrap it with
            // nullSafe, as the message says.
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
