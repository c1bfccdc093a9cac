/*
 * Reads and writes a TransferFields object as JSON through Moshi, handing the whole "fieldSets"
 * array to a list adapter that Moshi builds for FieldSet elements. fromJson walks the object's
 * names, keeps the last "fieldSets" value it sees and skips every other name and its value. A
 * missing or null "fieldSets" fails with an exception instead of yielding an empty list.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TransferFieldsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TransferFields>() {
    /**
     * selectName returns 0 for "fieldSets" and -1 for any other name, which the when in fromJson
     * relies on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "fieldSets"
    )
    
    private val listOfFieldSetAdapter: JsonAdapter<List<TransferFields.FieldSet>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        TransferFields.FieldSet::class.java),
        emptySet(),
        "fieldSets")
    
    override fun fromJson(reader: JsonReader): TransferFields {
        var fieldSets: List<TransferFields.FieldSet>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws right away; if the key appears twice, the later array
                // replaces the earlier one.
                0 -> fieldSets = listOfFieldSetAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fieldSets", "fieldSets",
                    reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only after the whole object is consumed does an absent key raise missingProperty, so
        // unknown keys never hide it.
        return TransferFields(
            fieldSets =
                fieldSets ?: throw Util.missingProperty("fieldSets", "fieldSets", reader)
        )
    }
    
    override fun toJson(writer: JsonWriter, value_: TransferFields?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fieldSets")
        listOfFieldSetAdapter.toJson(writer, value_.fieldSets)
        writer.endObject()
    }
    
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("TransferFields").append(')')
    }
}
