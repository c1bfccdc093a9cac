/*
 * Converts a quote's receive amount between a JSON object and GetTransfer.Quote.ReceiveAmount
 * using Moshi. fromJson matches each key against options by index and passes the integer and the
 * nested currency values to two delegate adapters taken from the Moshi instance at construction.
 * toJson writes the same two keys, in a fixed order, through the same delegates.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GetTransfer_Quote_ReceiveAmountJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetTransfer.Quote.ReceiveAmount>() {
  /**
   * The position of each name in this list is the index that selectName returns: "value" is 0 and
   * "currency" is 1. Reordering the list means renumbering the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value", "currency")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "value")

  private val currencyAdapter: JsonAdapter<GetTransfer.Quote.ReceiveAmount.Currency> =
      moshi.adapter(GetTransfer.Quote.ReceiveAmount.Currency::class.java, emptySet(), "currency")

  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("GetTransfer.Quote.ReceiveAmount").append(')')
    }

  public override fun fromJson(reader: JsonReader): GetTransfer.Quote.ReceiveAmount {
    var value__: Int? = null
    var currency: GetTransfer.Quote.ReceiveAmount.Currency? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice in the input, the later value replaces the earlier one. An explicit
      // JSON null for either key throws at once.
      when (reader.selectName(options)) {
        0 -> value__ = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
            reader)
        1 -> currency = currencyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
            "currency", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This runs after endObject, so an object that lacks either key fails with a missing-property
    // error instead of producing a partial result.
    return GetTransfer.Quote.ReceiveAmount(
        value = value__ ?: throw Util.missingProperty("value__", "value", reader),
        currency = currency ?: throw Util.missingProperty("currency", "currency", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GetTransfer.Quote.ReceiveAmount?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    intAdapter.toJson(writer, value_.value)
    writer.name("currency")
    currencyAdapter.toJson(writer, value_.currency)
    writer.endObject()
  }
}
