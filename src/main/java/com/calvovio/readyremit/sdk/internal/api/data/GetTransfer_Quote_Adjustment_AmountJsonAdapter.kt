/*
 * Converts GetTransfer.Quote.Adjustment.Amount to and from a JSON object with a numeric value and
 * a nested currency object; unknown keys are skipped when reading.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class GetTransfer_Quote_Adjustment_AmountJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetTransfer.Quote.Adjustment.Amount>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value", "currency")

    /**
     * value is read as an Int, so the JSON number must be whole and fit an Int; e.g. 12.5 is
     * rejected by the reader.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "value")

    /**
     * The nested currency object is parsed by whatever adapter Moshi resolves for the Currency
     * type.
     */
    private val currencyAdapter: JsonAdapter<GetTransfer.Quote.Adjustment.Amount.Currency> =
        moshi.adapter(GetTransfer.Quote.Adjustment.Amount.Currency::class.java, emptySet(), "currency")

    override fun toString(): String = "GeneratedJsonAdapter(GetTransfer.Quote.Adjustment.Amount)"

    override fun fromJson(reader: JsonReader): GetTransfer.Quote.Adjustment.Amount {
        var value_: Int? = null
        var currency_: GetTransfer.Quote.Adjustment.Amount.Currency? = null
        reader.beginObject()
        // Loops until the object's last key; a repeated key overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Both keys are required: an explicit null throws unexpectedNull here, and a
                // missing key throws missingProperty after endObject.
                0 -> value_ = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("value", "value", reader)
                1 -> currency_ = currencyAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("currency", "currency", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetTransfer.Quote.Adjustment.Amount(
            value = value_ ?: throw Util.missingProperty("value", "value", reader),
            currency = currency_ ?: throw Util.missingProperty("currency", "currency", reader)
        )
    }

    /**
     * Writing a null Amount throws; the adapter must be wrapped with nullSafe to allow one.
     */
    override fun toJson(writer: JsonWriter, value_: GetTransfer.Quote.Adjustment.Amount?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        intAdapter.toJson(writer, value_.value)
        writer.name("currency")
        currencyAdapter.toJson(writer, value_.currency)
        writer.endObject()
    }
}
