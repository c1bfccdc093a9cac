/*
 * Converts Money to and from a JSON object with value and currency keys, using Moshi's Int adapter
 * for the amount and the adapter Moshi supplies for Currency. fromJson records in mask0 which keys
 * were present. When both were, it calls the primary constructor; otherwise it hands the mask to
 * Kotlin's defaults constructor, found reflectively once and cached in constructorRef. toJson
 * always writes both keys.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MoneyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Money>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "value",
        "currency",
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "value")
    private val currencyAdapter: JsonAdapter<Currency> = moshi.adapter(Currency::class.java, emptySet(), "currency")

    @Volatile
    private var constructorRef: Constructor<Money>? = null

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Money").append(')')
    }

    override fun fromJson(reader: JsonReader): Money {
        // The 0 is only a placeholder; when value is absent its mask bit stays set and the
        // constructor uses the declared default.
        var value: Int = 0
        var currency: Currency? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for either key throws rather than defaulting.
                    value = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    currency = currencyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
                            "currency", reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
            }
        }
        reader.endObject()
        // 0x3.inv() is -4, so both low bits are cleared. For {"value":500} mask0 ends at -2, so
        // currency falls back to Currency().
        if (mask0 == 0x3.inv()) {
            return Money(
                value = value,
                currency = currency!!,
            )
        }
        // Some properties were absent; let the synthetic defaults constructor fill them in.
        val localConstructor: Constructor<Money> = this.constructorRef
            ?: Money::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                Currency::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        return localConstructor.newInstance(
            value,
            currency,
            mask0,
            null
        )
    }

    /**
     * Throws on a null Money; callers that need null output must wrap the adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: Money?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        intAdapter.toJson(writer, value_.value)
        writer.name("currency")
        currencyAdapter.toJson(writer, value_.currency)
        writer.endObject()
    }
}
