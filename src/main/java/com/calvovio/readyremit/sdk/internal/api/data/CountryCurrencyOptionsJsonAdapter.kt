/*
 * Reads and writes CountryCurrencyOptions as a JSON object with "country" and "currencies" keys.
 * The constructor asks Moshi for one adapter per field, and fromJson and toJson hand each value to
 * those adapters. Parsing collects fields in any key order and builds the object only after the
 * closing brace. Both fields are required and must not be null.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CountryCurrencyOptionsJsonAdapter: JsonAdapter<CountryCurrencyOptions> {

    /**
     * selectName returns the position of the key in this list: 0 for "country", 1 for
     * "currencies", and -1 for any other key. The when branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of("country", "currencies")
    private val countryAdapter: JsonAdapter<Country>
    private val listOfCurrencyAdapter: JsonAdapter<List<Currency>>

    constructor(moshi: Moshi) {
        this.countryAdapter = moshi.adapter(
            Country::class.java,
            emptySet(),
            "country")
        // MutableList::class.java is java.util.List, so this asks Moshi for an adapter of
        // List<Currency>.
        this.listOfCurrencyAdapter = moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                Currency::class.java
            ),
            emptySet(),
            "currencies")
    }

    override fun fromJson(reader: JsonReader): CountryCurrencyOptions {
        var country: Country? = null
        var currencies: List<Currency>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null throws at once. If a key appears twice, the later value
                // replaces the earlier one.
                0 -> country = (this.countryAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "country", "country", reader
                ))
                1 -> currencies = (this.listOfCurrencyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "currencies", "currencies", reader
                ))
                -1 -> {
                    // Unknown keys are consumed along with their values, so extra fields never
                    // stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key is only detected here, after the whole object has been read, and it throws
        // missingProperty.
        return CountryCurrencyOptions(
            country ?: throw Util.missingProperty("country", "country", reader),
            currencies ?: throw Util.missingProperty(
                "currencies",
                "currencies",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: CountryCurrencyOptions?) {
        // A null value is rejected here. Callers wanting null output must wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("country")
            this.countryAdapter.toJson(writer, value.country)
            writer.name("currencies")
            this.listOfCurrencyAdapter.toJson(writer, value.currencies)
            writer.endObject()
        }
    }

    override fun toString(): String {
        // The capacity of 44 is exactly 21 characters for "GeneratedJsonAdapter(", 22 for the
        // class name and 1 for ")".
        val sb = StringBuilder(44)
        sb.append("GeneratedJsonAdapter(")
        sb.append("CountryCurrencyOptions")
        sb.append(')')
        return sb.toString()
    }

}
