/*
 * Reads and writes a CustomizationTexts as a JSON object with family, size and weight keys using
 * Moshi. fromJson collects each known key into a nullable local and skips unknown keys. It builds
 * the object after the closing brace only if all three keys were present. toJson writes the three
 * keys in that same order.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
class CustomizationTextsJsonAdapter(moshi: Moshi) : JsonAdapter<CustomizationTexts>() {

	/**
	 * selectName returns these positions (0 family, 1 size, 2 weight), which the when branches in
	 * fromJson rely on.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of(
		"family",
		"size",
		"weight",
	)

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(
		String::class.java,
		emptySet(),
		"family",
	)

	/**
	 * Shared by size and weight.
	 */
	private val intAdapter: JsonAdapter<Int> = moshi.adapter(
		Int::class.java,
		emptySet(),
		"size",
	)

	override fun toString(): String = "GeneratedJsonAdapter(CustomizationTexts)"

	/**
	 * For example, {"family":"X","size":12} leaves weight null, so missingProperty for weight is
	 * thrown after endObject. By contrast, {"size":null} fails at once inside the loop through
	 * unexpectedNull.
	 */
	override fun fromJson(reader: JsonReader): CustomizationTexts {
		var family: String? = null
		var size: Int? = null
		var weight: Int? = null

		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}

				0 -> {
					family = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
						"family",
						"family",
						reader,
					)
				}

				1 -> {
					size = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
						"size",
						"size",
						reader,
					)
				}

				2 -> {
					weight = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
						"weight",
						"weight",
						reader,
					)
				}
			}
		}
		reader.endObject()
		return CustomizationTexts(
			family = family ?: throw Util.missingProperty("family", "family", reader),
			size = size ?: throw Util.missingProperty("size", "size", reader),
			weight = weight ?: throw Util.missingProperty("weight", "weight", reader),
		)
	}

	/**
	 * Refuses null instead of writing a JSON null; a caller that needs null support wraps this
	 * adapter with nullSafe().
	 */
	override fun toJson(writer: JsonWriter, value_: CustomizationTexts?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}

		writer.beginObject()
		writer.name("family")
		stringAdapter.toJson(writer, value_.family)

		writer.name("size")
		intAdapter.toJson(writer, value_.size)

		writer.name("weight")
		intAdapter.toJson(writer, value_.weight)

		writer.endObject()
	}
}
