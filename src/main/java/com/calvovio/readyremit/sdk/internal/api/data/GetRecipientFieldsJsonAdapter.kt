/*
 * Converts GetRecipientFields to and from JSON through Moshi: reading walks the object's keys and
 * hands the fieldSets array to a list adapter taken from the Moshi instance, while writing emits
 * that one key.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetRecipientFieldsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetRecipientFields>() {
  /**
   * selectName returns 0 for fieldSets and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fieldSets")

  private val mutableListOfFieldSetsAdapter: JsonAdapter<List<FieldSets>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FieldSets::class.java),
      emptySet(), "fieldSets")

  /**
   * Capacity 40 is the exact length of GeneratedJsonAdapter(GetRecipientFields): 21 + 18 + 1
   * characters.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("GetRecipientFields").append(')')
    }

  override fun fromJson(reader: JsonReader): GetRecipientFields {
    var fieldSets: List<FieldSets>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws at once, and if the key repeats, the last value wins.
        0 -> fieldSets = mutableListOfFieldSetsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("fieldSets", "fieldSets", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing fieldSets key throws here, so an empty object {} never yields an instance.
    return GetRecipientFields(
        fieldSets = fieldSets ?: throw Util.missingProperty("fieldSets", "fieldSets", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetRecipientFields?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fieldSets")
    mutableListOfFieldSetsAdapter.toJson(writer, value_.fieldSets)
    writer.endObject()
  }
}
