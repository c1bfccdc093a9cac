/*
 * Converts between a JSON object with "value" and "currency" keys and GetTransfer.Quote.TotalCost
 * through Moshi. The integer is read with an Int adapter. The nested currency object goes to
 * whatever adapter Moshi returns for GetTransfer.Quote.TotalCost.Currency, so a failure inside
 * that object surfaces from this fromJson. Both fields are required and non-null, unknown keys are
 * ignored, and writing always emits value before currency.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
internal class GetTransfer_Quote_TotalCostJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetTransfer.Quote.TotalCost>() {
  /**
   * selectName results 0 and 1 refer to these names in this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value", "currency")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "value")

  private val currencyAdapter: JsonAdapter<GetTransfer.Quote.TotalCost.Currency> =
      moshi.adapter(GetTransfer.Quote.TotalCost.Currency::class.java, emptySet(), "currency")

  /**
   * 49 is 21 for the prefix, 27 for the type name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("GetTransfer.Quote.TotalCost").append(')') }

  public override fun fromJson(reader: JsonReader): GetTransfer.Quote.TotalCost {
    var value__: Int? = null
    var currency: GetTransfer.Quote.TotalCost.Currency? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The error reports both the property name value__ and the JSON key value.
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
    // Absent keys are detected only here, after endObject, because an explicit null was already
    // rejected inside the loop.
    return GetTransfer.Quote.TotalCost(
        value = value__ ?: throw Util.missingProperty("value__", "value", reader),
        currency = currency ?: throw Util.missingProperty("currency", "currency", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GetTransfer.Quote.TotalCost?) {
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
