/*
 * Converts InputFieldDto.Phone to and from a JSON object with Moshi, using per-type adapters taken
 * from the Moshi instance at construction. fromJson walks the object's keys against a fixed
 * options table, keeps each value in a local, and records in the bitmask mask0 which defaulted
 * constructor parameters actually appeared. If every defaulted key was seen, it calls the
 * constructor directly. Otherwise it reflectively calls the Kotlin defaults constructor, caches it
 * in constructorRef, and lets absent keys take the class's own defaults. toJson writes the keys
 * back in one fixed order.
 */
package com.calvovio.readyremit.sdk.core.data.dto.field

import androidx.compose.runtime.internal.StabilityInferred
import com.calvovio.readyremit.sdk.core.domain.model.field.InputField
import com.calvovio.readyremit.sdk.core.domain.model.field.OutputFieldType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
@StabilityInferred(parameters = 0)
class InputFieldDto_PhoneJsonAdapter(moshi: Moshi) : JsonAdapter<InputFieldDto.Phone>() {
  /**
   * selectName returns the position of a key in this list, and each when branch in fromJson is
   * tied to that position, so inserting or reordering a name shifts every branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fieldId", "name", "isRequired",
      "visibility", "hintText", "placeholderText", "hasError", "sortOrder", "minLength",
      "maxLength", "regex")

  /**
   * Shared by fieldId, name, hintText and placeholderText; a null result for any of them reaches
   * the ?: throw in fromJson, so none of them may be JSON null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isRequired")

  private val visibilityAdapter: JsonAdapter<InputField.Visibility> =
      moshi.adapter(InputField.Visibility::class.java, emptySet(), "visibility")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "sortOrder")

  /**
   * Same String type as stringAdapter but declared nullable, so regex is the only value that may
   * be null in both the JSON and the object.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "regex")

  /**
   * Looked up lazily on the first input that lacks a defaulted key. Volatile makes a stored value
   * visible to other threads. Two threads may both look it up before either stores it, which only
   * repeats the reflection.
   */
  @Volatile
  private var constructorRef: Constructor<InputFieldDto.Phone>? = null

  /**
   * Capacity 41 is the exact result length: 21 for the prefix, 19 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("InputFieldDto.Phone").append(')')
  }

  override fun fromJson(reader: JsonReader): InputFieldDto.Phone {
      var id: String? = null
      var name: String? = null
      // Placeholders only: when a key is absent its mask bit stays set, and the defaults
      // constructor then ignores the value passed, so these false and 0 values never reach the
      // object.
      var isRequired: Boolean? = false
      var visibility: InputField.Visibility? = null
      var hintText: String? = null
      var placeholderText: String? = null
      var hasError: Boolean? = false
      var sortOrder: Int? = 0
      var minLength: Int? = 0
      var maxLength: Int? = 0
      var regex: String? = null
      // Each cleared bit marks a defaulted constructor parameter that was read from the JSON
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
          // A repeated key overwrites the earlier value, and its mask bit is already cleared, so
          // the result matches a single occurrence of the last value.
          when (reader.selectName(options)) {
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
              // fieldId, name and visibility clear no bit because their parameters have no
              // default; their absence is caught only after the loop, by missingProperty.
              0 -> {
                  id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "fieldId",
                      reader)
              }
              1 -> {
                  name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                      reader)
              }
              2 -> {
                  isRequired = booleanAdapter.fromJson(reader) ?: throw
                      Util.unexpectedNull("isRequired", "isRequired", reader)
                  // Bit numbers follow the defaults constructor's parameter order, with id at 0
                  // and the OutputFieldType parameter at 1. isRequired is parameter 3, so
                  // 0xfffffff7 clears bit 3. hintText through regex clear bits 5 to 11 in the same
                  // way.
                  mask0 = mask0 and 0xfffffff7.toInt()
              }
              3 -> {
                  visibility = visibilityAdapter.fromJson(reader) ?: throw
                      Util.unexpectedNull("visibility", "visibility", reader)
              }
              4 -> {
                  hintText = stringAdapter.fromJson(reader) ?: throw
                      Util.unexpectedNull("hintText", "hintText", reader)
                  mask0 = mask0 and 0xffffffdf.toInt()
              }
              5 -> {
                  placeholderText = stringAdapter.fromJson(reader) ?: throw
                      Util.unexpectedNull("placeholderText", "placeholderText", reader)
                  mask0 = mask0 and 0xffffffbf.toInt()
              }
              6 -> {
                  hasError = booleanAdapter.fromJson(reader) ?: throw
                      Util.unexpectedNull("hasError", "hasError", reader)
                  mask0 = mask0 and 0xffffff7f.toInt()
              }
              7 -> {
                  sortOrder = intAdapter.fromJson(reader) ?: throw
                      Util.unexpectedNull("sortOrder", "sortOrder", reader)
                  mask0 = mask0 and 0xfffffeff.toInt()
              }
              8 -> {
                  minLength = intAdapter.fromJson(reader) ?: throw
                      Util.unexpectedNull("minLength", "minLength", reader)
                  mask0 = mask0 and 0xfffffdff.toInt()
              }
              9 -> {
                  maxLength = intAdapter.fromJson(reader) ?: throw
                      Util.unexpectedNull("maxLength", "maxLength", reader)
                  mask0 = mask0 and 0xfffffbff.toInt()
              }
              10 -> {
                  // An explicit JSON null is accepted and still clears bit 11, so it replaces
                  // whatever default regex has.
                  regex = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffff7ff.toInt()
              }
          }
      }
      reader.endObject()
      // 0xfffff017 is -1 with bits 3 and 5 through 11 cleared, meaning every defaulted key was
      // seen. Bit 1, for the OutputFieldType parameter, is never cleared, so that parameter always
      // takes its default. Example: JSON lacking only hintText leaves bit 5 set, mask0 becomes
      // 0xfffff037, and the else branch runs.
      if (mask0 == 0xfffff017.toInt()) {
          // All parameters with defaults are set, invoke the constructor directly
          return InputFieldDto.Phone(
              id = id ?: throw Util.missingProperty("id", "fieldId", reader),
              name = name ?: throw Util.missingProperty("name", "name", reader),
              isRequired = isRequired as Boolean,
              visibility = visibility ?: throw Util.missingProperty("visibility", "visibility",
              reader),
              hintText = hintText as String,
              placeholderText = placeholderText as String,
              hasError = hasError as Boolean,
              sortOrder = sortOrder as Int,
              minLength = minLength as Int,
              maxLength = maxLength as Int,
              regex = regex
          )
      } else {
          // Some defaulted parameters are missing, use the synthetic defaults constructor
          @Suppress("UNCHECKED_CAST")
          val localConstructor: Constructor<InputFieldDto.Phone> = this.constructorRef ?:
              InputFieldDto.Phone::class.java.getDeclaredConstructor(String::class.java,
              OutputFieldType::class.java, String::class.java, Boolean::class.javaPrimitiveType,
              InputField.Visibility::class.java, String::class.java, String::class.java,
              Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).
              also { this.constructorRef = it }
          // Arguments mirror the looked-up signature: null in the OutputFieldType slot, whose
          // default applies because bit 1 is set, then the raw locals, then mask0 so that every
          // still-set bit selects a default, then a null marker. Required values are still checked
          // for absence.
          return localConstructor.newInstance(
              id ?: throw Util.missingProperty("id", "fieldId", reader),
              null,
              name ?: throw Util.missingProperty("name", "name", reader),
              isRequired,
              visibility ?: throw Util.missingProperty("visibility", "visibility",
              reader),
              hintText,
              placeholderText,
              hasError,
              sortOrder,
              minLength,
              maxLength,
              regex,
              mask0,
              /* DefaultConstructorMarker */ null
          )
      }
  }

  /**
   * Accepts only non-null values; callers that need null output wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: InputFieldDto.Phone?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      // Keys follow the options order. No key is written for the OutputFieldType parameter, so a
      // round trip through fromJson always resets it to its default.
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
      writer.name("minLength")
      intAdapter.toJson(writer, value_.minLength)
      writer.name("maxLength")
      intAdapter.toJson(writer, value_.maxLength)
      writer.name("regex")
      // regex goes through nullableStringAdapter, so a null value is passed to the writer, which
      // emits or drops it according to its serializeNulls setting.
      nullableStringAdapter.toJson(writer, value_.regex)
      writer.endObject()
  }
}
