/*
 * Converts a currency description between a JSON object and GetTransfer.Quote.SendAmount.Currency
 * using Moshi, and requires all four fields to be present and non-null. Reading walks the object
 * key by key, keeps each recognised value in a local and skips anything else. It builds the value
 * only after the closing brace. Writing emits the same four keys in a fixed order. The string
 * fields share one delegate adapter and decimalPlaces uses an Int adapter, both taken from the
 * Moshi instance passed to the constructor.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
internal class GetTransfer_Quote_SendAmount_CurrencyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetTransfer.Quote.SendAmount.Currency>() {
  /**
   * selectName returns the index of the matched name in this list, so the branches 0 to 3 in
   * fromJson must stay aligned with this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "iso3Code", "symbol",
      "decimalPlaces")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "decimalPlaces")

  /**
   * Capacity 59 is the exact length: 21 characters for the prefix, 37 for the type name and 1 for
   * the closing parenthesis.
   */
  public override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("GetTransfer.Quote.SendAmount.Currency").append(')') }

  public override fun fromJson(reader: JsonReader): GetTransfer.Quote.SendAmount.Currency {
    var name: String? = null
    var iso3Code: String? = null
    var symbol: String? = null
    var decimalPlaces: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so its last occurrence wins.
      when (reader.selectName(options)) {
        // An explicit JSON null fails here with unexpectedNull, while an absent key is caught only
        // later by missingProperty.
        0 -> name = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("name", "name", reader)
        1 -> iso3Code = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("iso3Code", "iso3Code", reader)
        2 -> symbol = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("symbol", "symbol", reader)
        3 -> decimalPlaces = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("decimalPlaces", "decimalPlaces", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and its value must both be skipped to leave the reader on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key fails here once the whole object has been consumed, and the error names the
    // first absent field in constructor order.
    return GetTransfer.Quote.SendAmount.Currency(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        iso3Code = iso3Code ?: throw Util.missingProperty("iso3Code", "iso3Code", reader),
        symbol = symbol ?: throw Util.missingProperty("symbol", "symbol", reader),
        decimalPlaces = decimalPlaces ?: throw Util.missingProperty("decimalPlaces",
            "decimalPlaces", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GetTransfer.Quote.SendAmount.Currency?) {
    // Nullable values are accepted only through a nullSafe() wrapper around this adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("iso3Code")
    stringAdapter.toJson(writer, value_.iso3Code)
    writer.name("symbol")
    stringAdapter.toJson(writer, value_.symbol)
    writer.name("decimalPlaces")
    intAdapter.toJson(writer, value_.decimalPlaces)
    writer.endObject()
  }
}
