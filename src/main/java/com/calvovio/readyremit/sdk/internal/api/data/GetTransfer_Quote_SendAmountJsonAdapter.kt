/*
 * Converts a quote's send amount between JSON and GetTransfer.Quote.SendAmount, key for key like
 * the receive-amount adapter. "value" is an integer, and "currency" is a nested object read and
 * written through an adapter resolved from Moshi for SendAmount.Currency. Both keys are required,
 * and unknown keys are skipped.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GetTransfer_Quote_SendAmountJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetTransfer.Quote.SendAmount>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value", "currency")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "value")

  private val currencyAdapter: JsonAdapter<GetTransfer.Quote.SendAmount.Currency> =
      moshi.adapter(GetTransfer.Quote.SendAmount.Currency::class.java, emptySet(), "currency")

  /**
   * A capacity of 50 is 21 characters of prefix, plus 28 for "GetTransfer.Quote.SendAmount", plus
   * 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("GetTransfer.Quote.SendAmount").append(')')
    }

  public override fun fromJson(reader: JsonReader): GetTransfer.Quote.SendAmount {
    var value__: Int? = null
    var currency: GetTransfer.Quote.SendAmount.Currency? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A number with a fractional part, or one beyond the Int range, fails inside intAdapter
        // and aborts the whole parse.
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
    return GetTransfer.Quote.SendAmount(
        value = value__ ?: throw Util.missingProperty("value__", "value", reader),
        currency = currency ?: throw Util.missingProperty("currency", "currency", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GetTransfer.Quote.SendAmount?) {
    // This method never writes a null amount as JSON null. A nullSafe() wrapper handles null
    // before this method is reached.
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
