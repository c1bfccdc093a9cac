/*
 * Converts OutputField.Phone to and from JSON, where id, name and type are strings and value is a
 * nested object handled by the PhoneValue adapter that the Moshi instance supplies. fromJson
 * records each key seen by clearing a bit in a mask. It then chooses between the direct
 * constructor and a defaults constructor that is found by reflection and cached. toJson writes the
 * four keys in a fixed order and delegates the nested object to the same PhoneValue adapter.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class OutputField_PhoneJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OutputField.Phone>() {
  /**
   * Positions in this list match the when branches in fromJson, so the two must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "type", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * Delegates the whole nested value object, so that adapter's own key and null rules apply inside
   * value.
   */
  private val phoneValueAdapter: JsonAdapter<OutputField.Phone.PhoneValue> =
      moshi.adapter(OutputField.Phone.PhoneValue::class.java, emptySet(), "value")

  @Volatile
  private var constructorRef: Constructor<OutputField.Phone>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("OutputField.Phone").append(')')
  }

  override fun fromJson(reader: JsonReader): OutputField.Phone {
    var id: String? = null
    var name: String? = null
    var type: String? = null
    var value_: OutputField.Phone.PhoneValue? = null
    // Bits 0 to 3 track id, name, type and value, and a bit still set after the loop means that
    // key never appeared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
            mask0 = mask0 and 0xfffffffe.toInt()
          }
        1 -> {
            name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                reader)
            mask0 = mask0 and 0xfffffffd.toInt()
          }
        2 -> {
            type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                reader)
            mask0 = mask0 and 0xfffffffb.toInt()
          }
        3 -> {
            // A nested JSON null is rejected here, while a nested object that is present but
            // malformed fails inside phoneValueAdapter.
            value_ = phoneValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                "value", reader)
            mask0 = mask0 and 0xfffffff7.toInt()
          }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When all four keys are present, bits 0 to 3 are cleared, giving 0xfffffff0. If id alone is
    // missing the mask is 0xfffffff1, and parsing goes to the defaults constructor.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with reflection-readable default values were present.
      return OutputField.Phone(
        id = id as String,
        name = name as String,
        type = type as String,
        value = value_ as OutputField.Phone.PhoneValue
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<OutputField.Phone> =
          this.constructorRef ?:
              OutputField.Phone::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, OutputField.Phone.PhoneValue::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }

      // The mask makes Kotlin substitute declared defaults for every parameter whose bit remains
      // set, and the null fills the marker slot.
      val result = localConstructor.newInstance(
          id,
          name,
          type,
          value_,
          mask0,
          null
      )
      return result
    }
  }

  /**
   * Throws for null instead of emitting JSON null, then writes all four keys.
   */
  override fun toJson(writer: JsonWriter, `value_`: OutputField.Phone?) {
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)

    writer.name("name")
    stringAdapter.toJson(writer, value_.name)

    writer.name("type")
    stringAdapter.toJson(writer, value_.type)

    writer.name("value")
    phoneValueAdapter.toJson(writer, value_.value)

    writer.endObject()
  }
}
