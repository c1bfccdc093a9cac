/*
 * Converts GetTransfer.CustomerDetails to and from JSON objects with Moshi, matching the nine
 * known keys by index and skipping any others. fromJson gathers values into locals and clears one
 * mask bit for each defaulted parameter it sees. It then calls the constructor directly or, if
 * some defaulted key was absent, a cached reflective constructor that takes the mask. toJson
 * writes all nine keys in a fixed order. stringAdapter rejects null for required fields, while
 * nullableStringAdapter lets null through.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class GetTransfer_CustomerDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetTransfer.CustomerDetails>() {
  /**
   * The position of each name here is the index selectName returns, so reordering this list
   * changes which branch in fromJson handles each key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "addressLine1",
      "addressLine2", "addressCity", "addressState", "addressCountry", "addressZipCode",
      "phoneNumber", "website")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "addressLine2")

  /**
   * Holds the defaults constructor after the first lookup. Volatile makes a stored reference
   * visible to other threads, and a race only repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<GetTransfer.CustomerDetails>? = null

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("GetTransfer.CustomerDetails").append(')') }

  override fun fromJson(reader: JsonReader): GetTransfer.CustomerDetails {
    var name: String? = null
    var addressLine1: String? = null
    var addressLine2: String? = null
    var addressCity: String? = null
    var addressState: String? = null
    var addressCountry: String? = null
    var addressZipCode: String? = null
    var phoneNumber: String? = null
    var website: String? = null
    // Starts as all ones. Bits 0 to 6 stand for name through addressZipCode, and a bit stays set
    // when that key never appears.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // A present but null value throws here, whereas an absent key leaves bit 0 set so the
          // constructor default is used.
          name = this.stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("name", "name", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          addressLine1 = this.stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("addressLine1", "addressLine1", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // A null here is kept as null, but the mask bit is still cleared, so an explicit null is
          // not replaced by the default.
          addressLine2 = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          addressCity = this.stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("addressCity", "addressCity", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          addressState = this.stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("addressState", "addressState", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          addressCountry = this.stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("addressCountry", "addressCountry", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          addressZipCode = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        // These two keys clear no mask bit, so when they are absent, null is passed for them on
        // either path.
        7 -> phoneNumber = this.nullableStringAdapter.fromJson(reader)
        8 -> website = this.nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown keys are consumed along with their whole value, so extra fields never fail
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This branch runs only if all seven defaulted keys were read, which clears the low seven bits
    // and leaves 0xffffff80. With addressLine2 missing, bit 2 stays set, so the mask is 0xffffff84
    // and the reflective path runs.
    if (mask0 == 0xffffff80.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return GetTransfer.CustomerDetails(
          name = name as String,
          addressLine1 = addressLine1 as String,
          addressLine2 = addressLine2,
          addressCity = addressCity as String,
          addressState = addressState as String,
          addressCountry = addressCountry as String,
          addressZipCode = addressZipCode,
          phoneNumber = phoneNumber,
          website = website
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<GetTransfer.CustomerDetails> = this.constructorRef ?:
          GetTransfer.CustomerDetails::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // Kotlin's synthetic constructor substitutes the default for each argument whose mask bit is
      // set. The trailing null fills the marker parameter.
      return localConstructor.newInstance(
          name,
          addressLine1,
          addressLine2,
          addressCity,
          addressState,
          addressCountry,
          addressZipCode,
          phoneNumber,
          website,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetTransfer.CustomerDetails?) {
    if (value_ == null) {
      // A null top-level value is refused rather than written, which matches the message's advice
      // to wrap the adapter with nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    this.stringAdapter.toJson(writer, value_.name)
    writer.name("addressLine1")
    this.stringAdapter.toJson(writer, value_.addressLine1)
    writer.name("addressLine2")
    this.nullableStringAdapter.toJson(writer, value_.addressLine2)
    writer.name("addressCity")
    this.stringAdapter.toJson(writer, value_.addressCity)
    writer.name("addressState")
    this.stringAdapter.toJson(writer, value_.addressState)
    writer.name("addressCountry")
    this.stringAdapter.toJson(writer, value_.addressCountry)
    writer.name("addressZipCode")
    this.nullableStringAdapter.toJson(writer, value_.addressZipCode)
    writer.name("phoneNumber")
    this.nullableStringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("website")
    this.nullableStringAdapter.toJson(writer, value_.website)
    writer.endObject()
  }
}
