/*
 * Converts CustomizationHint to and from a JSON object with Moshi. Reading matches each key
 * against a fixed option table, decodes its value with one shared String adapter, and keeps it in
 * a local nullable slot; after the object closes, every slot must be filled or reading fails.
 * Writing emits the six keys in fixed order.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CustomizationHintJsonAdapter(moshi: Moshi) : JsonAdapter<CustomizationHint>() {
  /**
   * The index in this list is what selectName returns, so the order must match the when branches 0
   * to 5 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cardHolderName", "cardNumber",
      "expiryDate", "cvv2", "addressStreet", "zip")

  /**
   * Shared by all six fields.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "cardHolderName")

  /**
   * The size passed is only a starting capacity for the builder.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CustomizationHint").append(')') }

  override fun fromJson(reader: JsonReader): CustomizationHint {
    var cardHolderName: String? = null
    var cardNumber: String? = null
    var expiryDate: String? = null
    var cvv2: String? = null
    var addressStreet: String? = null
    var zip: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A JSON null on a known key throws immediately; a repeated key just overwrites the earlier
      // value.
      when (reader.selectName(options)) {
        0 -> cardHolderName = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("cardHolderName", "cardHolderName", reader)
        1 -> cardNumber = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("cardNumber", "cardNumber", reader)
        2 -> expiryDate = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("expiryDate", "expiryDate", reader)
        3 -> cvv2 = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("cvv2", "cvv2", reader)
        4 -> addressStreet = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("addressStreet", "addressStreet", reader)
        5 -> zip = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("zip", "zip", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both name and value keeps the reader positioned at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object leaves its slot null, which throws missingProperty here, e.g.
    // {"cardNumber":"x"} fails on cardHolderName first.
    return CustomizationHint(
        cardHolderName = cardHolderName ?:
            throw Util.missingProperty("cardHolderName", "cardHolderName", reader),
        cardNumber = cardNumber ?:
            throw Util.missingProperty("cardNumber", "cardNumber", reader),
        expiryDate = expiryDate ?:
            throw Util.missingProperty("expiryDate", "expiryDate", reader),
        cvv2 = cvv2 ?: throw Util.missingProperty("cvv2", "cvv2", reader),
        addressStreet = addressStreet ?:
            throw Util.missingProperty("addressStreet", "addressStreet", reader),
        zip = zip ?: throw Util.missingProperty("zip", "zip", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CustomizationHint?) {
    // Null input is rejected; callers needing null output must wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cardHolderName")
    stringAdapter.toJson(writer, value_.cardHolderName)
    writer.name("cardNumber")
    stringAdapter.toJson(writer, value_.cardNumber)
    writer.name("expiryDate")
    stringAdapter.toJson(writer, value_.expiryDate)
    writer.name("cvv2")
    stringAdapter.toJson(writer, value_.cvv2)
    writer.name("addressStreet")
    stringAdapter.toJson(writer, value_.addressStreet)
    writer.name("zip")
    stringAdapter.toJson(writer, value_.zip)
    writer.endObject()
  }
}
