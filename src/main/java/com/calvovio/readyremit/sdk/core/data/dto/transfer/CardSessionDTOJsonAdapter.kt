/*
 * Converts CardSessionDTO to and from a JSON object with the keys id and cvv2Required. fromJson
 * walks the object key by key, skips unknown keys and keeps each value in a nullable local. Both
 * keys are required: a JSON null throws unexpectedNull at that key, and a missing key throws
 * missingProperty once the object has closed. toJson writes both keys back in the same order.
 */
package com.calvovio.readyremit.sdk.core.data.dto.transfer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * {@code nonnull} JSON adapter for {@link CardSessionDTO}.
 */
internal class CardSessionDTOJsonAdapter(moshi: Moshi) : JsonAdapter<CardSessionDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "cvv2Required")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "cvv2Required")

  /**
   * 36 is the exact length: 21 characters for the prefix, 14 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("CardSessionDTO").append(')')
  }

  override fun fromJson(reader: JsonReader): CardSessionDTO {
    var id: String? = null
    var cvv2Required: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        // A JSON null for cvv2Required gets the same required-key error as id; there is no
        // fallback value.
        1 -> cvv2Required = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cvv2Required", "cvv2Required", reader)
      }
    }
    reader.endObject()
    return CardSessionDTO(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        cvv2Required = cvv2Required ?: throw Util.missingProperty("cvv2Required", "cvv2Required", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CardSessionDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this.stringAdapter.toJson(writer, value_.id)
    writer.name("cvv2Required")
    this.booleanAdapter.toJson(writer, value_.cvv2Required)
    writer.endObject()
  }
}
