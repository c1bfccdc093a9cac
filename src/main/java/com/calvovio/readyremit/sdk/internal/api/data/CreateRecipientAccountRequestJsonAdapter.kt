/*
 * Converts CreateRecipientAccountRequest to and from JSON with Moshi. fromJson reads the object
 * key by key, matches each key to an index in options, and hands string and list values to the two
 * child adapters. The request is only built after the object closes, and only if all four
 * properties were seen. toJson writes the same four keys in a fixed order, using the same child
 * adapters.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class CreateRecipientAccountRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreateRecipientAccountRequest>() {
  /**
   * selectName returns the position of a key in this list, so the branches 0 to 3 in fromJson
   * depend on this order. Reordering these names without changing those branches would assign
   * values to the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dstCountryIso3Code",
      "dstCurrencyIso3Code", "transferMethod", "fields")

  /**
   * One adapter serves all three string properties, even though it is requested under the
   * dstCountryIso3Code name.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "dstCountryIso3Code")

  /**
   * Built from a parameterized List<OutputField> type so that Moshi resolves the element adapter
   * for OutputField.
   */
  private val listOfOutputFieldAdapter: JsonAdapter<List<OutputField>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OutputField::class.java),
      emptySet(), "fields")

  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("CreateRecipientAccountRequest").append(')') }

  /**
   * If a key has a JSON null value, unexpectedNull is thrown at once. If a key is absent, its
   * local stays null and missingProperty is thrown after the object closes. If a key is repeated,
   * the last value wins.
   */
  public override fun fromJson(reader: JsonReader): CreateRecipientAccountRequest {
    var dstCountryIso3Code: String? = null
    var dstCurrencyIso3Code: String? = null
    var transferMethod: String? = null
    var fields: List<OutputField>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key not in options, such as an extra "id", gives -1; its name and value are skipped so
      // parsing continues.
      when (reader.selectName(options)) {
        0 -> dstCountryIso3Code = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("dstCountryIso3Code", "dstCountryIso3Code", reader)
        1 -> dstCurrencyIso3Code = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("dstCurrencyIso3Code", "dstCurrencyIso3Code", reader)
        2 -> transferMethod = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("transferMethod", "transferMethod", reader)
        3 -> fields = listOfOutputFieldAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("fields", "fields", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With, say, no transferMethod key in the input, this throws instead of building a request
    // that holds null.
    return CreateRecipientAccountRequest(
        dstCountryIso3Code = dstCountryIso3Code ?: throw
            Util.missingProperty("dstCountryIso3Code", "dstCountryIso3Code", reader),
        dstCurrencyIso3Code = dstCurrencyIso3Code ?: throw
            Util.missingProperty("dstCurrencyIso3Code", "dstCurrencyIso3Code", reader),
        transferMethod = transferMethod ?: throw
            Util.missingProperty("transferMethod", "transferMethod", reader),
        fields = fields ?: throw Util.missingProperty("fields", "fields", reader)
    )
  }

  /**
   * A null request throws rather than writing JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: CreateRecipientAccountRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dstCountryIso3Code")
    stringAdapter.toJson(writer, value_.dstCountryIso3Code)
    writer.name("dstCurrencyIso3Code")
    stringAdapter.toJson(writer, value_.dstCurrencyIso3Code)
    writer.name("transferMethod")
    stringAdapter.toJson(writer, value_.transferMethod)
    writer.name("fields")
    listOfOutputFieldAdapter.toJson(writer, value_.fields)
    writer.endObject()
  }
}
