package com.calvovio.readyremit.sdk.core.data.dto.recipient

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Auto-generated, do not edit
 */
@Suppress("unused", "LocalVariableName", "LongMethod", "LongNameAttrib")
class RecipientsDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RecipientsDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("recipients")

  private val listOfRecipientDtoAdapter: JsonAdapter<List<RecipientDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RecipientDto::class.java),
      emptySet(), "recipients")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("RecipientsDto").append(')') }

  override fun fromJson(reader: JsonReader): RecipientsDto {
    var recipients: List<RecipientDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> recipients = listOfRecipientDtoAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("recipients", "recipients", reader)
      }
    }
    reader.endObject()
    return RecipientsDto(
      recipients = recipients ?: throw Util.missingProperty("recipients", "recipients", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RecipientsDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("recipients")
    listOfRecipientDtoAdapter.toJson(writer, value_.recipients)
    writer.endObject()
  }
}
