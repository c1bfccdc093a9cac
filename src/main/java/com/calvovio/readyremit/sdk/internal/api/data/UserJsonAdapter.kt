/*
 * Converts User to and from a JSON object with a single "sourceCurrency" field. The Moshi adapter
 * for Currency reads and writes that field's value.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UserJsonAdapter(
	moshi: Moshi,
) : JsonAdapter<User>() {
	/**
	 * selectName returns index 0 of these options for "sourceCurrency" and -1 for any other key.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("sourceCurrency")


	private val currencyAdapter: JsonAdapter<Currency> =
			moshi.adapter(Currency::class.java, emptySet(), "sourceCurrency")

	override fun toString(): String {
		return buildString(26) {
			append("GeneratedJsonAdapter(").append("User").append(')')
		}
	}

	override fun fromJson(reader: JsonReader): User {
		var sourceCurrency: Currency? = null

		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// An explicit JSON null fails here at once. If the key appears twice, the last
				// value wins.
				0 -> sourceCurrency = currencyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sourceCurrency",
						"sourceCurrency", reader)

				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// A missing key leaves sourceCurrency null, so building User throws a missing-property
		// error instead of returning a partial object.
		return User(
				sourceCurrency = sourceCurrency ?: throw Util.missingProperty("sourceCurrency", "sourceCurrency", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value: User?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("sourceCurrency")
		currencyAdapter.toJson(writer, value.sourceCurrency)
		writer.endObject()
	}
}
