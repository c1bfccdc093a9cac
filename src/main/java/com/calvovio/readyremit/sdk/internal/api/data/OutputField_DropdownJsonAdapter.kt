/*
 * Converts OutputField.Dropdown to and from a JSON object with five string keys using Moshi.
 * fromJson reads the keys in any order into locals and records each one seen in a bit mask. When
 * all five keys are present it calls the plain constructor. Otherwise it calls Kotlin's defaults
 * constructor, which it finds by reflection once and then caches. toJson writes every field back
 * in a fixed order, and both directions share the one String adapter fetched from the Moshi
 * instance at construction.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class OutputField_DropdownJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OutputField.Dropdown>() {
  /**
   * The index of each name here is the case number selectName returns in fromJson, so reordering
   * this list means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "type", "value",
      "displayText")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * Holds the defaults constructor after its first lookup; if two threads race, the lookup simply
   * runs twice and one result is stored.
   */
  @Volatile
  private var constructorRef: Constructor<OutputField.Dropdown>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("OutputField.Dropdown").append(')')
  }

  override fun fromJson(reader: JsonReader): OutputField.Dropdown {
    var id: String? = null
    var name: String? = null
    var type: String? = null
    var value_: String? = null
    var displayText: String? = null
    // Starts with all 32 bits set, and each field read clears its own bit, from id at bit 0 to
    // displayText at bit 4, so a bit still set marks a key absent from the JSON. A repeated key
    // overwrites the local and leaves its bit cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null is rejected with an exception instead of being stored, and the
            // same holds for every field below.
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
            value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
                reader)
            mask0 = mask0 and 0xfffffff7.toInt()
          }
        4 -> {
            displayText = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("displayText", "displayText", reader)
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
    // With all five keys present the mask is -1 with its low five bits cleared, 0xffffffe0. If
    // only displayText is missing, bit 4 stays set, giving 0xfffffff0, and parsing takes the
    // reflective path.
    if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with reflection-readable default values were present.
      return OutputField.Dropdown(
        id = id as String,
        name = name as String,
        type = type as String,
        value = value_ as String,
        displayText = displayText as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<OutputField.Dropdown> =
          this.constructorRef ?:
              OutputField.Dropdown::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }

      // The mask argument tells the Kotlin defaults constructor which parameters to replace with
      // their declared defaults, so the null locals passed in those slots are ignored. The final
      // null fills the marker parameter.
      val result = localConstructor.newInstance(
          id,
          name,
          type,
          value_,
          displayText,
          mask0,
          null
      )
      return result
    }
  }

  /**
   * A null value is rejected instead of being written as JSON null, and all five fields are always
   * written with none omitted.
   */
  override fun toJson(writer: JsonWriter, `value_`: OutputField.Dropdown?) {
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
    stringAdapter.toJson(writer, value_.value)

    writer.name("displayText")
    stringAdapter.toJson(writer, value_.displayText)

    writer.endObject()
  }
}
