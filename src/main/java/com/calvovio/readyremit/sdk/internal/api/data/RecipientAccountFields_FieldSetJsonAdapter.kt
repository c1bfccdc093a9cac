/*
 * Converts RecipientAccountFields.FieldSet to and from a JSON object with the keys fieldSetId,
 * fieldSetName and fields, using Moshi. fromJson reads the keys in any order into local variables
 * and skips unknown keys. It builds the FieldSet only after the object closes, so all three keys
 * must be present and non-null. toJson writes the same three keys in a fixed order, delegating to
 * the string and list adapters obtained from the Moshi instance at construction.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class RecipientAccountFields_FieldSetJsonAdapter(moshi: Moshi) :
        JsonAdapter<RecipientAccountFields.FieldSet>() {
    /**
     * The position of each name here is the index selectName returns in fromJson, so reordering
     * this list means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fieldSetId", "fieldSetName",
            "fields")

    /**
     * Shared by both fieldSetId and fieldSetName; the last argument only names the property in
     * error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "fieldSetId")

    private val mutableListOfInputFieldAdapter: JsonAdapter<List<InputField>> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, InputField::class.java),
            emptySet(), "fields")

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("RecipientAccountFields.FieldSet").append(')')
    }

    override fun fromJson(reader: JsonReader): RecipientAccountFields.FieldSet {
        var fieldSetId: String? = null
        var fieldSetName: String? = null
        var fields: List<InputField>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key present with a JSON null fails here via unexpectedNull, while a repeated
                // key simply overwrites the earlier value.
                0 -> fieldSetId = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("fieldSetId", "fieldSetId", reader)
                1 -> fieldSetName = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("fieldSetName", "fieldSetName", reader)
                2 -> fields = mutableListOfInputFieldAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("fields", "fields", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, and missingProperty reports it instead
        // of building a partial object.
        return RecipientAccountFields.FieldSet(
                fieldSetId ?: throw Util.missingProperty("fieldSetId", "fieldSetId", reader),
                fieldSetName ?: throw Util.missingProperty("fieldSetName", "fieldSetName", reader),
                fields ?: throw Util.missingProperty("fields", "fields", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RecipientAccountFields.FieldSet?) {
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
}
