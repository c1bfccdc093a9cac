/*
 * Converts RecipientsWithAccountsResponse to and from JSON for Moshi, reading and writing only the
 * "recipients" key. Decoding walks each object key, hands the array to a nested adapter for a list
 * of Recipient, skips unknown keys, and fails when the list is null or absent; encoding always
 * writes the single key.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RecipientsWithAccountsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RecipientsWithAccountsResponse>() {
  /**
   * selectName returns 0 for "recipients" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("recipients")

  private val listOfRecipientAdapter: JsonAdapter<List<Recipient>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Recipient::class.java), emptySet(),
      "recipients")

  override fun toString(): String = "GeneratedJsonAdapter(" + "RecipientsWithAccountsResponse" +
      ")"

  override fun fromJson(reader: JsonReader): RecipientsWithAccountsResponse {
    var recipients: List<Recipient>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here, while a missing key only fails after endObject.
        0 -> recipients = listOfRecipientAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "recipients", "recipients", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value discards nested objects and arrays too, so decoding stays aligned
          // with the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return RecipientsWithAccountsResponse(
        recipients = recipients ?: throw Util.missingProperty("recipients", "recipients", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RecipientsWithAccountsResponse?) {
    // A null response cannot be written by this adapter directly.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("recipients")
    listOfRecipientAdapter.toJson(writer, value_.recipients)
    writer.endObject()
  }
}
