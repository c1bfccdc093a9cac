/*
 * Converts a SenderIdVerificationRequest to and from a JSON object with Moshi. fromJson matches
 * each key against a fixed name table and collects the values into local variables. It checks the
 * required fields once the object closes, then builds the request. toJson writes all five keys in
 * a fixed order. Only backImage may be null or missing. Any other null value, or a missing
 * required key, makes the read fail with a JsonDataException.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SenderIdVerificationRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SenderIdVerificationRequest>() {
    /**
     * The order of these names fixes the indexes that selectName returns, so the branches in
     * fromJson must keep the same order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("countryCode", "image", "backImage", "selfieImage", "idType")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "countryCode")

    /**
     * Both adapters read plain strings. The non-null rule for every field except backImage is
     * enforced by the checks in fromJson, not by this adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "backImage")

    /**
     * The capacity is the exact length of the result: 21 characters for the prefix, plus 27 for
     * the type name, plus 1 for the closing parenthesis, giving 49.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("SenderIdVerificationRequest").append(')')
    }

    /**
     * Keys may come in any order. If a key repeats, its last value wins, because each branch
     * simply overwrites the local variable.
     */
    override fun fromJson(reader: JsonReader): SenderIdVerificationRequest {
        var countryCode: String? = null
        var image: String? = null
        var backImage: String? = null
        var selfieImage: String? = null
        var idType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    countryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "countryCode", "countryCode", reader)
                1 ->
                    image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image",
                            "image", reader)
                // Both an explicit JSON null and an absent key leave backImage null. That is why
                // this is the only field with no check.
                2 -> backImage = nullableStringAdapter.fromJson(reader)
                3 ->
                    selfieImage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "selfieImage", "selfieImage", reader)
                4 ->
                    idType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idType",
                            "idType", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name and the whole value, including any nested objects, must be consumed
                    // so that the reader stays aligned on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing-key checks run here, after endObject. For example, an object holding only
        // countryCode and image fails at selfieImage.
        return SenderIdVerificationRequest(
                countryCode = countryCode ?: throw Util.missingProperty("countryCode", "countryCode",
                    reader),
                image = image ?: throw Util.missingProperty("image", "image", reader),
                backImage = backImage,
                selfieImage = selfieImage ?: throw Util.missingProperty("selfieImage", "selfieImage",
                    reader),
                idType = idType ?: throw Util.missingProperty("idType", "idType", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SenderIdVerificationRequest?) {
        // Callers that need to write a null request must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("countryCode")
        stringAdapter.toJson(writer, value_.countryCode)
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.name("backImage")
        // Whether a null backImage appears as JSON null or is left out depends on the writer's
        // serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.backImage)
        writer.name("selfieImage")
        stringAdapter.toJson(writer, value_.selfieImage)
        writer.name("idType")
        stringAdapter.toJson(writer, value_.idType)
        writer.endObject()
    }
}
