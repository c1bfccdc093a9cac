/*
 * Reads and writes KycFlowInfoData as a JSON object with two required string keys, url and
 * redirectUrl. Reading keeps the last value seen for each key, skips unknown keys, and builds the
 * object only after the closing brace, so a missing key fails there. Writing always emits both
 * keys in a fixed order through one shared string adapter.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * // JsonAdapter to convert [KycFlowInfoData] instances to and from JSON.
 * ```
 */
@Suppress(
    "DEPRECATION", // JsonAdapter generated code.
    "NAMED_ARGUMENTS_NOT_ALLOWED",
    "REDUNDANT_VISIBILITY_MODIFIER",
)
internal class KycFlowInfoDataJsonAdapter(moshi: Moshi) : JsonAdapter<KycFlowInfoData>() {

    /**
     * Index 0 is url and index 1 is redirectUrl, and the when branches in fromJson depend on this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "redirectUrl")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "url")

    /**
     * The capacity of 37 is the exact length of GeneratedJsonAdapter(KycFlowInfoData): 21 plus 15
     * plus 1.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("KycFlowInfoData").append(')') }

    override fun fromJson(reader: JsonReader): KycFlowInfoData {
        var url: String? = null
        var redirectUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null for either key fails here at once, instead of leaving the local
                // unset.
                0 -> url = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("url", "url", reader)
                1 -> redirectUrl = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("redirectUrl", "redirectUrl", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Given {"url":"a","x":1}, the key x is skipped and this line throws, because redirectUrl
        // never arrived.
        return KycFlowInfoData(
            url = url ?: throw Util.missingProperty("url", "url", reader),
            redirectUrl = redirectUrl ?: throw Util.missingProperty("redirectUrl", "redirectUrl",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: KycFlowInfoData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        this.stringAdapter.toJson(writer, value_.url)
        writer.name("redirectUrl")
        this.stringAdapter.toJson(writer, value_.redirectUrl)
        writer.endObject()
    }
}
