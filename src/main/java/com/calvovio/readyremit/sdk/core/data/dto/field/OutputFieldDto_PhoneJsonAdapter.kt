/*
 * Converts a Phone output field to and from JSON with Moshi, reading the nested value object
 * through a PhoneDataDto adapter and the other properties through String, nullable String and
 * OutputFieldType adapters. fromJson accepts names in any order and skips unknown ones. id and
 * value are required and name may be null. Only type is tracked in the bitmask, so a missing type
 * is the only case that reaches the cached reflective defaults constructor. toJson writes the four
 * properties in a fixed order.
 */
package com.calvovio.readyremit.sdk.core.data.dto.field

import com.calvovio.readyremit.sdk.core.data.dto.field.OutputFieldDto.Phone
import com.calvovio.readyremit.sdk.core.domain.model.field.OutputFieldType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class OutputFieldDto_PhoneJsonAdapter(moshi: Moshi) : JsonAdapter<Phone>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "value", "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * The nested value object is parsed by whatever adapter Moshi resolves for PhoneDataDto, so that
   * adapter's rules for absent or null members apply inside it.
   */
  private val phoneDataDtoAdapter: JsonAdapter<Phone.PhoneDataDto> =
      moshi.adapter(OutputFieldDto.Phone.PhoneDataDto::class.java, emptySet(), "value")

  private val outputFieldTypeAdapter: JsonAdapter<OutputFieldType> =
      moshi.adapter(OutputFieldType::class.java, emptySet(), "type")

  @Volatile
  private var constructorRef: Constructor<Phone>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("OutputFieldDto.Phone").append(')')
      }

  override fun fromJson(reader: JsonReader): Phone {
    // Only bit 3, for type, is ever cleared; the other bits stay set, and id, name and value are
    // passed explicitly in both branches.
    var mask0 = -1

    var id: String? = null
    var name: String? = null
    var value_: Phone.PhoneDataDto? = null
    var type: OutputFieldType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // name has no mask bit and is passed on as read, so an absent name and an explicit null
        // both give null.
        1 -> name = nullableStringAdapter.fromJson(reader)
        // An explicit null for value is rejected; the error names the property value__ alongside
        // the JSON name value.
        2 -> value_ = phoneDataDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
            "value", reader)
        3 -> {
          type = outputFieldTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
              "type", reader)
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
    // Example: an object with id, value and type clears only bit 3, turning -1 into 0xfffffff7, so
    // the direct constructor runs. Without type the mask stays -1 and the reflective branch
    // applies type's default.
    if (mask0 == 0xfffffff7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Phone(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name,
        value = value_ ?: throw Util.missingProperty("value__", "value", reader),
        type = type!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Phone> = this.constructorRef ?:
          Phone::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          OutputFieldDto.Phone.PhoneDataDto::class.java, OutputFieldType::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
      }
      // id and value are checked here too, so a missing required property fails before any
      // instance is built.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          name,
          value_ ?: throw Util.missingProperty("value__", "value", reader),
          type,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Phone?) {
    // Throws on a null instance rather than writing JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("value")
    phoneDataDtoAdapter.toJson(writer, value_.value)
    writer.name("type")
    outputFieldTypeAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
