/*
 * Converts a Dropdown output field to and from a JSON object with Moshi, handing each property to
 * a String, nullable String or OutputFieldType adapter obtained once from the Moshi instance.
 * fromJson accepts names in any order and skips unknown ones. It tracks in a bitmask which
 * parameters with defaults were present, then calls the constructor directly if all were present,
 * or a cached reflective defaults constructor otherwise. toJson writes all five properties in a
 * fixed order.
 */
package com.calvovio.readyremit.sdk.core.data.dto.field

import com.calvovio.readyremit.sdk.core.data.dto.field.OutputFieldDto.Dropdown
import com.calvovio.readyremit.sdk.core.domain.model.field.OutputFieldType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class OutputFieldDto_DropdownJsonAdapter(moshi: Moshi) : JsonAdapter<Dropdown>() {
  /**
   * selectName returns the index of a name in this list, so the order must match the branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "value", "type",
      "displayValue")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val outputFieldTypeAdapter: JsonAdapter<OutputFieldType> =
      moshi.adapter(OutputFieldType::class.java, emptySet(), "type")

  /**
   * Filled on the first reflective lookup and reused after that; volatile so other threads see it,
   * and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Dropdown>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("OutputFieldDto.Dropdown").append(')')
      }

  override fun fromJson(reader: JsonReader): Dropdown {
    // Starts with every bit set. Bits 1 to 4 are cleared when name, value, type or displayValue is
    // read, and a bit still set tells Kotlin's defaults constructor to use that parameter's
    // default.
    var mask0 = -1

    var id: String? = null
    var name: String? = null
    var value: String? = null
    var type: OutputFieldType? = null
    var displayValue: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for id fails here, while an absent id fails later through
        // missingProperty.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          value = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          type = outputFieldTypeAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("type", "type", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          displayValue = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: reading all four defaulted names clears bits 1 to 4 of -1, giving 0xffffffe1;
    // type!! then holds because bit 3 is cleared only after a non-null read.
    if (mask0 == 0xffffffe1.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Dropdown(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name,
        value = value,
        type = type!!,
        displayValue = displayValue
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Dropdown> = this.constructorRef ?:
          Dropdown::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, OutputFieldType::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
      }
      // The trailing null fills the marker parameter. An object holding only id keeps bits 1 to 4
      // set, so all four parameters take their defaults.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          name,
          value,
          type,
          displayValue,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Dropdown?) {
    // A null instance throws instead of writing JSON null; wrapping the adapter with nullSafe()
    // handles null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.name("type")
    outputFieldTypeAdapter.toJson(writer, value_.type)
    writer.name("displayValue")
    nullableStringAdapter.toJson(writer, value_.displayValue)
    writer.endObject()
  }
}
