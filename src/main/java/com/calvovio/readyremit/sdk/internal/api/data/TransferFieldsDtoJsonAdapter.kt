/*
 * Reads and writes TransferFieldsDto as a JSON object with one required fieldSets array. The
 * array's elements are handled by a List<FieldSetDto> adapter obtained from Moshi. Reading skips
 * unknown keys and fails when fieldSets is null or absent. Writing always emits just that key.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.calvovio.readyremit.sdk.core.data.dto.field.FieldSetDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [TransferFieldsDto].
 */
class TransferFieldsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<TransferFieldsDto>() {
    private val options = JsonReader.Options.of("fieldSets")

    /**
     * Types.newParameterizedType makes Moshi resolve FieldSetDto as the element type instead of
     * treating the value as a raw List.
     */
    private val listOfFieldSetDtoAdapter =
        moshi.adapter<List<FieldSetDto>>(
            Types.newParameterizedType(List::class.java, FieldSetDto::class.java),
            emptySet(),
            "fieldSets"
        )

    override fun toString(): String = "GeneratedJsonAdapter(TransferFieldsDto)"

    override fun fromJson(reader: JsonReader): TransferFieldsDto {
        var fieldSets: List<FieldSetDto>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null throws here, while an empty array [] is accepted and gives an
                // empty list.
                0 -> fieldSets =
                    listOfFieldSetDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fieldSets", "fieldSets",
                        reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // fieldSets is still null only when the key never appeared; for example, {} throws a
        // missing-property error.
        return TransferFieldsDto(fieldSets ?: throw Util.missingProperty("fieldSets", "fieldSets", reader))
    }

    override fun toJson(writer: JsonWriter, value_: TransferFieldsDto?) {
        // Null input is rejected; wrapping the adapter with nullSafe is needed to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("fieldSets")
        listOfFieldSetDtoAdapter.toJson(writer, value_.fieldSets)
        writer.endObject()
    }
}
