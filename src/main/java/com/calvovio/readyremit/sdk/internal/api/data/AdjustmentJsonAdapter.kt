/*
 * Converts Adjustment to and from a JSON object keyed label and amount. fromJson gathers each
 * known value into a nullable local, with amount decoded by the Money adapter that Moshi supplies.
 * It builds the Adjustment only after the object closes, so a required field can fail either on an
 * explicit null or on absence.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

// CHECKSTYLE:OFF
/**
 * ```
 * class Adjustment (
 *     val label: String,
 *     val amount: Money
 * )
 * ```
 */
class AdjustmentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Adjustment>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "label",
        "amount"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "label")

    private val moneyAdapter: JsonAdapter<Money> =
        moshi.adapter(Money::class.java, emptySet(), "amount")

    override fun toString() = buildString(32) {
        append("GeneratedJsonAdapter(").append("Adjustment").append(')')
    }

    override fun fromJson(reader: JsonReader): Adjustment {
        var label: String? = null
        var amount: Money? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once, with an error naming the property and the
                // reader path.
                0 -> label = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("label", "label", reader)
                1 -> amount = moneyAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("amount", "amount", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both name and value keeps the reader on the next key, so extra
                    // fields never fail parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys absent from the object fail here instead; if a key repeats, its last value wins.
        return Adjustment(
            label = label ?: throw Util.missingProperty("label", "label", reader),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Adjustment?) {
        // Null throws; wrap with nullSafe() to accept nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("amount")
        moneyAdapter.toJson(writer, value_.amount)
        writer.endObject()
    }
}
