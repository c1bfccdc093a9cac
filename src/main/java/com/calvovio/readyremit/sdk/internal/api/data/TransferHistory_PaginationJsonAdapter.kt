/*
 * Converts TransferHistory.Pagination to and from a JSON object with four integer fields: offset,
 * limit, count and total. fromJson matches names against a prebuilt options table and decodes each
 * value with one shared Int adapter. It builds the object only after the whole JSON object has
 * been read. toJson writes the same four names in a fixed order. Every field must be non-null in
 * both directions.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
@StabilityInferred(parameters = 0)
class TransferHistory_PaginationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TransferHistory.Pagination>() {
  /**
   * selectName returns the index of a name in this list, so 0 is offset and 3 is total; reordering
   * the list would break the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("offset",
      "limit",
      "count",
      "total")

  /**
   * All four fields share this single Int adapter.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "offset")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("TransferHistory.Pagination").append(')')
  }

  override fun fromJson(reader: JsonReader): TransferHistory.Pagination {
      var offset: Int? = null
      var limit: Int? = null
      var count: Int? = null
      var total: Int? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          // An explicit JSON null throws unexpectedNull instead of leaving the field unset.
          0 -> offset = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offset", "offset",
              reader)
          1 -> limit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit", "limit",
              reader)
          2 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count",
              reader)
          3 -> total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total",
              reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // Unknown keys are skipped, so extra fields in the payload are ignored.
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // A field that never appeared in the JSON throws missingProperty here. If a key repeats, the
      // last value read wins.
      return TransferHistory.Pagination(
          offset = offset ?: throw Util.missingProperty("offset", "offset", reader),
          limit = limit ?: throw Util.missingProperty("limit", "limit", reader),
          count = count ?: throw Util.missingProperty("count", "count", reader),
          total = total ?: throw Util.missingProperty("total", "total", reader)
      )
  }

  override fun toJson(writer: JsonWriter, value_: TransferHistory.Pagination?) {
      if (value_ == null) {
        // Null is not written as JSON null; callers must wrap the adapter with nullSafe to write
        // nullable values.
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("offset")
      intAdapter.toJson(writer, value_.offset)
      writer.name("limit")
      intAdapter.toJson(writer, value_.limit)
      writer.name("count")
      intAdapter.toJson(writer, value_.count)
      writer.name("total")
      intAdapter.toJson(writer, value_.total)
      writer.endObject()
  }
}
