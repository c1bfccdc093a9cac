/*
 * Converts one quote adjustment between JSON and GetTransfer.Quote.Adjustment with the same
 * pattern as the quote adapter. A two-name table drives the read loop, and both label and amount
 * are required. A JSON null for either fails inside the loop, while an absent key fails after
 * endObject.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
internal class GetTransfer_Quote_AdjustmentJsonAdapter(
    moshi: Moshi
): JsonAdapter<GetTransfer.Quote.Adjustment>() {
    /**
     * Index 0 is label and index 1 is amount, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "amount")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "label")

    private val amountAdapter: JsonAdapter<GetTransfer.Quote.Adjustment.Amount> =
            moshi.adapter(GetTransfer.Quote.Adjustment.Amount::class.java, emptySet(), "amount")

    /**
     * 50 is the exact result length: 21 for the prefix, 28 for GetTransfer.Quote.Adjustment and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter(").append("GetTransfer.Quote.Adjustment").append(')') }

    override fun fromJson(reader: JsonReader): GetTransfer.Quote.Adjustment {
        var label: String? = null
        var amount: GetTransfer.Quote.Adjustment.Amount? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label",
                        "label", reader)

                1 -> amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
                        "amount", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well leaves the reader on a name for the next
                    // selectName, so an unrecognised key is dropped together with its whole value.
                    reader.skipValue()
                }
            }
        }
        // As in the quote adapter, missing keys are checked only after the object is fully
        // consumed.
        reader.endObject()
        return GetTransfer.Quote.Adjustment(
            label = label ?: throw Util.missingProperty("label", "label", reader),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetTransfer.Quote.Adjustment?) {
        // A null adjustment is refused here, so nullable adjustments must be written through a
        // nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("amount")
        amountAdapter.toJson(writer, value_.amount)
        writer.endObject()
    }
}
