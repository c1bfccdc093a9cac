/*
 * Moshi adapter that reads and writes SenderDetails.Field as a JSON object with the keys id, type,
 * name and value. Reading matches each key against a fixed option table, keeps the last value seen
 * when a key repeats, skips unknown keys, and builds the Field only after the object closes.
 * Writing emits the four keys in the same fixed order.
 */
package com.calvovio.readyremit.sdk.new_arch.data.model.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SenderDetails_FieldJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SenderDetails.Field>() {
    /**
     * The position of each name is the index selectName returns: 0 is id, 1 is type, 2 is name, 3
     * is value, and -1 is any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "name", "value")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * value is read as Any, so a JSON string, number, boolean, array or object comes back in
     * Moshi's standard untyped form; for example, a number becomes a Double.
     */
    private val anyAdapter: JsonAdapter<Any> =
        moshi.adapter(Any::class.java, emptySet(), "value")

    override fun toString(): String = "GeneratedJsonAdapter(SenderDetails.Field)"

    override fun fromJson(reader: JsonReader): SenderDetails.Field {
        var id_: String? = null
        var type_: String? = null
        var name_: String? = null
        var value_: Any? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for id, type or value throws at once. A key that is absent
                // throws missingProperty only after endObject. name accepts both cases and stays
                // null.
                0 -> id_ = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> type_ = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                2 -> name_ = nullableStringAdapter.fromJson(reader)
                3 -> value_ = anyAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("value", "value", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SenderDetails.Field(
            id = id_ ?: throw Util.missingProperty("id", "id", reader),
            type = type_ ?: throw Util.missingProperty("type", "type", reader),
            name = name_,
            value = value_ ?: throw Util.missingProperty("value", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SenderDetails.Field?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        // A null name goes through nullValue(), which leaves the key out of the output unless the
        // writer serializes nulls.
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("value")
        anyAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
