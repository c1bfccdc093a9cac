/*
 * Maps a JSON currency object to and from GetTransfer.Quote.TotalCost.Currency, the type whose
 * adapter the TotalCost adapter requests from Moshi for its currency key. It requires name,
 * iso3Code, symbol and decimalPlaces to be non-null. Explicit nulls are rejected while reading,
 * and absent keys are rejected after the object closes. Unrecognised keys are skipped, and a
 * repeated key keeps its last value. Output always lists the four keys in declaration order.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
internal class GetTransfer_Quote_TotalCost_CurrencyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetTransfer.Quote.TotalCost.Currency>() {
  /**
   * The position of each name in this list defines the selectName results 0 to 3 that fromJson
   * handles.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "iso3Code", "symbol",
      "decimalPlaces")

  /**
   * This adapter is reused for all three string fields: name, iso3Code and symbol.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "decimalPlaces")

  /**
   * 58 is 21 for the prefix, 36 for the type name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("GetTransfer.Quote.TotalCost.Currency").append(')') }

  public override fun fromJson(reader: JsonReader): GetTransfer.Quote.TotalCost.Currency {
    var name: String? = null
    var iso3Code: String? = null
    var symbol: String? = null
    var decimalPlaces: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("name", "name", reader)
        1 -> iso3Code = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("iso3Code", "iso3Code", reader)
        2 -> symbol = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("symbol", "symbol", reader)
        // A null here throws at once, so only an absent decimalPlaces reaches the missingProperty
        // check below.
        3 -> decimalPlaces = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("decimalPlaces", "decimalPlaces", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Fields are checked in constructor order, so when several keys are missing the error names
    // the earliest one, starting with name.
    return GetTransfer.Quote.TotalCost.Currency(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        iso3Code = iso3Code ?: throw Util.missingProperty("iso3Code", "iso3Code", reader),
        symbol = symbol ?: throw Util.missingProperty("symbol", "symbol", reader),
        decimalPlaces = decimalPlaces ?: throw Util.missingProperty("decimalPlaces",
            "decimalPlaces", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GetTransfer.Quote.TotalCost.Currency?) {
    // A null value is rejected outright instead of being written as JSON null.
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
    // Every key written before this close is unconditional, because none of the four fields is
    // nullable.
    writer.endObject()
  }
}
