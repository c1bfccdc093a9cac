/*
 * Converts the currency configuration JSON object to and from CurrencyConfigurationDto with Moshi,
 * matching its three keys against a fixed options table. Reading stores each recognised key in a
 * nullable local and skips unknown keys. The DTO is built only after the object closes, so each
 * key must have appeared by then. Writing emits all three keys in a fixed order through the same
 * two delegate adapters.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for currencyConfiguration field in Currency object
 */
internal class CurrencyConfigurationDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CurrencyConfigurationDto>() {
    /**
     * selectName returns the position of a name in this list, so the 0, 1 and 2 branches in
     * fromJson depend on this order.
     */
    private val options = JsonReader.Options.of("rspName", "decimalPlaces", "roundDirection")

    /**
     * This one String adapter serves both rspName and roundDirection.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "rspName")
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "decimalPlaces")

    override fun toString(): String = "GeneratedJsonAdapter(CurrencyConfigurationDto)"

    override fun fromJson(reader: JsonReader): CurrencyConfigurationDto {
        var rspName: String? = null
        var decimalPlaces: Int? = null
        var roundDirection: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice overwrites the value read earlier.
            when (reader.selectName(options)) {
                // An explicit JSON null fails here, while an absent key fails later as a missing
                // property.
                0 -> rspName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rspName", "rspName", reader)
                1 -> decimalPlaces = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("decimalPlaces",
                    "decimalPlaces",
                    reader)
                2 -> roundDirection = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("roundDirection",
                    "roundDirection",
                    reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a whole nested object or array, so the loop resumes at
                    // the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A local that is still null means its key never appeared; for example,
        // {"rspName":"x","decimalPlaces":2} fails on roundDirection.
        return CurrencyConfigurationDto(rspName = rspName
            ?: throw Util.missingProperty("rspName", "rspName", reader),
            decimalPlaces = decimalPlaces ?: throw Util.missingProperty("decimalPlaces", "decimalPlaces", reader),
            roundDirection = roundDirection
                ?: throw Util.missingProperty("roundDirection", "roundDirection", reader))
    }

    override fun toJson(writer: JsonWriter, value_: CurrencyConfigurationDto?) {
        // Null is rejected rather than written, so callers that need null output must use
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are always written in this order, whatever their order in the input.
        writer.beginObject()
        writer.name("rspName")
        stringAdapter.toJson(writer, value_.rspName)
        writer.name("decimalPlaces")
        intAdapter.toJson(writer, value_.decimalPlaces)
        writer.name("roundDirection")
        stringAdapter.toJson(writer, value_.roundDirection)
        writer.endObject()
    }
}
