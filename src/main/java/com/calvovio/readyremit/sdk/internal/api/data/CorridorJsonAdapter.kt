/*
 * Reads and writes Corridor as a JSON object with four required fields. Nested values go to
 * adapters obtained from the supplied Moshi, so how DestinationCountry and Currency parse depends
 * on that instance's configuration. fromJson collects fields in any order, ignores unknown keys
 * and throws on a null value or a missing key. toJson writes the four fields in declared order.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.calvovio.readyremit.sdk.internal.api.data.GetTransfer.Quote.DestinationCountry
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CorridorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Corridor>() {
    /**
     * Each name's position is the index that the when branches in fromJson expect (0
     * destinationCountry through 3 transferMethod).
     */
    private val options: JsonReader.Options = JsonReader.Options.of("destinationCountry",
        "sourceCurrency", "destinationCurrency", "transferMethod")

    private val destinationCountryAdapter: JsonAdapter<DestinationCountry> =
        moshi.adapter(DestinationCountry::class.java, emptySet(), "destinationCountry")

    /**
     * The adapter is built from the parameterized type List<Currency>, because a plain List class
     * literal would not carry the element type. The same adapter is shared by sourceCurrency and
     * destinationCurrency.
     */
    private val listOfCurrencyAdapter: JsonAdapter<List<Currency>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Currency::class.java), emptySet(),
            "sourceCurrency")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "transferMethod")

    /**
     * Sized for the 30-character result: 21 for the prefix, 8 for "Corridor" and 1 for ")".
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Corridor").append(')')
    }

    override fun fromJson(reader: JsonReader): Corridor {
        var destinationCountry: DestinationCountry? = null
        var sourceCurrency: List<Currency>? = null
        var destinationCurrency: List<Currency>? = null
        var transferMethod: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> destinationCountry = destinationCountryAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("destinationCountry", "destinationCountry",
                        reader)
                // An empty array [] is accepted as an empty list, and only JSON null is rejected.
                1 -> sourceCurrency = listOfCurrencyAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sourceCurrency", "sourceCurrency",
                        reader)
                2 -> destinationCurrency = listOfCurrencyAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("destinationCurrency",
                        "destinationCurrency",
                        reader)
                3 -> transferMethod = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("transferMethod", "transferMethod",
                        reader)
                -1 -> {
                    // The key is skipped before its value, keeping the reader aligned on the next
                    // name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The Elvis checks run in argument order, so when several keys are absent the error names
        // the first one: missing both sourceCurrency and transferMethod reports sourceCurrency.
        return Corridor(
            destinationCountry = destinationCountry ?: throw Util.missingProperty("destinationCountry", "destinationCountry", reader),
            sourceCurrency = sourceCurrency ?: throw Util.missingProperty("sourceCurrency", "sourceCurrency", reader),
            destinationCurrency = destinationCurrency ?: throw Util.missingProperty("destinationCurrency", "destinationCurrency", reader),
            transferMethod = transferMethod ?: throw Util.missingProperty("transferMethod", "transferMethod", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Corridor?) {
        // A null Corridor cannot be written unless the adapter is wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("destinationCountry")
        destinationCountryAdapter.toJson(writer, value_.destinationCountry)
        writer.name("sourceCurrency")
        // Both currency lists are always written through the shared list adapter, even when a list
        // is empty.
        listOfCurrencyAdapter.toJson(writer, value_.sourceCurrency)
        writer.name("destinationCurrency")
        listOfCurrencyAdapter.toJson(writer, value_.destinationCurrency)
        writer.name("transferMethod")
        stringAdapter.toJson(writer, value_.transferMethod)
        writer.endObject()
    }
}
