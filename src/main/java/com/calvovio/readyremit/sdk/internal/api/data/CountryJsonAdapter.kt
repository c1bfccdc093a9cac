/*
 * Converts Country to and from a JSON object with "name" and "iso3Code" string keys. Keys may come
 * in any order, and unknown keys are skipped. Both values are required and must not be null, which
 * is checked after the object closes. Writing always emits name first, then iso3Code.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CountryJsonAdapter : JsonAdapter<Country> {

    /**
     * The index order matches the when branches: 0 is name, 1 is iso3Code, and -1 is any other
     * key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "iso3Code")
    private val stringAdapter: JsonAdapter<String>

    constructor(moshi: Moshi) {
        // This single String adapter serves both fields. The "name" argument is only a label for
        // errors.
        this.stringAdapter = moshi.adapter(
            String::class.java,
            emptySet(),
            "name"
        )
    }

    override fun fromJson(reader: JsonReader): Country {
        var name: String? = null
        var iso3Code: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A null value throws unexpectedNull. A repeated key keeps the last value.
                0 -> name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name", "name", reader
                )
                1 -> iso3Code = this.stringAdapter
                    .fromJson(reader) ?: throw Util.unexpectedNull(
                    "iso3Code",
                    "iso3Code",
                    reader
                )
                -1 -> {
                    // Both the key and its value must be consumed to move on to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input such as {"name":"Chile"}, this throws missingProperty for iso3Code.
        return Country(
            name ?: throw Util.missingProperty("name", "name", reader),
            iso3Code ?: throw Util.missingProperty(
                "iso3Code",
                "iso3Code",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: Country?) {
        // Null input is refused unless the adapter is wrapped with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("name")
            this.stringAdapter.toJson(writer, value.name)
            writer.name("iso3Code")
            this.stringAdapter.toJson(writer, value.iso3Code)
            writer.endObject()
        }
    }

    override fun toString(): String {
        // The capacity of 29 is 21 characters for "GeneratedJsonAdapter(", 7 for "Country" and 1
        // for ")".
        val sb = StringBuilder(29)
        sb.append("GeneratedJsonAdapter(")
        sb.append("Country")
        sb.append(')')
        return sb.toString()
    }

}
