/*
 * Maps a currency object with four required keys (name, iso3Code, symbol and decimalPlaces) to and
 * from GetTransfer.Quote.ReceiveAmount.Currency. One string adapter serves all three text fields,
 * and one integer adapter serves decimalPlaces. fromJson fills local slots as keys arrive in any
 * order, and toJson writes them back in the fixed order above.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GetTransfer_Quote_ReceiveAmount_CurrencyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetTransfer.Quote.ReceiveAmount.Currency>() {
  /**
   * selectName returns the position of a name in this list. Indices 0 to 2 are read with
   * stringAdapter and index 3 with intAdapter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "iso3Code", "symbol",
      "decimalPlaces")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "decimalPlaces")

  /**
   * A capacity of 62 is the exact length of the result: 21 characters of prefix, 40 of type name
   * and 1 closing parenthesis.
   */
  public override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("GetTransfer.Quote.ReceiveAmount.Currency").append(')')
    }

  public override fun fromJson(reader: JsonReader): GetTransfer.Quote.ReceiveAmount.Currency {
    var name: String? = null
    var iso3Code: String? = null
    var symbol: String? = null
    var decimalPlaces: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> iso3Code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iso3Code",
            "iso3Code", reader)
        2 -> symbol = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("symbol", "symbol",
            reader)
        3 -> decimalPlaces = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("decimalPlaces",
            "decimalPlaces", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // This runs after skipName because selectName leaves an unmatched key unread. It
          // discards the whole value, including any nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A slot that is still null here was never seen, because explicit nulls already threw inside
    // the loop. The first such key, in constructor order, raises the error.
    return GetTransfer.Quote.ReceiveAmount.Currency(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        iso3Code = iso3Code ?: throw Util.missingProperty("iso3Code", "iso3Code", reader),
        symbol = symbol ?: throw Util.missingProperty("symbol", "symbol", reader),
        decimalPlaces = decimalPlaces ?: throw Util.missingProperty("decimalPlaces", "decimalPlaces",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: GetTransfer.Quote.ReceiveAmount.Currency?) {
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
