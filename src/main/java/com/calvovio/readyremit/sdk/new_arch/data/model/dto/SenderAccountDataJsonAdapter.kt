/*
 * Converts SenderAccountData to and from JSON for Moshi as a hand-coded adapter. Three child
 * adapters, each built once from the Moshi instance passed in, do the value work: non-null
 * strings, nullable strings and the OutputField list. fromJson gathers each property into a local,
 * then builds the object only after the whole JSON object is read. toJson writes the seven
 * properties back in a fixed order.
 */
package com.calvovio.readyremit.sdk.new_arch.data.model.dto

import com.calvovio.readyremit.sdk.internal.api.data.OutputField
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SenderAccountDataJsonAdapter(
  moshi: Moshi)
  : JsonAdapter<SenderAccountData>()
{
  /**
   * The position of each name here is the index selectName returns, so the when branches in
   * fromJson must keep this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "accountId", 
      "name", 
      "accountType", 
      "accountHolderId", 
      "currencyIso3Code", 
      "countryIso3Code", 
      "fields"
  )

  /**
   * Plain string adapter; the non-null rule is enforced in fromJson, not by this adapter, by
   * throwing when it returns null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "accountId")

  /**
   * Used for name and accountHolderId, where a JSON null is accepted and kept as null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * Adapter for a List of OutputField, resolved through Moshi's parameterized type so each element
   * goes through the OutputField adapter.
   */
  private val listOfOutputFieldAdapter: JsonAdapter<List<OutputField>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OutputField::class.java),
      emptySet(), "fields")

  /**
   * Builds "GeneratedJsonAdapter(SenderAccountData)"; 39 is only the initial buffer capacity.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("SenderAccountData").append(')') }

  /**
   * If a key appears twice, the later value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): SenderAccountData {
    var accountId: String? = null
    var name: String? = null
    var accountType: String? = null
    var accountHolderId: String? = null
    var currencyIso3Code: String? = null
    var countryIso3Code: String? = null
    var fields: List<OutputField>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A result of -1 means the key is not among the seven options.
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown keys are consumed along with their whole value, so extra server fields are
          // ignored rather than rejected.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for a required string fails here with unexpectedNull; a key that
        // is absent is caught later by missingProperty.
        0 -> accountId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountId", "accountId", reader)
        // For the two nullable properties, an explicit null and a missing key both end up as null.
        1 -> name = this.nullableStringAdapter.fromJson(reader)
        2 -> accountType = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountType", "accountType", reader)
        3 -> accountHolderId = this.nullableStringAdapter.fromJson(reader)
        4 -> currencyIso3Code = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencyIso3Code", "currencyIso3Code", reader)
        5 -> countryIso3Code = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryIso3Code", "countryIso3Code", reader)
        // A null list is rejected, but an empty array is accepted and gives an empty list.
        6 -> fields = this.listOfOutputFieldAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fields", "fields", reader)
      }
    }
    reader.endObject()
    // Each required local still null here means its key never appeared, which throws
    // missingProperty naming that property.
    return SenderAccountData(
        accountId = accountId ?: throw Util.missingProperty("accountId", "accountId", reader),
        name = name, 
        accountType = accountType ?:
            throw Util.missingProperty("accountType", "accountType", reader) 
        ,
        accountHolderId = accountHolderId, 
        currencyIso3Code = currencyIso3Code ?:
            throw Util.missingProperty("currencyIso3Code", "currencyIso3Code",
                reader) 
        ,
        countryIso3Code = countryIso3Code ?:
            throw Util.missingProperty("countryIso3Code", "countryIso3Code", reader) 
        ,
        fields = fields ?: throw Util.missingProperty("fields", "fields", reader)
    )
  }

  /**
   * Writes every property in options order, passing name and accountHolderId to the writer even
   * when they are null.
   */
  override fun toJson(writer: JsonWriter, value_: SenderAccountData?) {
    // The adapter refuses null itself; callers needing null support must wrap it with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accountId")
    this.stringAdapter.toJson(writer, value_.accountId)
    writer.name("name")
    this.nullableStringAdapter.toJson(writer, value_.name)
    writer.name("accountType")
    this.stringAdapter.toJson(writer, value_.accountType)
    writer.name("accountHolderId")
    this.nullableStringAdapter.toJson(writer, value_.accountHolderId)
    writer.name("currencyIso3Code")
    this.stringAdapter.toJson(writer, value_.currencyIso3Code)
    writer.name("countryIso3Code")
    this.stringAdapter.toJson(writer, value_.countryIso3Code)
    writer.name("fields")
    this.listOfOutputFieldAdapter.toJson(writer, value_.fields)
    writer.endObject()
  }
}
