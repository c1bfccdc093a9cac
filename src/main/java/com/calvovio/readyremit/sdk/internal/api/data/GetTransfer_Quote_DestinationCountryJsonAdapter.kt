/*
 * Converts GetTransfer.Quote.DestinationCountry to and from a JSON object with name, iso2Code and
 * iso3Code, all required non-null strings.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class GetTransfer_Quote_DestinationCountryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetTransfer.Quote.DestinationCountry>() {
    /**
     * selectName returns 0, 1 or 2 by this order, or -1 for any other key; the when branches below
     * depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "iso2Code", "iso3Code")

    /**
     * One String adapter reads the name and both codes; the codes are taken as given, with no
     * length or case check.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String = "GeneratedJsonAdapter(GetTransfer.Quote.DestinationCountry)"

    override fun fromJson(reader: JsonReader): GetTransfer.Quote.DestinationCountry {
        var name_: String? = null
        var iso2Code_: String? = null
        var iso3Code_: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may come in any order, since each is stored by index and the object is built
            // only after endObject.
            when (reader.selectName(options)) {
                0 -> name_ = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> iso2Code_ = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("iso2Code", "iso2Code", reader)
                2 -> iso3Code_ = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("iso3Code", "iso3Code", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each missing key throws missingProperty; e.g. a body with name and iso3Code but no
        // iso2Code fails here, not during the loop.
        return GetTransfer.Quote.DestinationCountry(
            name = name_ ?: throw Util.missingProperty("name", "name", reader),
            iso2Code = iso2Code_ ?: throw Util.missingProperty("iso2Code", "iso2Code", reader),
            iso3Code = iso3Code_ ?: throw Util.missingProperty("iso3Code", "iso3Code", reader)
        )
    }

    /**
     * A null country throws; the writer emits the three keys in a fixed order regardless of the
     * order they were read in.
     */
    override fun toJson(writer: JsonWriter, value_: GetTransfer.Quote.DestinationCountry?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("iso2Code")
        stringAdapter.toJson(writer, value_.iso2Code)
        writer.name("iso3Code")
        stringAdapter.toJson(writer, value_.iso3Code)
        writer.endObject()
    }
}
