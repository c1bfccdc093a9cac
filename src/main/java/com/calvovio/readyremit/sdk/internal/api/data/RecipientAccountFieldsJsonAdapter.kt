/*
 * Converts RecipientAccountFields to and from one JSON object by hand. The only known key,
 * fieldSets, goes to a list adapter built once from the passed Moshi, and every other key is
 * skipped. Decoding throws if fieldSets is null or absent, and encoding throws on a null value
 * unless wrapped with nullSafe.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.calvovio.readyremit.sdk.internal.api.data.RecipientAccountFields.FieldSet
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RecipientAccountFieldsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RecipientAccountFields>() {
  /**
   * Lets selectName match "fieldSets" to index 0; any other name returns -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fieldSets")

  private val mutableListOfFieldSetAdapter: JsonAdapter<List<FieldSet>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, FieldSet::class.java),
      emptySet(), "fieldSets")

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("RecipientAccountFields").append(')')
  }

  public override fun fromJson(reader: JsonReader): RecipientAccountFields {
    var fieldSets: List<FieldSet>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // If fieldSets appears twice, the later value replaces the earlier one.
      when (reader.selectName(options)) {
        0 -> fieldSets = mutableListOfFieldSetAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("fieldSets", "fieldSets", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Runs only after the whole object is read, so a missing key is reported here rather than
    // during the loop.
    return RecipientAccountFields(
        fieldSets = fieldSets ?: throw Util.missingProperty("fieldSets", "fieldSets", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RecipientAccountFields?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fieldSets")
    mutableListOfFieldSetAdapter.toJson(writer, value_.fieldSets)
    writer.endObject()
  }
}
