/*
 * Converts JSON objects to and from InputField.Unhandled for Moshi. fromJson reads only
 * placeholderText and hasError and skips every other key. It then builds the object with its
 * no-argument constructor and overwrites each property that was present, so absent keys keep the
 * object's own values. toJson writes both properties back.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [com.calvovio.readyremit.sdk.internal.api.data.InputField.Unhandled]
 */
internal class InputField_UnhandledJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InputField.Unhandled>() {
  private val options: JsonReader.Options = JsonReader.Options.of("placeholderText", "hasError")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "placeholderText")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "hasError")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("InputField.Unhandled").append(')') 
      }

  override fun fromJson(reader: JsonReader): InputField.Unhandled {
    // Both start null so a missing key can be told apart from one that was read; in the missing
    // case the built object's value is kept.
    var placeholderText: String? = null
    var hasError: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null here throws instead of counting as absent.
          placeholderText = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("placeholderText", "placeholderText", reader)
        }
        1 -> {
          hasError = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasError",
              "hasError", reader)
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // No mask or reflective constructor is needed, because construction takes no arguments and
    // both values are assigned afterwards.
    val result: InputField.Unhandled = InputField.Unhandled()
    result.placeholderText = placeholderText ?: result.placeholderText
    result.hasError = hasError ?: result.hasError
    return result
  }

  override fun toJson(writer: JsonWriter, value_: InputField.Unhandled?) {
    // A null value is refused here; nullable writes need the nullSafe() wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are always emitted, even when they hold the object's own defaults.
    writer.beginObject()
    writer.name("placeholderText")
    stringAdapter.toJson(writer, value_.placeholderText)
    writer.name("hasError")
    booleanAdapter.toJson(writer, value_.hasError)
    writer.endObject()
  }
}
