/*
 * Reads and writes one FieldSet as JSON through Moshi: two strings and a list of InputField, which
 * is handed to whatever adapter Moshi supplies for that element type. fromJson records each known
 * key as it meets it, skips unknown keys, and only checks for missing keys once the object is
 * closed. Nulls are rejected both while reading and, through an exception, when asked to write a
 * null FieldSet.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class TransferFields_FieldSetJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TransferFields.FieldSet>() {
    /**
     * The order here fixes the indices 0, 1 and 2 matched in fromJson; reordering the names
     * without the cases would swap fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fieldSetId", "fieldSetName", "fields")
    
    /**
     * One String adapter serves both fieldSetId and fieldSetName.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "fieldSetId")
    
    /**
     * Reads a list for the List<InputField> property.
     */
    private val mutableListOfInputFieldAdapter: JsonAdapter<List<InputField>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, InputField::class.java),
        emptySet(), "fields")
    
    override fun fromJson(reader: JsonReader): TransferFields.FieldSet {
        var fieldSetId: String? = null
        var fieldSetName: String? = null
        var fields: List<InputField>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each case rejects a JSON null with unexpectedNull naming the key; a repeated key
                // overwrites the earlier value.
                0 -> fieldSetId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fieldSetId",
                    "fieldSetId", reader)
                1 -> fieldSetName = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("fieldSetName", "fieldSetName", reader)
                2 -> fields = mutableListOfInputFieldAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("fields", "fields", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue must follow skipName so the next loop pass starts at a name, not
                    // at the unknown key's value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run id, name, fields, so an object holding only "fields" reports fieldSetId as
        // missing first.
        return TransferFields.FieldSet(
            fieldSetId = fieldSetId ?: throw Util.missingProperty("fieldSetId", "fieldSetId", reader),
            fieldSetName = fieldSetName ?: throw Util.missingProperty("fieldSetName", "fieldSetName",
                reader),
            fields = fields ?: throw Util.missingProperty("fields", "fields", reader)
        )
    }
    
    /**
     * Always writes all three keys in the same order, whatever order they had when read.
     */
    override fun toJson(writer: JsonWriter, value_: TransferFields.FieldSet?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fieldSetId")
        stringAdapter.toJson(writer, value_.fieldSetId)
        writer.name("fieldSetName")
        stringAdapter.toJson(writer, value_.fieldSetName)
        writer.name("fields")
        mutableListOfInputFieldAdapter.toJson(writer, value_.fields)
        writer.endObject()
    }
    
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("TransferFields.FieldSet").append(')')
    }
}
