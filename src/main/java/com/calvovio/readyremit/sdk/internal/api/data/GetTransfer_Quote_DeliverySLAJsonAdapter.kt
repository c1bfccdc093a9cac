/*
 * Converts GetTransfer.Quote.DeliverySLA to and from a JSON object holding an id and a name, both
 * required strings; other keys are ignored on read.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class GetTransfer_Quote_DeliverySLAJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetTransfer.Quote.DeliverySLA>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    /**
     * Shared for id and name; it returns null only for a JSON null, which fromJson turns into an
     * error.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString(): String = "GeneratedJsonAdapter(GetTransfer.Quote.DeliverySLA)"

    override fun fromJson(reader: JsonReader): GetTransfer.Quote.DeliverySLA {
        var id_: String? = null
        var name_: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null id or name throws unexpectedNull right away; an absent one is only caught
                // when the object is built below.
                0 -> id_ = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name_ = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps the reader positioned on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetTransfer.Quote.DeliverySLA(
            id = id_ ?: throw Util.missingProperty("id", "id", reader),
            name = name_ ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    /**
     * A null SLA throws here; both fields are always written, in the order id then name.
     */
    override fun toJson(writer: JsonWriter, value_: GetTransfer.Quote.DeliverySLA?) {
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
