/*
 * Converts CreateRecipientCardAccountRequest to and from JSON for Moshi. fromJson reads the object
 * key by key, matching names through options and handing each value to the shared string adapter
 * or the list adapter, then builds the request only once every property is present. toJson writes
 * the four properties in a fixed order. Both adapters are resolved once, from the Moshi instance
 * passed to the constructor.
 */
package com.calvovio.readyremit.sdk.new_arch.business.model.request

import com.calvovio.readyremit.sdk.core.data.dto.field.OutputFieldDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class CreateRecipientCardAccountRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateRecipientCardAccountRequest>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson must follow this same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "dstCountryIso3Code",
        "dstCurrencyIso3Code",
        "transferMethod",
        "fields",
    )

    /**
     * One String adapter serves all three string properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "dstCountryIso3Code",
    )

    private val listOfOutputFieldDtoAdapter: JsonAdapter<List<OutputFieldDto>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                OutputFieldDto::class.java,
            ),
            emptySet(),
            "fields",
        )

    override fun toString(): String =
        buildString(55) {
            append("GeneratedJsonAdapter(")
            append("CreateRecipientCardAccountRequest")
            append(')')
        }

    /**
     * A key that appears twice keeps its last value, since each branch simply reassigns its local
     * variable.
     */
    override fun fromJson(reader: JsonReader): CreateRecipientCardAccountRequest {
        var dstCountryIso3Code: String? = null
        var dstCurrencyIso3Code: String? = null
        var transferMethod: String? = null
        var fields: List<OutputFieldDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A known key holding JSON null throws unexpectedNull at once, while a key that never
            // appears is only caught after the loop by missingProperty; for example, an empty
            // object {} fails on dstCountryIso3Code first.
            when (reader.selectName(options)) {
                0 -> dstCountryIso3Code = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "dstCountryIso3Code",
                        "dstCountryIso3Code",
                        reader,
                    )

                1 -> dstCurrencyIso3Code = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "dstCurrencyIso3Code",
                        "dstCurrencyIso3Code",
                        reader,
                    )

                2 -> transferMethod = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "transferMethod",
                        "transferMethod",
                        reader,
                    )

                3 -> fields = listOfOutputFieldDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("fields", "fields", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are consumed, name and value, so extra keys do not break
                    // parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All four properties are required, and the checks run in constructor argument order, so
        // only the first missing property is reported.
        return CreateRecipientCardAccountRequest(
            dstCountryIso3Code = dstCountryIso3Code
                ?: throw Util.missingProperty(
                    "dstCountryIso3Code",
                    "dstCountryIso3Code",
                    reader,
                ),
            dstCurrencyIso3Code = dstCurrencyIso3Code
                ?: throw Util.missingProperty(
                    "dstCurrencyIso3Code",
                    "dstCurrencyIso3Code",
                    reader,
                ),
            transferMethod = transferMethod
                ?: throw Util.missingProperty(
                    "transferMethod",
                    "transferMethod",
                    reader,
                ),
            fields = fields
                ?: throw Util.missingProperty("fields", "fields", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreateRecipientCardAccountRequest?) {
        // A null request cannot be written directly; a caller that needs that must use the
        // nullSafe wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, including an empty fields list, in the same order as the
        // options table.
        writer.beginObject()
        writer.name("dstCountryIso3Code")
        stringAdapter.toJson(writer, value_.dstCountryIso3Code)
        writer.name("dstCurrencyIso3Code")
        stringAdapter.toJson(writer, value_.dstCurrencyIso3Code)
        writer.name("transferMethod")
        stringAdapter.toJson(writer, value_.transferMethod)
        writer.name("fields")
        listOfOutputFieldDtoAdapter.toJson(writer, value_.fields)
        writer.endObject()
    }
}
