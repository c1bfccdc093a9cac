/*
 * Moshi adapter that reads and writes AcceptPoliciesDto as a JSON object with one key. Reading
 * scans every key and skips unknown ones. If the key appears twice, the last value wins. The
 * object is built only after the closing brace. Writing emits that single key.
 */
package com.calvovio.readyremit.sdk.new_arch.data.model.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AcceptPoliciesDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AcceptPoliciesDto>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("hasAcceptedAllPolicies")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "hasAcceptedAllPolicies")

    override fun toString(): String = "GeneratedJsonAdapter(${"AcceptPoliciesDto"})"

    override fun fromJson(reader: JsonReader): AcceptPoliciesDto {
        // Null here means the key has not appeared yet.
        var hasAcceptedAllPolicies: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for the key fails here instead of counting as missing.
                0 -> hasAcceptedAllPolicies = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("hasAcceptedAllPolicies", "hasAcceptedAllPolicies",
                                reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value keeps the reader in step with nested objects or arrays
                    // under unknown keys.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"other":1} leaves the value null and throws missingProperty.
        // {"hasAcceptedAllPolicies":true,"other":1} yields true.
        return AcceptPoliciesDto(
                hasAcceptedAllPolicies = hasAcceptedAllPolicies ?: throw
                        Util.missingProperty("hasAcceptedAllPolicies", "hasAcceptedAllPolicies",
                                reader)
        )
    }

    /**
     * Null input is refused here; wrapping the adapter with nullSafe() is needed to write null.
     */
    override fun toJson(writer: JsonWriter, value_: AcceptPoliciesDto?) {
        if (value_ == null) {
            throw
            NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hasAcceptedAllPolicies")
        booleanAdapter.toJson(writer, value_.hasAcceptedAllPolicies)
        writer.endObject()
    }
}
