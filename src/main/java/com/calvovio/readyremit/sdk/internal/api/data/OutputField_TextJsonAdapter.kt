/*
 * Converts OutputField.Text to and from a JSON object with the string keys id, name, type and
 * value. fromJson accepts the keys in any order, skips unknown ones and fills any missing key with
 * an empty string. toJson always writes all four keys, in one fixed order. Both directions use the
 * single stringAdapter.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class OutputField_TextJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OutputField.Text>() {
    /**
     * The order here sets the indices that selectName returns: 0 is id, 1 name, 2 type, 3 value,
     * and -1 any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "type", "value")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString(): String = "GeneratedJsonAdapter(OutputField.Text)"

    override fun fromJson(reader: JsonReader): OutputField.Text {
        var id_: String? = null
        var name_: String? = null
        var type_: String? = null
        var value_: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws, unlike an absent key: {"id":null} fails, while {}
                // gives id "".
                0 -> id_ = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name_ = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> type_ = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                3 -> value_ = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("value", "value", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key appears twice, the later value overwrites the earlier one before the object is
        // built.
        return OutputField.Text(
            id = id_ ?: "",
            name = name_ ?: "",
            type = type_ ?: "",
            value = value_ ?: ""
        )
    }

    override fun toJson(writer: JsonWriter, value_: OutputField.Text?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
