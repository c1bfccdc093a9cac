/*
 * Converts a SenderAccountsDto to and from a JSON object whose one known key is "accounts".
 * Reading matches each key against the prepared options and hands the array to a list adapter
 * obtained from the given Moshi instance when this adapter is built. Writing emits just that key
 * through the same list adapter.
 */
package com.calvovio.readyremit.sdk.core.data.dto.sender

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class SenderAccountsDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SenderAccountsDto>() {
  /**
   * Index 0 of these options stands for "accounts"; selectName returns -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accounts")

  /**
   * Resolved once per adapter, so each array read or written reuses it rather than looking it up
   * again.
   */
  private val listOfSenderAccountDtoAdapter: JsonAdapter<List<SenderAccountDto>> =
    moshi.adapter(
      Types.newParameterizedType(List::class.java, SenderAccountDto::class.java),
      emptySet(),
      "accounts",
    )

  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("SenderAccountsDto").append(')')
  }

  override fun fromJson(reader: JsonReader): SenderAccountsDto {
    var accounts: List<SenderAccountDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> accounts = listOfSenderAccountDtoAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("accounts", "accounts", reader)
        -1 -> {
          // Unknown keys and their values are consumed so the loop can move on to the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without an "accounts" key leaves the variable null and fails here with a
    // missing-property error, while an explicit null already failed at read time.
    return SenderAccountsDto(
      accounts = accounts ?: throw Util.missingProperty("accounts", "accounts", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: SenderAccountsDto?) {
    // A null value is rejected because the JSON object always has to hold the accounts list.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accounts")
    listOfSenderAccountDtoAdapter.toJson(writer, value_.accounts)
    writer.endObject()
  }
}
