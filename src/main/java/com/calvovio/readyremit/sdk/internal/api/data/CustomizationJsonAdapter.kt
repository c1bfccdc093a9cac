/*
 * Converts a Customization to and from a JSON object with Moshi. fromJson reads the object's keys
 * in one pass and matches each against options by index. It reads each value with the matching
 * shared adapter into a nullable local. Only after the closing brace does it check that every
 * required local was filled, and then it builds the Customization. toJson writes all nine keys in
 * a fixed order with the same adapters, which are looked up once from the given Moshi when the
 * adapter is constructed.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
internal class CustomizationJsonAdapter(moshi: Moshi) : JsonAdapter<Customization>() {

	/**
	 * selectName returns a name's position in this list, so the order must match the when branches
	 * in fromJson; moving "texts" would make branch 6 read a different key.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of(
		"primaryColor",
		"submitButtonLabel",
		"submitBorderRadius",
		"title",
		"description",
		"locale",
		"texts",
		"inputs",
		"hints",
	)

	/**
	 * One String adapter serves all five string fields; the last argument only names the field for
	 * the lookup.
	 */
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(
		String::class.java,
		emptySet(),
		"primaryColor",
	)

	private val intAdapter: JsonAdapter<Int> = moshi.adapter(
		Int::class.java,
		emptySet(),
		"submitBorderRadius",
	)

	/**
	 * Shared by texts and inputs, which have the same CustomizationTexts shape.
	 */
	private val customizationTextsAdapter: JsonAdapter<CustomizationTexts> = moshi.adapter(
		CustomizationTexts::class.java,
		emptySet(),
		"texts",
	)

	private val nullableListOfCustomizationHintAdapter: JsonAdapter<List<CustomizationHint>?> =
		moshi.adapter(
			Types.newParameterizedType(
				List::class.java,
				CustomizationHint::class.java,
			),
			emptySet(),
			"hints",
		)

	override fun toString(): String = "GeneratedJsonAdapter(Customization)"

	/**
	 * A key that appears twice keeps its last value, because each branch just reassigns its local.
	 * An explicit JSON null on a required key throws the exception from unexpectedNull at once,
	 * while a key that never appears only fails after endObject through missingProperty.
	 */
	override fun fromJson(reader: JsonReader): Customization {
		var primaryColor: String? = null
		var submitButtonLabel: String? = null
		var submitBorderRadius: Int? = null
		var title: String? = null
		var description: String? = null
		var locale: String? = null
		var texts: CustomizationTexts? = null
		var inputs: CustomizationTexts? = null
		var hints: List<CustomizationHint>? = null

		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}

				0 -> {
					primaryColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
						"primaryColor",
						"primaryColor",
						reader,
					)
				}

				1 -> {
					submitButtonLabel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
						"submitButtonLabel",
						"submitButtonLabel",
						reader,
					)
				}

				2 -> {
					submitBorderRadius = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
						"submitBorderRadius",
						"submitBorderRadius",
						reader,
					)
				}

				3 -> {
					title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
						"title",
						"title",
						reader,
					)
				}

				4 -> {
					description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
						"description",
						"description",
						reader,
					)
				}

				5 -> {
					locale = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
						"locale",
						"locale",
						reader,
					)
				}

				6 -> {
					texts = customizationTextsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
						"texts",
						"texts",
						reader,
					)
				}

				7 -> inputs = customizationTextsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
					"inputs",
					"inputs",
					reader,
				)

				// hints has no null check, so an absent key and an explicit null both leave it
				// null.
				8 -> {
					hints = nullableListOfCustomizationHintAdapter.fromJson(reader)
				}
			}
		}
		reader.endObject()
		// Checks run in argument order. For example, {"title":"A"} alone leaves primaryColor
		// unset, so the first missingProperty, for primaryColor, is the one thrown.
		return Customization(
			primaryColor = primaryColor ?: throw Util.missingProperty(
				"primaryColor",
				"primaryColor",
				reader,
			),
			submitButtonLabel = submitButtonLabel ?: throw Util.missingProperty(
				"submitButtonLabel",
				"submitButtonLabel",
				reader,
			),
			submitBorderRadius = submitBorderRadius
				?: throw Util.missingProperty("submitBorderRadius", "submitBorderRadius", reader),
			title = title ?: throw Util.missingProperty("title", "title", reader),
			description = description ?: throw Util.missingProperty("description", "description", reader),
			locale = locale ?: throw Util.missingProperty("locale", "locale", reader),
			texts = texts ?: throw Util.missingProperty("texts", "texts", reader),
			inputs = inputs ?: throw Util.missingProperty("inputs", "inputs", reader),
			hints = hints,
		)
	}

	/**
	 * Keys are written in the same order as options; hints is passed to its adapter as is, null
	 * included.
	 */
	override fun toJson(writer: JsonWriter, value_: Customization?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}

		writer.beginObject()
		writer.name("primaryColor")
		stringAdapter.toJson(writer, value_.primaryColor)

		writer.name("submitButtonLabel")
		stringAdapter.toJson(writer, value_.submitButtonLabel)

		writer.name("submitBorderRadius")
		intAdapter.toJson(writer, value_.submitBorderRadius)

		writer.name("title")
		stringAdapter.toJson(writer, value_.title)

		writer.name("description")
		stringAdapter.toJson(writer, value_.description)

		writer.name("locale")
		stringAdapter.toJson(writer, value_.locale)

		writer.name("texts")
		customizationTextsAdapter.toJson(writer, value_.texts)

		writer.name("inputs")
		customizationTextsAdapter.toJson(writer, value_.inputs)

		writer.name("hints")
		nullableListOfCustomizationHintAdapter.toJson(writer, value_.hints)

		writer.endObject()
	}
}
