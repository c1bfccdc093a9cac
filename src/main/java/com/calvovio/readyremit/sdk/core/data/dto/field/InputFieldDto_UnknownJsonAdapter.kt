/*
 * Converts JSON objects to and from InputFieldDto.Unknown with Moshi, mapping eight keys, with the
 * key fieldId feeding the id property. fromJson reads keys in any order through shared delegate
 * adapters and clears one bit of a mask for each key it sees. It then uses the direct constructor
 * when all eight keys were present, or otherwise a cached reflective constructor that fills in
 * parameter defaults. The OutputFieldType parameter is never read or written, so it always takes
 * its default. toJson writes the same eight keys in a fixed order.
 */
package com.calvovio.readyremit.sdk.core.data.dto.field

import com.calvovio.readyremit.sdk.core.domain.model.field.InputField
import com.calvovio.readyremit.sdk.core.domain.model.field.OutputFieldType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class `InputFieldDto_UnknownJsonAdapter`(
  moshi: Moshi,
) : JsonAdapter<InputFieldDto.Unknown>() {
  /**
   * Key order matters: selectName returns the index into this list, and the when branches in
   * fromJson are keyed to those indexes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fieldId", "name", "isRequired",
      "visibility", "hintText", "placeholderText", "hasError", "sortOrder")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isRequired")

  private val visibilityAdapter: JsonAdapter<InputField.Visibility> =
      moshi.adapter(InputField.Visibility::class.java, emptySet(), "visibility")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "sortOrder")

  @Volatile
  private var constructorRef: Constructor<InputFieldDto.Unknown>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("InputFieldDto.Unknown").append(')') }

  override fun fromJson(reader: JsonReader): InputFieldDto.Unknown {
    var id: String? = null
    var name: String? = null
    // These initial values only reach the constructor when the key is absent, and in that case the
    // bit for the key is still set, so the constructor's default replaces them.
    var isRequired: kotlin.Boolean? = false
    var visibility: InputField.Visibility? = null
    var hintText: String? = null
    var placeholderText: String? = null
    var hasError: kotlin.Boolean? = false
    var sortOrder: kotlin.Int? = 0
    // The mask starts with all bits set. Each bit stands for one constructor parameter, and a set
    // bit means "use the default".
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("id", "fieldId", reader)
          // A JSON null is rejected here and for every other key. Only a missing key falls back to
          // a default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("name", "name", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        2 -> {
          isRequired = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isRequired", "isRequired", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        3 -> {
          visibility = visibilityAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("visibility", "visibility", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        4 -> {
          hintText = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("hintText", "hintText", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        5 -> {
          placeholderText = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("placeholderText", "placeholderText", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        6 -> {
          hasError = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("hasError", "hasError", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        7 -> {
          sortOrder = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("sortOrder", "sortOrder", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Bit 1 belongs to the OutputFieldType parameter and is never cleared. So 0xfffffe02 means all
    // eight keys were seen. For example, if hintText is missing, bit 5 stays set, mask0 is
    // 0xfffffe22, and the reflective path runs.
    if (mask0 == 0xfffffe02.toInt()) {
      return InputFieldDto.Unknown(
        id = id as String,
        name = name as String,
        isRequired = isRequired!!,
        visibility = visibility as InputField.Visibility,
        hintText = hintText as String,
        placeholderText = placeholderText as String,
        hasError = hasError!!,
        sortOrder = sortOrder!!,
      )
    } else {
      // This is the constructor with the extra int mask and marker parameters that Kotlin emits
      // for default arguments.
      val localConstructor: Constructor<InputFieldDto.Unknown> = this.constructorRef ?:
          InputFieldDto.Unknown::class.java.getDeclaredConstructor(String::class.java,
          OutputFieldType::class.java, String::class.java, Boolean::class.java,
          InputField.Visibility::class.java, String::class.java, String::class.java, Boolean::class.java,
          Int::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // null is passed for the OutputFieldType slot, and its set mask bit makes the default apply.
      // The trailing null fills the marker parameter.
      return localConstructor.newInstance(id, null, name, isRequired, visibility, hintText, placeholderText,
          hasError, sortOrder, mask0, null)
    }
  }

  /**
   * A null value throws instead of writing JSON null. Callers must wrap the adapter with nullSafe
   * to allow nulls.
   */
  override fun toJson(writer: JsonWriter, value_: InputFieldDto.Unknown?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, including values that came from defaults, so the output always
    // carries all eight keys.
    writer.beginObject()
    writer.name("fieldId")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("isRequired")
    booleanAdapter.toJson(writer, value_.isRequired)
    writer.name("visibility")
    visibilityAdapter.toJson(writer, value_.visibility)
    writer.name("hintText")
    stringAdapter.toJson(writer, value_.hintText)
    writer.name("placeholderText")
    stringAdapter.toJson(writer, value_.placeholderText)
    writer.name("hasError")
    booleanAdapter.toJson(writer, value_.hasError)
    writer.name("sortOrder")
    intAdapter.toJson(writer, value_.sortOrder)
    writer.endObject()
  }
}
