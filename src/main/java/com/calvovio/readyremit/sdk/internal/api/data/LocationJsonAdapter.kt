/*
 * Reads and writes Location as a JSON object with two required string keys, id and name, and one
 * string adapter serves both keys. Reading skips unknown keys, lets a repeated key overwrite its
 * earlier value, and checks for missing keys only after endObject. Writing always emits id and
 * then name.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * // JsonAdapter to convert [Location] instances to and from JSON.
 * ```
 */
@Suppress(
    "DEPRECATION", // JsonAdapter generated code.
    "NAMED_ARGUMENTS_NOT_ALLOWED",
    "REDUNDANT_VISIBILITY_MODIFIER",
)
internal class LocationJsonAdapter(moshi: Moshi) : JsonAdapter<Location>() {

    /**
     * The order matters: selectName returns 0 for id and 1 for name, which matches the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * The capacity of 30 equals the length of GeneratedJsonAdapter(Location): 21 plus 8 plus 1.
     */
    override fun toString(): String = buildString(30) { append("GeneratedJsonAdapter(").append("Location").append(')') }

    override fun fromJson(reader: JsonReader): Location {
        var id: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null fails here, while an absent key fails later, in the
                // constructor call.
                0 -> id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Location(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Location?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        this.stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
