/*
 * Converts ApiErrorDetails to and from a JSON object whose six PascalCase keys each map to one
 * nullable string property. fromJson matches each key against the options table, reads its value
 * with the shared string adapter and clears one mask bit per key seen. The final mask picks either
 * the plain constructor or a reflective one that lets unseen properties take their defaults.
 * toJson writes all six keys in one fixed order.
 */
package com.calvovio.readyremit.sdk.internal.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
internal class ApiErrorDetailsJsonAdapter(
    moshi: Moshi
): JsonAdapter<ApiErrorDetails>() {
    /**
     * The selectName index of each name picks its branch in fromJson, and index n clears bit 1 shl
     * n, so this order must match both.
     */
    private val options = JsonReader.Options.of(
        "TransferMethod",
        "MinLimit",
        "SourceCurrencyIso3Code",
        "DestinationCountryISO3Code",
        "DestinationCurrencyISO3Code",
        "QuoteBy")
    /**
     * One adapter serves all six properties, since each is a String?; the last argument is only a
     * name Moshi can use in error messages.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java,
        emptySet(), "transferMethod")

    /**
     * Volatile, so a constructor cached by one thread is seen by others; two racing threads may
     * both look it up, which only repeats an equivalent lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ApiErrorDetails>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ApiErrorDetails").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiErrorDetails {
        var transferMethod: String? = null
        var minLimit: String? = null
        var sourceCurrencyIso3Code: String? = null
        var destinationCountryISO3Code: String? = null
        var destinationCurrencyISO3Code: String? = null
        var quoteBy: String? = null
        // All bits start set. A key that is present clears its bit even when its value is JSON
        // null, so that null is kept rather than replaced by a default. A repeated key overwrites
        // the earlier value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    transferMethod = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0001.inv()
                }
                1 -> {
                    minLimit = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0002.inv()
                }
                2 -> {
                    sourceCurrencyIso3Code = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0004.inv()
                }
                3 -> {
                    destinationCountryISO3Code = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0008.inv()
                }
                4 -> {
                    destinationCurrencyISO3Code = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0010.inv()
                }
                5 -> {
                    quoteBy = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0020.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFC0 has every bit set except the low six, so it means all six keys appeared. With
        // only TransferMethod and QuoteBy present, bits 0 and 5 are cleared, giving 0xFFFFFFDE,
        // and the code falls through to the reflective path.
        if (mask0 == 0xFFFFFFC0.toInt()) {
            return ApiErrorDetails(
                transferMethod = transferMethod,
                minLimit = minLimit,
                sourceCurrencyIso3Code = sourceCurrencyIso3Code,
                destinationCountryISO3Code = destinationCountryISO3Code,
                destinationCurrencyISO3Code = destinationCurrencyISO3Code,
                quoteBy = quoteBy
            )
        }
        // This is the Kotlin default-argument constructor: six strings, then the mask and a marker
        // passed as null. The bits still set in the mask choose which parameters take their
        // declared defaults.
        val localConstructor: Constructor<ApiErrorDetails> = this.constructorRef
                ?: ApiErrorDetails::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        return localConstructor.newInstance(transferMethod, minLimit, sourceCurrencyIso3Code,
            destinationCountryISO3Code, destinationCurrencyISO3Code, quoteBy, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: ApiErrorDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("TransferMethod")
        this.nullableStringAdapter.toJson(writer, value_.transferMethod)
        writer.name("MinLimit")
        this.nullableStringAdapter.toJson(writer, value_.minLimit)
        writer.name("SourceCurrencyIso3Code")
        this.nullableStringAdapter.toJson(writer, value_.sourceCurrencyIso3Code)
        writer.name("DestinationCountryISO3Code")
        this.nullableStringAdapter.toJson(writer, value_.destinationCountryISO3Code)
        writer.name("DestinationCurrencyISO3Code")
        this.nullableStringAdapter.toJson(writer, value_.destinationCurrencyISO3Code)
        writer.name("QuoteBy")
        this.nullableStringAdapter.toJson(writer, value_.quoteBy)
        writer.endObject()
    }
}
