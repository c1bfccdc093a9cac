/*
 * Converts OutputField.Phone.PhoneValue to and from a JSON object holding two strings and one
 * integer. fromJson collects the keys in any order and marks each one in a bit mask. It constructs
 * directly when all three are present, or through a cached reflective defaults constructor when
 * some are missing. toJson always writes all three keys. The String and Int adapters come from the
 * Moshi instance at construction.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class OutputField_Phone_PhoneValueJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OutputField.Phone.PhoneValue>() {
  private val options: JsonReader.Options = JsonReader.Options.of("number", "countryIso3Code",
      "countryPhoneCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "number")

  /**
   * Fetched for the primitive int type, matching the non-null Int field it fills.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "countryPhoneCode")

  @Volatile
  private var constructorRef: Constructor<OutputField.Phone.PhoneValue>? = null

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("OutputField.Phone.PhoneValue").append(')')
  }

  override fun fromJson(reader: JsonReader): OutputField.Phone.PhoneValue {
    var number: String? = null
    var countryIso3Code: String? = null
    // Starts at 0 because a primitive cannot hold null. If the key is absent this 0 is still
    // passed, but it is ignored, because bit 2 stays set and the defaults constructor uses the
    // declared default instead.
    var countryPhoneCode: Int = 0
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            number = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number", "number",
                reader)
            mask0 = mask0 and 0xfffffffe.toInt()
          }
        1 -> {
            countryIso3Code = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("countryIso3Code", "countryIso3Code", reader)
            mask0 = mask0 and 0xfffffffd.toInt()
          }
        2 -> {
            // A JSON null for the code throws instead of becoming 0.
            countryPhoneCode = intAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("countryPhoneCode", "countryPhoneCode", reader)
            mask0 = mask0 and 0xfffffffb.toInt()
          }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All three keys together clear bits 0 to 2, giving 0xfffffff8. With only number and
    // countryIso3Code the mask is 0xfffffffc, so countryPhoneCode takes its default through
    // reflection.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with reflection-readable default values were present.
      return OutputField.Phone.PhoneValue(
        number = number as String,
        countryIso3Code = countryIso3Code as String,
        countryPhoneCode = countryPhoneCode
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<OutputField.Phone.PhoneValue> =
          this.constructorRef ?:
              OutputField.Phone.PhoneValue::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }

      // Argument order must match the getDeclaredConstructor signature above: the three fields,
      // then the mask, then null for the marker.
      val result = localConstructor.newInstance(
          number,
          countryIso3Code,
          countryPhoneCode,
          mask0,
          null
      )
      return result
    }
  }

  /**
   * Null input throws; otherwise the keys are written in the order number, countryIso3Code,
   * countryPhoneCode.
   */
  override fun toJson(writer: JsonWriter, `value_`: OutputField.Phone.PhoneValue?) {
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("number")
    stringAdapter.toJson(writer, value_.number)

    writer.name("countryIso3Code")
    stringAdapter.toJson(writer, value_.countryIso3Code)

    writer.name("countryPhoneCode")
    intAdapter.toJson(writer, value_.countryPhoneCode)

    writer.endObject()
  }
}
