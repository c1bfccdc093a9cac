/*
 * Reads and writes CreateSenderAccount objects as JSON objects with six named members. fromJson
 * matches each name against options and decodes the value with a shared string or list adapter. It
 * rejects explicit nulls and skips unknown members. Only accountType records its presence in a bit
 * mask. That mask chooses between the plain constructor and a reflective constructor that takes
 * the mask plus a marker, which is cached in constructorRef. toJson writes all six members in a
 * fixed order.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreateSenderAccountJsonAdapter(moshi: Moshi) : JsonAdapter<CreateSenderAccount>() {
  /**
   * The capacity 41 is the exact length of the result: 21 characters for the prefix, 19 for the
   * class name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("CreateSenderAccount").append(')')
    }

  /**
   * selectName returns the index of a name in this list, so the order here must match the branch
   * numbers 0 to 5 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("countryIso3Code",
      "currencyIso3Code", "accountType", "accountHolderId", "name", "fields")

  /**
   * One adapter serves all five string members; the last argument is the member name Moshi reports
   * in errors from it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "countryIso3Code")

  private val listOfOutputFieldAdapter: JsonAdapter<List<OutputField>> =
      moshi.adapter<List<OutputField>>(Types.newParameterizedType(List::class.java, OutputField::class.java),
      emptySet(), "fields")

  /**
   * Marked volatile so that a constructor stored by one thread is visible to others.
   */
  @Volatile
  private var constructorRef: Constructor<CreateSenderAccount>? = null

  override fun fromJson(reader: JsonReader): CreateSenderAccount {
    var countryIso3Code: String? = null
    var currencyIso3Code: String? = null
    var accountType: String? = null
    var accountHolderId: String? = null
    var name: String? = null
    var fields: List<OutputField>? = null
    // All bits start set; clearing bit 2 records that accountType was read, leaving mask0 at -5
    // (~4).
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A member given as JSON null throws through unexpectedNull, while a member that never
        // appears is caught after the loop by missingProperty.
        0 -> countryIso3Code = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("countryIso3Code", "countryIso3Code", reader)
        1 -> currencyIso3Code = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("currencyIso3Code", "currencyIso3Code", reader)
        2 -> {
          accountType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountType",
              "accountType", reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> accountHolderId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("accountHolderId", "accountHolderId", reader)
        4 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        5 -> fields = listOfOutputFieldAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("fields", "fields", reader)
      }
    }
    reader.endObject()
    // All defaulted properties were present: call the primary constructor directly.
    @Suppress("UNCHECKED_CAST")
    if (mask0 == (1 shl 2).inv()) {
      // Reached only when accountType was read, so its cast holds; any other absent member throws
      // here.
      return CreateSenderAccount(
        countryIso3Code = countryIso3Code ?: throw Util.missingProperty("countryIso3Code", "countryIso3Code", reader),
        currencyIso3Code = currencyIso3Code ?: throw Util.missingProperty("currencyIso3Code", "currencyIso3Code", reader),
        accountType = accountType as String,
        accountHolderId = accountHolderId ?: throw Util.missingProperty("accountHolderId", "accountHolderId", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        fields = fields ?: throw Util.missingProperty("fields", "fields", reader)
      )
    } else {
      // With accountType absent, mask0 stays -1 and its set bit 2 tells this constructor to use
      // the declared default. The constructor is looked up by exact parameter types, ending with
      // the mask int and the marker class.
      val localConstructor: Constructor<CreateSenderAccount> = this.constructorRef ?:
          CreateSenderAccount::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          List::class.java, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // An absent accountType is passed as null here, and the trailing null fills the marker
      // parameter.
      return localConstructor.newInstance(
          countryIso3Code ?: throw Util.missingProperty("countryIso3Code", "countryIso3Code", reader),
          currencyIso3Code ?: throw Util.missingProperty("currencyIso3Code", "currencyIso3Code", reader),
          accountType,
          accountHolderId ?: throw Util.missingProperty("accountHolderId", "accountHolderId", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          fields ?: throw Util.missingProperty("fields", "fields", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CreateSenderAccount?) {
    // A null value is rejected instead of being written as JSON null; wrapping with nullSafe
    // allows it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("countryIso3Code")
    stringAdapter.toJson(writer, value_.countryIso3Code)
    writer.name("currencyIso3Code")
    stringAdapter.toJson(writer, value_.currencyIso3Code)
    writer.name("accountType")
    stringAdapter.toJson(writer, value_.accountType)
    writer.name("accountHolderId")
    stringAdapter.toJson(writer, value_.accountHolderId)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("fields")
    listOfOutputFieldAdapter.toJson(writer, value_.fields)
    writer.endObject()
  }
}
