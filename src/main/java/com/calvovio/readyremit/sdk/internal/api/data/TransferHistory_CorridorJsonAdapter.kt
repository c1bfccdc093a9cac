/*
 * Reads and writes a TransferHistory.Corridor as a flat JSON object of four string fields, using
 * one String adapter from Moshi for all of them. fromJson collects values into local nullables as
 * keys arrive in any order and ignores keys it does not recognise. It constructs the Corridor only
 * after endObject, so every field must be present and non-null. toJson writes the four keys in a
 * fixed order, whatever order they had when read.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TransferHistory_CorridorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TransferHistory.Corridor>() {
    /**
     * Positions in this list are the branch numbers in fromJson: 0 corridorId, 1
     * destinationCountryISO3Code, 2 destinationCurrencyISO3Code and 3 transferMethod. Reordering
     * the list without also reordering the branches would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("corridorId",
            "destinationCountryISO3Code", "destinationCurrencyISO3Code", "transferMethod")

    /**
     * One adapter serves all four fields, and the name passed here only labels the lookup.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "corridorId")

    /**
     * 46 = 21 prefix characters + 24 for "TransferHistory.Corridor" + 1 closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("TransferHistory.Corridor").append(')')
        }

    override fun fromJson(reader: JsonReader): TransferHistory.Corridor {
        var corridorId: String? = null
        var destinationCountryISO3Code: String? = null
        var destinationCurrencyISO3Code: String? = null
        var transferMethod: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, in {"transferMethod":"X","extra":1}, the first key matches index 3 and
            // "extra" gives -1. A second "corridorId" would overwrite the first.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws a JsonDataException naming the field, so null is never
                    // confused with a missing key.
                    corridorId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("corridorId", "corridorId", reader)
                }
                1 -> {
                    destinationCountryISO3Code = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("destinationCountryISO3Code", "destinationCountryISO3Code",
                            reader)
                }
                2 -> {
                    destinationCurrencyISO3Code = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("destinationCurrencyISO3Code", "destinationCurrencyISO3Code",
                            reader)
                }
                3 -> {
                    transferMethod = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("transferMethod", "transferMethod", reader)
                }
                -1 -> {
                    // An unmatched name stays unread after selectName, so it is skipped first, and
                    // then its value of any shape is skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The fields are checked in argument order, so when several are missing the error names
        // only the first one, starting with corridorId.
        return TransferHistory.Corridor(
            corridorId = corridorId ?: throw Util.missingProperty("corridorId", "corridorId", reader),
            destinationCountryISO3Code = destinationCountryISO3Code ?: throw
                Util.missingProperty("destinationCountryISO3Code", "destinationCountryISO3Code", reader)
            ,
            destinationCurrencyISO3Code = destinationCurrencyISO3Code ?: throw
                Util.missingProperty("destinationCurrencyISO3Code", "destinationCurrencyISO3Code", reader)
            ,
            transferMethod = transferMethod ?: throw Util.missingProperty("transferMethod",
                "transferMethod", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TransferHistory.Corridor?) {
        // A null value would otherwise produce an object with no content, so callers must use
        // nullSafe() to write JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("corridorId")
        stringAdapter.toJson(writer, value_.corridorId)
        writer.name("destinationCountryISO3Code")
        stringAdapter.toJson(writer, value_.destinationCountryISO3Code)
        writer.name("destinationCurrencyISO3Code")
        stringAdapter.toJson(writer, value_.destinationCurrencyISO3Code)
        writer.name("transferMethod")
        stringAdapter.toJson(writer, value_.transferMethod)
        writer.endObject()
    }
}
