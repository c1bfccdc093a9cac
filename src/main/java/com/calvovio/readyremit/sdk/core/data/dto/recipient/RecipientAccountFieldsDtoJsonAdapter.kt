/*
 * Converts RecipientAccountFieldsDto to and from JSON, reading only the fieldSets key and leaving
 * each list element to the FieldSetDto adapter obtained from Moshi. Unlike
 * RecipientAccountDtoJsonAdapter it needs no bitmask or reflective constructor, because its one
 * property has no default and must be present.
 */
package com.calvovio.readyremit.sdk.core.data.dto.recipient

import com.calvovio.readyremit.sdk.core.data.dto.field.FieldSetDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RecipientAccountFieldsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<RecipientAccountFieldsDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("fieldSets")

    private val listOfFieldSetDtoAdapter =
        moshi.adapter<List<FieldSetDto>>(
            Types.newParameterizedType(List::class.java, FieldSetDto::class.java),
            emptySet(),
            "fieldSets"
        )

    override fun toString(): String {
        // 47 is the exact length of the adapter's name string: 21 + 25 + 1 characters.
        return buildString(47) {
            append("GeneratedJsonAdapter(").append("RecipientAccountFieldsDto").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): RecipientAccountFieldsDto {
        var fieldSets: List<FieldSetDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null here throws at once; a repeated key keeps the last
                    // list read.
                    fieldSets = listOfFieldSetDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("fieldSets", "fieldSets", reader)
                }
            }
        }
        reader.endObject()
        // A missing fieldSets key throws missingProperty only after the whole object has been
        // consumed.
        return RecipientAccountFieldsDto(
            fieldSets = fieldSets
                ?: throw Util.missingProperty("fieldSets", "fieldSets", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RecipientAccountFieldsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Always writes exactly one key, fieldSets, so the output has the same shape fromJson
        // expects.
        writer.beginObject()
        writer.name("fieldSets")
        listOfFieldSetDtoAdapter.toJson(writer, value_.fieldSets)
        writer.endObject()
    }
}
