/*
 * Converts a DropdownOptionsDto to and from a JSON object with the string keys "id" and "name".
 * Reading accepts the keys in any order, skips unknown keys, and throws if either value is null or
 * absent. Writing always emits both keys in a fixed order and rejects a null DTO. One shared
 * String adapter from the Moshi instance handles both values.
 */
package com.calvovio.readyremit.sdk.core.data.dto.field

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DropdownOptionsDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<DropdownOptionsDto>() {
    /**
     * Indices returned by selectName follow this order: 0 is "id" and 1 is "name". Reordering the
     * names here would swap the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, setOf(), "id")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("DropdownOptionsDto").append(')')
    }

    override fun fromJson(reader: JsonReader): DropdownOptionsDto {
        var id: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                    "name", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Missing keys are only detected after the closing brace is consumed. An object like
        // {"id":"a"} therefore reads fully before "name" is reported missing.
        reader.endObject()
        return DropdownOptionsDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DropdownOptionsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
