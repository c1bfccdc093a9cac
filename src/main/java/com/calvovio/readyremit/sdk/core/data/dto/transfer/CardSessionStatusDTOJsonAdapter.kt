/*
 * Converts CardSessionStatusDTO to and from a JSON object keyed by id, status and cardId. fromJson
 * reads the object key by key, keeps each decoded value in a nullable local and skips keys that
 * are not in options. id and status are required and throw on a JSON null or when absent, while
 * cardId may be null or missing and then stays null. toJson writes the three keys back in the same
 * order, and a null value passed to it throws.
 */
package com.calvovio.readyremit.sdk.core.data.dto.transfer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * {@code nonnull} JSON adapter for {@link CardSessionStatusDTO}.
 */
internal class CardSessionStatusDTOJsonAdapter(moshi: Moshi) : JsonAdapter<CardSessionStatusDTO>() {
  /**
   * Indexes 0, 1 and 2 in this list are the branches in fromJson, so reordering these names means
   * renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "status", "cardId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "cardId")

  /**
   * 42 is the exact length: 21 characters for the prefix, 20 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CardSessionStatusDTO").append(')')
  }

  override fun fromJson(reader: JsonReader): CardSessionStatusDTO {
    var id: String? = null
    var status: String? = null
    var cardId: String? = null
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
        1 -> status = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        // An absent key and an explicit null both leave cardId null, and neither raises an error.
        2 -> cardId = this.nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return CardSessionStatusDTO(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        cardId = cardId
    )
  }

  override fun toJson(writer: JsonWriter, value_: CardSessionStatusDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this.stringAdapter.toJson(writer, value_.id)
    writer.name("status")
    this.stringAdapter.toJson(writer, value_.status)
    writer.name("cardId")
    this.nullableStringAdapter.toJson(writer, value_.cardId)
    writer.endObject()
  }
}
