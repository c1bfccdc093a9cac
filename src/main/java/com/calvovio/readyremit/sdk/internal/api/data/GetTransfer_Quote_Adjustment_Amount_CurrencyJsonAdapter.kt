/*
 * Converts GetTransfer.Quote.Adjustment.Amount.Currency to and from a JSON object with name,
 * iso3Code, symbol and decimalPlaces, all of them required. fromJson collects each key into a
 * local, then builds the result once the object is closed.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class GetTransfer_Quote_Adjustment_Amount_CurrencyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetTransfer.Quote.Adjustment.Amount.Currency>() {
    /**
     * Index 0 to 3 of these names match the when branches in fromJson, so the order must stay in
     * step with them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "iso3Code", "symbol", "decimalPlaces")

    /**
     * One non-null String adapter serves name, iso3Code and symbol alike.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * decimalPlaces is read as an Int, so a fractional number such as 2.5 is rejected by the
     * reader.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "decimalPlaces")

    override fun toString(): String = "GeneratedJsonAdapter(GetTransfer.Quote.Adjustment.Amount.Currency)"

    override fun fromJson(reader: JsonReader): GetTransfer.Quote.Adjustment.Amount.Currency {
        var name_: String? = null
        var iso3Code_: String? = null
        var symbol_: String? = null
        var decimalPlaces_: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for any key throws unexpectedNull at once, naming the key.
                0 -> name_ = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> iso3Code_ = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("iso3Code", "iso3Code", reader)
                2 -> symbol_ = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("symbol", "symbol", reader)
                3 -> decimalPlaces_ = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("decimalPlaces", "decimalPlaces", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value are skipped, so a nested object under an unknown
                    // key is passed over whole.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key never seen leaves its local null and throws missingProperty, e.g. an object
        // without symbol fails even if the other three are valid.
        return GetTransfer.Quote.Adjustment.Amount.Currency(
            name = name_ ?: throw Util.missingProperty("name", "name", reader),
            iso3Code = iso3Code_ ?: throw Util.missingProperty("iso3Code", "iso3Code", reader),
            symbol = symbol_ ?: throw Util.missingProperty("symbol", "symbol", reader),
            decimalPlaces = decimalPlaces_ ?: throw Util.missingProperty("decimalPlaces", "decimalPlaces", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetTransfer.Quote.Adjustment.Amount.Currency?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("iso3Code")
        stringAdapter.toJson(writer, value_.iso3Code)
        writer.name("symbol")
        stringAdapter.toJson(writer, value_.symbol)
        writer.name("decimalPlaces")
        intAdapter.toJson(writer, value_.decimalPlaces)
        writer.endObject()
    }
}
