/*
 * Converts SenderAccountsDTO to and from a JSON object whose only recognised key is "accounts".
 * Each entry of the array is decoded or encoded by the SenderAccountData adapter that Moshi
 * resolves for the list's element type. The key is required and may not be null.
 */
package com.calvovio.readyremit.sdk.new_arch.data.model.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SenderAccountsDTOJsonAdapter(
  moshi: Moshi)
  : JsonAdapter<SenderAccountsDTO>()
{
  /**
   * Index 0 in selectName corresponds to "accounts".
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "accounts"
  )

  /**
   * Resolved through Moshi, so list elements use the SenderAccountData adapter registered there.
   */
  private val listOfSenderAccountDataAdapter: JsonAdapter<List<SenderAccountData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SenderAccountData::class.java),
      emptySet(), "accounts")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("SenderAccountsDTO").append(')') }

  /**
   * Other keys at this level are skipped, and a repeated "accounts" key keeps the last array read.
   */
  override fun fromJson(reader: JsonReader): SenderAccountsDTO {
    var accounts: List<SenderAccountData>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for accounts throws unexpectedNull; an empty array is accepted.
        0 -> accounts = this.listOfSenderAccountDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accounts", "accounts", reader)
      }
    }
    reader.endObject()
    // If no "accounts" key was seen, this throws missingProperty rather than defaulting to an
    // empty list.
    return SenderAccountsDTO(
        accounts = accounts ?: throw Util.missingProperty("accounts", "accounts", reader)
    )
  }

  /**
   * Rejects a null DTO; use nullSafe() to write nullable values.
   */
  override fun toJson(writer: JsonWriter, value_: SenderAccountsDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accounts")
    this.listOfSenderAccountDataAdapter.toJson(writer, value_.accounts)
    writer.endObject()
  }
}
