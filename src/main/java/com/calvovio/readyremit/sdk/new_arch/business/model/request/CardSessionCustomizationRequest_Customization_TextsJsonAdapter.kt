/*
 * Converts the Texts value, used for both the texts and inputs parts of a customization, to and
 * from a JSON object with family, size and weight. All three keys are required: an explicit null
 * or a missing key throws, unknown keys are skipped, and writing emits the keys in a fixed order.
 */
package com.calvovio.readyremit.sdk.new_arch.business.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Auto-generated JSON adapter by Moshi Kotlin code generation
 */
internal class CardSessionCustomizationRequest_Customization_TextsJsonAdapter(

    moshi: Moshi
) : JsonAdapter<CardSessionCustomizationRequest.Customization.Texts>() {

    private val options: JsonReader.Options = JsonReader.Options.of("family", "size", "weight")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "family")

    /**
     * Shared by size and weight, which are both primitive ints.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "size")

    override fun fromJson(reader: JsonReader): CardSessionCustomizationRequest.Customization.Texts {
        var family: String? = null
        var size: Int? = null
        var weight: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
          // Indexes follow the options order: 0 is family, 1 is size and 2 is weight; -1 means a
          // name outside that list.
          when (reader.selectName(options)) {
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
            0 -> {
              family = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("family",
                  "family", reader)
            }
            1 -> {
              size = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size",
                  reader)
            }
            2 -> {
              weight = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("weight", "weight",
                  reader)
            }
          }
        }
        reader.endObject()
        // Example: {"family":"x","size":14} reads without error but throws here because weight is
        // missing.
        return CardSessionCustomizationRequest.Customization.Texts(
            family = family ?: throw Util.missingProperty("family", "family", reader),
            size = size ?: throw Util.missingProperty("size", "size", reader),
            weight = weight ?: throw Util.missingProperty("weight", "weight", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CardSessionCustomizationRequest.Customization.Texts?) {
        if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("family")
        stringAdapter.toJson(writer, value_.family)
        writer.name("size")
        intAdapter.toJson(writer, value_.size)
        writer.name("weight")
        intAdapter.toJson(writer, value_.weight)
        writer.endObject()
    }

    /**
     * 73 is the exact length: 21 prefix characters, 51 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(73) {
        append("GeneratedJsonAdapter(").append("CardSessionCustomizationRequest.Customization.Texts")
        append(')')
    }
}
