/*
 * Converts JSON objects to InputFieldDto.Dropdown and back using Moshi. fromJson matches each key
 * against a fixed name table and decodes its value with a per-type delegate adapter. It also
 * records in a bitmask which defaulted constructor parameters were supplied. If every defaulted
 * parameter appeared, it calls the constructor directly; otherwise it calls the synthetic defaults
 * constructor by reflection and caches that constructor in a volatile field shared across calls.
 * toJson writes all twelve keys in a fixed order with the same delegate adapters.
 */
package com.calvovio.readyremit.sdk.core.data.dto.field

import com.calvovio.readyremit.sdk.core.domain.model.field.InputField
import com.calvovio.readyremit.sdk.core.domain.model.field.OutputFieldType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Delegate adapters are resolved once from the given Moshi instance at construction and reused for
 * every read and write.
 */
class InputFieldDto_DropdownJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InputFieldDto.Dropdown>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches in
   * fromJson depend on this order; the Kotlin property id is read from the JSON key fieldId.
   */
  private val options: JsonReader.Options = 
      JsonReader.Options.of("fieldId", "name", "isRequired", "visibility", "hintText",
      "placeholderText", "hasError", "sortOrder", "optionsSource", "options", "regex",
      "loadsDataAsync")


  /**
   * One non-null String delegate serves fieldId, name, hintText, placeholderText and
   * optionsSource.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")




  /**
   * Shared by isRequired, hasError and loadsDataAsync.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isRequired")




  private val visibilityAdapter: JsonAdapter<InputField.Visibility> =
      moshi.adapter(InputField.Visibility::class.java, emptySet(), "visibility")




  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "sortOrder")




  /**
   * Built with a parameterized List type so each element is decoded as DropdownOptionsDto rather
   * than as a generic map.
   */
  private val listOfDropdownOptionsDtoAdapter:
      JsonAdapter<List<DropdownOptionsDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      DropdownOptionsDto::class.java), emptySet(), "options")




  /**
   * Only regex uses the nullable delegate, so an explicit JSON null is accepted for it and stored
   * as null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "regex")




  @Volatile

  private var constructorRef: Constructor<InputFieldDto.Dropdown>? = null


  /**
   * Capacity 44 is the exact length of the resulting text: 21 + 22 + 1 characters.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("InputFieldDto.Dropdown").append(')')
  }


  override fun fromJson(reader: JsonReader): InputFieldDto.Dropdown {
      var id: String? = null
      var name: String? = null
      // Primitives start at placeholder values, which the defaults constructor ignores whenever
      // the matching mask bit stays set.
      var isRequired: Boolean = false
      var visibility: InputField.Visibility? = null
      var hintText: String? = null
      var placeholderText: String? = null
      var hasError: Boolean = false
      var sortOrder: Int = 0
      var optionsSource: String? = null
      var options_: List<DropdownOptionsDto>? = null
      var regex: String? = null
      var loadsDataAsync: Boolean = false
      // Each cleared bit marks a defaulted parameter that was present in the JSON
      var mask0 = -1

      reader.beginObject()
      while (reader.hasNext()) {
          // selectName returns -1 without consuming an unmatched name, which is why that branch
          // skips the name before its value; a repeated key simply overwrites the earlier value.
          when (reader.selectName(this.options)) {
              -1 -> {

                  reader.skipName()
                  reader.skipValue()
              }


              // A key present with JSON null throws for every non-null property, while an absent
              // id, name or visibility is caught only after the loop by missingProperty.
              0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                  "fieldId", reader)

              1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                  "name", reader)

              2 -> {
                  isRequired = booleanAdapter.fromJson(reader) ?: throw
                      Util.unexpectedNull("isRequired", "isRequired", reader)
                  // Bit n matches constructor parameter n: id is 0, an OutputFieldType parameter
                  // is 1 and name is 2, so isRequired is bit 3 and loadsDataAsync is bit 12.
                  mask0 = mask0 and (1 shl 3).inv()
              }
              // visibility clears no bit because it has no default; its absence is detected by its
              // local still being null.
              3 -> visibility = visibilityAdapter.fromJson(reader) ?: throw
                  Util.unexpectedNull("visibility", "visibility", reader)

              4 -> {
                  hintText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hintText",
                      "hintText", reader)
                  mask0 = mask0 and (1 shl 5).inv()
              }
              5 -> {
                  placeholderText = stringAdapter.fromJson(reader) ?: throw
                      Util.unexpectedNull("placeholderText", "placeholderText", reader)
                  mask0 = mask0 and (1 shl 6).inv()
              }
              6 -> {
                  hasError = booleanAdapter.fromJson(reader) ?: throw
                      Util.unexpectedNull("hasError", "hasError", reader)
                  mask0 = mask0 and (1 shl 7).inv()
              }
              7 -> {
                  sortOrder = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sortOrder",
                      "sortOrder", reader)
                  mask0 = mask0 and (1 shl 8).inv()
              }
              8 -> {
                  optionsSource = stringAdapter.fromJson(reader) ?: throw
                      Util.unexpectedNull("optionsSource", "optionsSource", reader)
                  mask0 = mask0 and (1 shl 9).inv()
              }
              9 -> {
                  options_ = listOfDropdownOptionsDtoAdapter.fromJson(reader) ?: throw
                      Util.unexpectedNull("options_", "options", reader)
                  mask0 = mask0 and (1 shl 10).inv()
              }
              // Even an explicit null clears bit 11, so a present null regex replaces whatever
              // default the constructor declares.
              10 -> {
                  regex = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and (1 shl 11).inv()
              }
              11 -> {
                  loadsDataAsync = booleanAdapter.fromJson(reader) ?: throw
                      Util.unexpectedNull("loadsDataAsync", "loadsDataAsync", reader)
                  mask0 = mask0 and (1 shl 12).inv()
              }
          }
      }
      reader.endObject()
      // -8169 is -1 with bits 3 and 5 through 12 cleared (8 + 32 + 64 + 128 + 256 + 512 + 1024 +
      // 2048 + 4096 = 8168), meaning every defaulted parameter appeared; the !! operators rely on
      // this, since each such local got a non-null value when its bit was cleared.
      if (mask0 == -8169) {
          // All parameters with defaults are set, invoke the constructor directly
          @Suppress("UNCHECKED_CAST")
          return InputFieldDto.Dropdown(
              id = id ?: throw Util.missingProperty("id", "fieldId", reader),
              name = name ?: throw Util.missingProperty("name", "name", reader),
              isRequired = isRequired,
              visibility = visibility ?: throw Util.missingProperty("visibility", "visibility",
                  reader),
              hintText = hintText!!,
              placeholderText = placeholderText!!,
              hasError = hasError,
              sortOrder = sortOrder,
              optionsSource = optionsSource!!,
              options = options_!!,
              regex = regex,
              loadsDataAsync = loadsDataAsync
          )
      } else {
          // Reflectively invoke the synthetic defaults constructor
          @Suppress("UNCHECKED_CAST")
          val localConstructor: Constructor<InputFieldDto.Dropdown> =
              this.constructorRef ?: InputFieldDto.Dropdown::class.java.getDeclaredConstructor(
              String::class.java, OutputFieldType::class.java, String::class.java, Boolean::class.javaPrimitiveType,
              InputField.Visibility::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              String::class.java, List::class.java, String::class.java, Boolean::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
          // Arguments follow the declared parameter list: null for the OutputFieldType parameter,
          // whose bit 1 is never cleared so its default applies, then mask0, then null for the
          // marker slot. For example, JSON with only fieldId, name and visibility leaves mask0 at
          // -1, so every other parameter takes its default.
          return localConstructor.newInstance(
              id ?: throw Util.missingProperty("id", "fieldId", reader),
              null,
              name ?: throw Util.missingProperty("name", "name", reader),
              isRequired,
              visibility ?: throw Util.missingProperty("visibility", "visibility", reader),
              hintText,
              placeholderText,
              hasError,
              sortOrder,
              optionsSource,
              options_,
              regex,
              loadsDataAsync,
              mask0,
              null
          )
      }
  }


  /**
   * Rejects null rather than writing JSON null; the message points to nullSafe() for nullable
   * values.
   */
  override fun toJson(writer: JsonWriter, value_: InputFieldDto.Dropdown?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      // Keys are written in the same order as the name table, with the Kotlin id emitted under
      // fieldId.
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
      writer.name("optionsSource")
      stringAdapter.toJson(writer, value_.optionsSource)
      writer.name("options")
      listOfDropdownOptionsDtoAdapter.toJson(writer, value_.options)
      writer.name("regex")
      nullableStringAdapter.toJson(writer, value_.regex)
      writer.name("loadsDataAsync")
      booleanAdapter.toJson(writer, value_.loadsDataAsync)
      writer.endObject()
  }
}
