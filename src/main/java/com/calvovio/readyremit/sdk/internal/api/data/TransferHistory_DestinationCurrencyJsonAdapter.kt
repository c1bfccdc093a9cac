/*
 * Reads and writes a TransferHistory.DestinationCurrency as a JSON object with five string fields
 * and one integer field, decimalPlaces. Two delegate adapters are fetched from Moshi once per
 * adapter instance and reused on every call. fromJson fills local nullables as keys arrive in any
 * order, skips unknown keys, and rejects both explicit nulls and absent keys. toJson writes all
 * six keys in a fixed order.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TransferHistory_DestinationCurrencyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TransferHistory.DestinationCurrency>() {
    /**
     * List positions map to fromJson branches: 0 name, 1 iso3Code, 2 symbol, 3 decimalPlaces, 4
     * roundDirection and 5 iso4217Code.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "iso3Code", "symbol",
            "decimalPlaces", "roundDirection", "iso4217Code")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * decimalPlaces is the only field decoded by the Int adapter instead of the String adapter, so
     * it is read and written as a JSON number.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "decimalPlaces")

    /**
     * 57 = 21 prefix characters + 35 for "TransferHistory.DestinationCurrency" + 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(57) {
            append("GeneratedJsonAdapter(").append("TransferHistory.DestinationCurrency").append(')')
        }

    override fun fromJson(reader: JsonReader): TransferHistory.DestinationCurrency {
        var name: String? = null
        var iso3Code: String? = null
        var symbol: String? = null
        var decimalPlaces: Int? = null
        var roundDirection: String? = null
        var iso4217Code: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                }
                1 -> {
                    iso3Code = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("iso3Code", "iso3Code", reader)
                }
                2 -> {
                    symbol = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("symbol", "symbol", reader)
                }
                3 -> {
                    // A null here throws rather than defaulting to 0, because the Elvis check runs
                    // before the value is stored.
                    decimalPlaces = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("decimalPlaces", "decimalPlaces", reader)
                }
                4 -> {
                    roundDirection = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("roundDirection", "roundDirection", reader)
                }
                5 -> {
                    iso4217Code = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("iso4217Code", "iso4217Code", reader)
                }
                -1 -> {
                    // Skipping both the name and the value keeps the reader aligned on unknown
                    // keys, such as any keys added later by the server.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are reported in argument order, so if both symbol and iso4217Code are
        // absent, the error names symbol.
        return TransferHistory.DestinationCurrency(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            iso3Code = iso3Code ?: throw Util.missingProperty("iso3Code", "iso3Code", reader),
            symbol = symbol ?: throw Util.missingProperty("symbol", "symbol", reader),
            decimalPlaces = decimalPlaces ?: throw Util.missingProperty("decimalPlaces", "decimalPlaces", reader),
            roundDirection = roundDirection ?: throw Util.missingProperty("roundDirection", "roundDirection", reader),
            iso4217Code = iso4217Code ?: throw Util.missingProperty("iso4217Code", "iso4217Code", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TransferHistory.DestinationCurrency?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output always contains all six keys in this order, so the written JSON does not
        // preserve the key order of the input.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("iso3Code")
        stringAdapter.toJson(writer, value_.iso3Code)
        writer.name("symbol")
        stringAdapter.toJson(writer, value_.symbol)
        writer.name("decimalPlaces")
        intAdapter.toJson(writer, value_.decimalPlaces)
        writer.name("roundDirection")
        stringAdapter.toJson(writer, value_.roundDirection)
        writer.name("iso4217Code")
        stringAdapter.toJson(writer, value_.iso4217Code)
        writer.endObject()
    }
}
