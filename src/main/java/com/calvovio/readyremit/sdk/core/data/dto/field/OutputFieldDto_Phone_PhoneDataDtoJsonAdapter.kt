/*
 * Converts PhoneDataDto to and from a JSON object with Moshi, using Int, String and
 * CountryIso3Code adapters for countryPhoneCode, number and countryIso3Code. All three constructor
 * parameters have defaults, so fromJson clears bits 0 to 2 of a mask as each name is read. It
 * calls the constructor directly only when all three names arrived, and otherwise passes the mask
 * to the cached reflective defaults constructor. A present value may not be null, and toJson
 * always writes all three names.
 */
package com.calvovio.readyremit.sdk.core.data.dto.field

import com.calvovio.readyremit.sdk.core.data.dto.field.OutputFieldDto.Phone.PhoneDataDto
import com.calvovio.readyremit.sdk.core.domain.model.CountryIso3Code
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class OutputFieldDto_Phone_PhoneDataDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<PhoneDataDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("countryPhoneCode", "number",
      "countryIso3Code")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(),
      "countryPhoneCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "number")

  private val countryIso3CodeAdapter: JsonAdapter<CountryIso3Code> =
      moshi.adapter(CountryIso3Code::class.java, emptySet(), "countryIso3Code")

  @Volatile
  private var constructorRef: Constructor<PhoneDataDto>? = null

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("OutputFieldDto.Phone.PhoneDataDto").append(')')
      }

  override fun fromJson(reader: JsonReader): PhoneDataDto {
    var mask0 = -1
    // Starts at 0 rather than null because the reflective constructor takes a primitive int, which
    // cannot receive null; while bit 0 stays set, the 0 is replaced by the default.
    var countryPhoneCode: Int? = 0
    var number: String? = null
    var countryIso3Code: CountryIso3Code? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null is rejected rather than treated as absent, so it never falls back to
          // the default.
          countryPhoneCode = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("countryPhoneCode", "countryPhoneCode", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          number = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number", "number",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          countryIso3Code = countryIso3CodeAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("countryIso3Code", "countryIso3Code", reader)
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
    // Example: reading all three names clears bits 0, 1 and 2 of -1, giving 0xfffffff8, so the !!
    // assertions hold. An object with only number gives 0xfffffffd and goes to the reflective
    // branch.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PhoneDataDto(
        countryPhoneCode = countryPhoneCode!!,
        number = number!!,
        countryIso3Code = countryIso3Code!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PhoneDataDto> = this.constructorRef ?:
          PhoneDataDto::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, CountryIso3Code::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
      }
      // number and countryIso3Code may be null here when absent, but their bits stay set, so the
      // defaults constructor replaces them; with 0xfffffffd, countryPhoneCode and countryIso3Code
      // take their defaults.
      return localConstructor.newInstance(
          countryPhoneCode,
          number,
          countryIso3Code,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PhoneDataDto?) {
    // A null instance throws instead of writing JSON null; wrapping the adapter with nullSafe()
    // handles null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("countryPhoneCode")
    intAdapter.toJson(writer, value_.countryPhoneCode)
    writer.name("number")
    stringAdapter.toJson(writer, value_.number)
    writer.name("countryIso3Code")
    countryIso3CodeAdapter.toJson(writer, value_.countryIso3Code)
    writer.endObject()
  }
}
