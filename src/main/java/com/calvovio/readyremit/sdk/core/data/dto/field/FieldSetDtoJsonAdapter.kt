/*
 * Converts a FieldSetDto to and from a JSON object with the keys "fieldSetId", "fieldSetName" and
 * "fields". Two adapters come from the supplied Moshi instance: a String adapter shared by both
 * ids, and a List adapter that hands each element to whatever adapter Moshi provides for
 * InputFieldDto. fromJson gathers values in any key order, skips unrecognised keys, and throws on
 * an explicit null or a missing key. toJson writes the three keys in declaration order.
 */
package com.calvovio.readyremit.sdk.core.data.dto.field

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class FieldSetDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<FieldSetDto>() {
    /**
     * Position here fixes the selectName result used in fromJson: 0, 1 and 2 map to the id, name
     * and fields branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("fieldSetId", "fieldSetName", "fields")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, setOf(), "fieldSetId")

    /**
     * Building the parameterized List type lets Moshi pick a collection adapter that reads a JSON
     * array element by element.
     */
    private val listOfInputFieldDtoAdapter: JsonAdapter<List<InputFieldDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, InputFieldDto::class.java),
        setOf(), "fields")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("FieldSetDto").append(')')
    }

    override fun fromJson(reader: JsonReader): FieldSetDto {
        var fieldSetId: String? = null
        var fieldSetName: String? = null
        var fields: List<InputFieldDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> fieldSetId = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("fieldSetId", "fieldSetId", reader)
                1 -> fieldSetName = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("fieldSetName", "fieldSetName", reader)
                // An empty array is accepted and yields an empty list. Only a JSON null for
                // "fields" is rejected here.
                2 -> fields = listOfInputFieldDtoAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("fields", "fields", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each property is checked separately, so the reported missing key is the first absent one
        // in this order.
        return FieldSetDto(
            fieldSetId = fieldSetId ?: throw Util.missingProperty("fieldSetId", "fieldSetId",
                reader),
            fieldSetName = fieldSetName ?: throw Util.missingProperty("fieldSetName",
                "fieldSetName", reader),
            fields = fields ?: throw Util.missingProperty("fields", "fields", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FieldSetDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fieldSetId")
        stringAdapter.toJson(writer, value_.fieldSetId)
        writer.name("fieldSetName")
        stringAdapter.toJson(writer, value_.fieldSetName)
        writer.name("fields")
        listOfInputFieldDtoAdapter.toJson(writer, value_.fields)
        writer.endObject()
    }
}
