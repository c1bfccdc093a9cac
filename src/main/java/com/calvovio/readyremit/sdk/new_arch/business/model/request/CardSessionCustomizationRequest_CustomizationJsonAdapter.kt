/*
 * Converts the Customization part of a card session customization request to and from a JSON
 * object with eight keys. Every key is required. An explicit null throws as soon as that value is
 * read, and a missing key throws after the whole object has been scanned, so no bitmask or
 * defaults constructor is needed. Values go through three shared adapters: one for strings, one
 * for primitive ints, and one for Texts, which handles both the texts and inputs objects. Writing
 * emits all eight keys in a fixed order.
 */
package com.calvovio.readyremit.sdk.new_arch.business.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Auto-generated JSON adapter by Moshi Kotlin code generation
 */
internal class CardSessionCustomizationRequest_CustomizationJsonAdapter(

    moshi: Moshi
) : JsonAdapter<CardSessionCustomizationRequest.Customization>() {

    /**
     * The index order here must match the when branches in fromJson, from 0 for primaryColor
     * through 7 for inputs.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("primaryColor",
        "submitButtonLabel", "submitBorderRadius", "title", "description", "locale", "texts",
        "inputs")

    /**
     * This one non-null String adapter is reused for all five string fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "primaryColor")

    /**
     * Adapter for the primitive int type, used only by submitBorderRadius.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "submitBorderRadius")

    /**
     * texts and inputs are both typed as Texts, so this single adapter reads and writes both.
     */
    private val textsAdapter: JsonAdapter<CardSessionCustomizationRequest.Customization.Texts> =
        moshi.adapter(CardSessionCustomizationRequest.Customization.Texts::class.java, emptySet(),
        "texts")

    override fun fromJson(reader: JsonReader): CardSessionCustomizationRequest.Customization {
        var primaryColor: String? = null
        var submitButtonLabel: String? = null
        var submitBorderRadius: Int? = null
        var title: String? = null
        var description: String? = null
        var locale: String? = null
        var texts: CardSessionCustomizationRequest.Customization.Texts? = null
        var inputs: CardSessionCustomizationRequest.Customization.Texts? = null
        reader.beginObject()
        // If a key appears twice, the last value wins, because each branch simply overwrites its
        // local.
        while (reader.hasNext()) {
          when (reader.selectName(options)) {
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
            0 -> {
              // A JSON null fails here, right away, unlike an absent key, which only fails after
              // the loop.
              primaryColor = stringAdapter.fromJson(reader) ?: throw
                  Util.unexpectedNull("primaryColor", "primaryColor", reader)
            }
            1 -> {
              submitButtonLabel = stringAdapter.fromJson(reader) ?: throw
                  Util.unexpectedNull("submitButtonLabel", "submitButtonLabel", reader)
            }
            2 -> {
              submitBorderRadius = intAdapter.fromJson(reader) ?: throw
                  Util.unexpectedNull("submitBorderRadius", "submitBorderRadius", reader)
            }
            3 -> {
              title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
                  reader)
            }
            4 -> {
              description = stringAdapter.fromJson(reader) ?: throw
                  Util.unexpectedNull("description", "description", reader)
            }
            5 -> {
              locale = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locale",
                  "locale", reader)
            }
            6 -> {
              texts = textsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("texts", "texts",
                  reader)
            }
            7 -> {
              inputs = textsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inputs",
                  "inputs", reader)
            }
          }
        }
        reader.endObject()
        // A null local at this point means the key never appeared. Example: an object without
        // locale passes every read but throws at the locale argument.
        return CardSessionCustomizationRequest.Customization(
            primaryColor = primaryColor ?: throw Util.missingProperty("primaryColor",
                "primaryColor", reader),
            submitButtonLabel = submitButtonLabel ?: throw Util.missingProperty("submitButtonLabel",
                "submitButtonLabel", reader),
            submitBorderRadius = submitBorderRadius ?: throw
                Util.missingProperty("submitBorderRadius", "submitBorderRadius", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            description = description ?: throw Util.missingProperty("description", "description",
                reader),
            locale = locale ?: throw Util.missingProperty("locale", "locale", reader),
            texts = texts ?: throw Util.missingProperty("texts", "texts", reader),
            inputs = inputs ?: throw Util.missingProperty("inputs", "inputs", reader)
        )
    }

    /**
     * Throws instead of writing JSON null, so callers that need null output must wrap this adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: CardSessionCustomizationRequest.Customization?) {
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
        textsAdapter.toJson(writer, value_.texts)
        writer.name("inputs")
        textsAdapter.toJson(writer, value_.inputs)
        writer.endObject()
    }

    /**
     * 67 is the exact length: 21 prefix characters, 45 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(67) {
        append("GeneratedJsonAdapter(").append("CardSessionCustomizationRequest.Customization")
        append(')')
    }
}
