/*
 * Converts JSON objects to and from InputField.Text for Moshi. fromJson matches each known key
 * against the options table and decodes it with one of four delegate adapters. It records in a
 * bitmask which values with defaults appeared. If all of them appeared it calls the primary
 * constructor directly; otherwise it uses the reflective defaults constructor cached in
 * constructorRef. hasError is not a constructor argument, so it is set on the built object
 * afterwards. toJson writes all eleven properties back in a fixed key order.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [com.calvovio.readyremit.sdk.internal.api.data.InputField.Text]
 */
internal class InputField_TextJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InputField.Text>() {
  /**
   * Key order sets the index selectName returns, so the when branches in fromJson and the mask
   * bits tied to them depend on it; inserting a key anywhere but the end shifts every later
   * branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fieldType", "fieldId",
      "name", "isRequired", "visibility", "placeholderText", "hintText", "minLength", "maxLength",
      "regex", "hasError")

  /**
   * One adapter per value type is shared by every key of that type, so all string keys go through
   * this single instance.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "fieldType")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isRequired")

  private val visibilityAdapter: JsonAdapter<InputField.Visibility> =
      moshi.adapter(InputField.Visibility::class.java, emptySet(), "visibility")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "minLength")

  /**
   * Holds the defaults constructor after its first reflective lookup; being volatile, a stored
   * value is seen by other threads, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<InputField.Text>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("InputField.Text").append(')') 
      }

  override fun fromJson(reader: JsonReader): InputField.Text {
    var fieldType: String? = null
    var fieldId: String? = null
    var name: String? = null
    var isRequired: Boolean = false
    var visibility: InputField.Visibility? = null
    var placeholderText: String? = null
    var hintText: String? = null
    var minLength: Int = 0
    var maxLength: Int = 0
    var regex: String? = null
    var hasError: Boolean? = null
    // Starts with every bit set; each value read clears its own bit, from fieldType 0x1 up to
    // regex 0x200, and any bits still set tell the defaults constructor which parameters to fill
    // in.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value is skipped as well as the name so the reader ends up at the next name.
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null is rejected rather than treated as absent, so it never falls
          // back to a default.
          fieldType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fieldType",
              "fieldType", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          fieldId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fieldId", "fieldId",
              reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          isRequired = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRequired",
              "isRequired", reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          // No mask bit is cleared here: visibility has no default, so if it is absent,
          // missingProperty throws on both construction paths.
          visibility = visibilityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("visibility",
              "visibility", reader)
        }
        5 -> {
          placeholderText = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("placeholderText", "placeholderText", reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          hintText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hintText",
              "hintText", reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          minLength = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minLength",
              "minLength", reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          maxLength = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxLength",
              "maxLength", reader)
          mask0 = mask0 and 0x00000100.inv()
        }
        9 -> {
          regex = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("regex", "regex",
              reader)
          mask0 = mask0 and 0x00000200.inv()
        }
        10 -> {
          // hasError stays nullable so that a missing key can be told apart from false when it is
          // applied after construction.
          hasError = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasError",
              "hasError", reader)
        }
        else -> {
        }
      }
    }
    reader.endObject()
    val result: InputField.Text
    // -1008 means every parameter that has a default value was read
    if (mask0 == -1008) {
      // The nine cleared bits sum to 1+2+4+8+32+64+128+256+512 = 1007, and -1 with those cleared
      // is -1008; bit 0x10 is never touched, so the casts here hold because each of those values
      // was assigned non-null.
      result = InputField.Text(fieldType as String, fieldId as String, name as String, isRequired,
          visibility ?: throw Util.missingProperty("visibility", "visibility", reader),
          placeholderText as String, hintText as String, minLength, maxLength, regex as String)
    } else {
      // Use the synthetic defaults constructor so that missing values get their defaults
      val localConstructor: Constructor<InputField.Text> = this.constructorRef ?:
          InputField.Text::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Boolean::class.java, InputField.Visibility::class.java,
          String::class.java, String::class.java, Int::class.java, Int::class.java,
          String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Arguments follow Kotlin's defaults-constructor layout: the ten values, then mask0, whose
      // set bits mark parameters to default, then null in the marker slot; unread values pass as
      // null or zero and are replaced.
      result = localConstructor.newInstance(*arrayOf<Any?>(fieldType, fieldId, name, isRequired,
          visibility ?: throw Util.missingProperty("visibility", "visibility", reader),
          placeholderText, hintText, minLength, maxLength, regex, mask0, null))
    }
    // When the key was missing, the value the constructor gave hasError is kept.
    result.hasError = hasError ?: result.hasError
    return result
  }

  override fun toJson(writer: JsonWriter, value_: InputField.Text?) {
    // A null value is refused outright; callers that write nullable values wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, defaults included, so a round trip turns defaulted values into
    // explicit keys.
    writer.beginObject()
    writer.name("fieldType")
    stringAdapter.toJson(writer, value_.fieldType)
    writer.name("fieldId")
    stringAdapter.toJson(writer, value_.fieldId)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("isRequired")
    booleanAdapter.toJson(writer, value_.isRequired)
    writer.name("visibility")
    visibilityAdapter.toJson(writer, value_.visibility)
    writer.name("placeholderText")
    stringAdapter.toJson(writer, value_.placeholderText)
    writer.name("hintText")
    stringAdapter.toJson(writer, value_.hintText)
    writer.name("minLength")
    intAdapter.toJson(writer, value_.minLength)
    writer.name("maxLength")
    intAdapter.toJson(writer, value_.maxLength)
    writer.name("regex")
    stringAdapter.toJson(writer, value_.regex)
    writer.name("hasError")
    booleanAdapter.toJson(writer, value_.hasError)
    writer.endObject()
  }
}
