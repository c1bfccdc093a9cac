/*
 * Converts InputField.Dropdown values to and from JSON objects through Moshi, delegating each
 * property to a per-type adapter taken from the Moshi instance at construction. Reading collects
 * each known key into a local and records in a bit mask which constructor parameters arrived. It
 * then either calls the primary constructor or reflectively calls the defaults constructor, so
 * that missing properties take their declared defaults. hasError is applied after construction,
 * and writing emits all eleven keys in a fixed order.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor
import java.lang.reflect.Type

@StabilityInferred(parameters = 0)
class InputField_DropdownJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InputField.Dropdown>() {
  /**
   * The index order here must match the branches in fromJson, because selectName returns the
   * position of the matched key, or -1 for an unknown name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fieldType", "fieldId", "name",
      "isRequired", "visibility", "placeholderText", "hintText", "options", "optionsSource",
      "regex", "hasError")

  /**
   * One String adapter serves all seven string properties; the name argument only labels error
   * messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "fieldType")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isRequired")

  private val visibilityAdapter: JsonAdapter<InputField.Visibility> =
      moshi.adapter(InputField.Visibility::class.java, emptySet(), "visibility")

  private val listOfOptionAdapter: JsonAdapter<List<Option>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Option::class.java),
      emptySet(), "options")

  /**
   * Looked up on the first read that lacks a defaultable property and then reused; Volatile makes
   * the cached value visible across threads, and racing first lookups all resolve to the same
   * constructor.
   */
  @Volatile
  private var constructorRef: Constructor<InputField.Dropdown>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("InputField.Dropdown").append(')')
    }

  override fun fromJson(reader: JsonReader): InputField.Dropdown {
    var fieldType: String? = null
    var fieldId: String? = null
    var name: String? = null
    var isRequired: Boolean? = false
    var visibility: InputField.Visibility? = null
    var placeholderText: String? = null
    var hintText: String? = null
    var options_: List<Option>? = null
    var optionsSource: String? = null
    var regex: String? = null
    // hasError is not a constructor argument, so null here means the key was absent and the
    // instance keeps its own value.
    var hasError: Boolean? = null
    reader.beginObject()
    // Starts with every bit set, and each present defaultable property clears its bit (fieldType
    // is bit 0 through regex at bit 9), so a bit still set later means that parameter uses its
    // default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          fieldType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fieldType",
              "fieldType", reader)
          // A duplicate key overwrites the earlier value, and clearing a bit that is already clear
          // changes nothing.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          fieldId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fieldId", "fieldId",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          isRequired = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRequired",
              "isRequired", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // No bit is cleared for visibility, because it has no default and is checked for absence
          // after the loop.
          visibility = visibilityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("visibility",
              "visibility", reader)
        }
        5 -> {
          placeholderText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "placeholderText", "placeholderText", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          hintText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hintText",
              "hintText", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          // An explicit JSON null for any known key throws JsonDataException rather than falling
          // back to a default.
          options_ = listOfOptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("options_",
              "options", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          optionsSource = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "optionsSource", "optionsSource", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          regex = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("regex", "regex",
              reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          hasError = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasError",
              "hasError", reader)
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // 0xfffffc10 leaves only bit 4 (visibility) and bits 10 and 11 set, so equality means all nine
    // defaultable properties were read. For example, a body without regex keeps bit 9 set, giving
    // 0xfffffe10, and takes the reflective branch.
    val localInstance = if (mask0 == 0xfffffc10.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      InputField.Dropdown(
          fieldType = fieldType!!,
          fieldId = fieldId!!,
          name = name!!,
          isRequired = isRequired!!,
          visibility = visibility ?: throw Util.missingProperty("visibility", "visibility", reader),
          placeholderText = placeholderText!!,
          hintText = hintText!!,
          options = options_!!,
          optionsSource = optionsSource!!,
          regex = regex!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<InputField.Dropdown> = this.constructorRef ?:
          InputField.Dropdown::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Boolean::class.javaPrimitiveType,
          InputField.Visibility::class.java, String::class.java, String::class.java,
          List::class.java, String::class.java, String::class.java,
          List::class.java, Boolean::class.javaPrimitiveType, Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Bits 10 and 11 stay set, so the defaults constructor ignores the null and false passed for
      // the last two parameters and uses their defaults. Null locals are replaced the same way
      // wherever their bit is set, and the trailing null fills the marker parameter.
      localConstructor.newInstance(
          fieldType,
          fieldId,
          name,
          isRequired,
          visibility ?: throw Util.missingProperty("visibility", "visibility", reader),
          placeholderText,
          hintText,
          options_,
          optionsSource,
          regex,
          null,
          false,
          mask0,
          null
      )
    }
    // Runs after both branches, so an absent hasError leaves whatever value construction gave.
    localInstance.hasError = hasError ?: localInstance.hasError
    return localInstance
  }

  /**
   * Null is rejected here; callers that need null output wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: InputField.Dropdown?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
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
    writer.name("options")
    listOfOptionAdapter.toJson(writer, value_.options)
    writer.name("optionsSource")
    stringAdapter.toJson(writer, value_.optionsSource)
    writer.name("regex")
    stringAdapter.toJson(writer, value_.regex)
    // hasError is always written, even though fromJson treats it as optional.
    writer.name("hasError")
    booleanAdapter.toJson(writer, value_.hasError)
    writer.endObject()
  }
}
