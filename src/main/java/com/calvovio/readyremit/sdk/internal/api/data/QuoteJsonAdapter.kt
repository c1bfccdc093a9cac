/*
 * Converts Quote objects to and from JSON objects through Moshi. Each property is handled by a
 * child adapter, which is fetched once from the Moshi instance when this adapter is built.
 * fromJson matches keys against a fixed options table and keeps each value in a local. It also
 * records in a bitmask which of the first six properties appeared, then builds Quote directly when
 * all six were seen, or else through a cached reflective constructor that fills the missing ones
 * from their declared defaults. The last seven properties must be present and non-null on both
 * paths, and toJson writes all thirteen in one fixed order.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.calvovio.readyremit.sdk.internal.api.data.GetTransfer.Quote.DeliverySLA
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Every child adapter is requested from the supplied Moshi at construction, so a type Moshi cannot
 * adapt makes construction fail rather than a later parse.
 */
class QuoteJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Quote>() {
    /**
     * selectName returns a position in this list, so the numbered branches in fromJson depend on
     * this order. Inserting or reordering a name means renumbering those branches and, for the
     * first six, their mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "quoteHistoryId",
        "destinationCountryISO3Code",
        "destinationCurrencyISO3Code",
        "destinationCountry",
        "sourceCurrencyIso3Code",
        "transferMethod",
        "sendAmount",
        "receiveAmount",
        "rate",
        "adjustments",
        "totalCost",
        "disclosures",
        "deliverySLA",
    )

    /**
     * One String adapter serves all five string properties; the name argument only labels it in
     * Moshi's messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "quoteHistoryId")

    private val nullableCountryAdapter: JsonAdapter<Country?> =
        moshi.adapter(Country::class.java, emptySet(), "destinationCountry")

    private val moneyAdapter: JsonAdapter<Money> = moshi.adapter(Money::class.java, emptySet(),
        "sendAmount")

    /**
     * Resolved for the primitive double type, matching the primitive rate parameter in the
     * reflective constructor signature below.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
        emptySet(), "rate")

    private val listOfAdjustmentAdapter: JsonAdapter<List<Adjustment>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Adjustment::class.java),
            emptySet(), "adjustments")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "disclosures")

    private val deliverySLAAdapter: JsonAdapter<DeliverySLA> =
        moshi.adapter(DeliverySLA::class.java, emptySet(), "deliverySLA")

    /**
     * Filled on the first parse that needs the default-argument path and reused afterwards. If two
     * threads arrive together, each may look it up, and either result is kept.
     */
    @Volatile
    private var constructorRef: Constructor<Quote>? = null

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Quote").append(')')
    }

    override fun fromJson(reader: JsonReader): Quote {
        var quoteHistoryId: String? = null
        var destinationCountryISO3Code: String? = null
        var destinationCurrencyISO3Code: String? = null
        var destinationCountry: Country? = null
        var sourceCurrencyIso3Code: String? = null
        var transferMethod: String? = null
        var sendAmount: Money? = null
        var receiveAmount: Money? = null
        var rate: Double? = null
        var adjustments: List<Adjustment>? = null
        var totalCost: Money? = null
        var disclosures: List<String>? = null
        var deliverySLA: DeliverySLA? = null
        // All 32 bits start set, and reading one of properties 0 to 5 clears the matching bit. A
        // set bit left after the loop tells the default-argument constructor to use that
        // parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again and the later value replaces the earlier one; its mask
            // bit is already clear, so nothing else changes.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is consumed too, including any nested object or array, so the
                    // reader stays on the next name.
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null here throws at once instead of falling back to a default,
                    // because only absence leaves bit 0 set.
                    quoteHistoryId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("quoteHistoryId", "quoteHistoryId", reader)

                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    destinationCountryISO3Code = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("destinationCountryISO3Code",
                            "destinationCountryISO3Code", reader)

                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    destinationCurrencyISO3Code = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("destinationCurrencyISO3Code",
                            "destinationCurrencyISO3Code", reader)

                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    // A JSON null is accepted and still clears bit 3, so an explicit null reaches
                    // Quote instead of the default.
                    destinationCountry = nullableCountryAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    sourceCurrencyIso3Code = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("sourceCurrencyIso3Code", "sourceCurrencyIso3Code", reader)

                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    transferMethod = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("transferMethod", "transferMethod", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                // Properties 6 to 12 have no mask bit: an explicit null throws here, and absence
                // is caught after the loop.
                6 -> sendAmount = moneyAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("sendAmount", "sendAmount", reader)

                7 -> receiveAmount = moneyAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("receiveAmount", "receiveAmount", reader)

                8 -> rate = doubleAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("rate", "rate", reader)

                9 -> adjustments = listOfAdjustmentAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("adjustments", "adjustments", reader)

                10 -> totalCost = moneyAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("totalCost", "totalCost", reader)

                11 -> disclosures = listOfStringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("disclosures", "disclosures", reader)

                12 -> deliverySLA = deliverySLAAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("deliverySLA", "deliverySLA", reader)

            }
        }
        reader.endObject()
        // 0xffffffc0 is all bits set except 0 to 5, meaning all six optional properties were read.
        // If only transferMethod is missing, bits 0 to 4 are cleared, leaving 0xffffffe0, which
        // takes the reflective branch with bit 5 still set.
        if (mask0 == 0xffffffc0.toInt()) {
            // The !! assertions cannot fail here, since each bit is cleared only after a non-null
            // value is stored; destinationCountry has no assertion because it may be null.
            return Quote(
                quoteHistoryId = quoteHistoryId!!,
                destinationCountryISO3Code = destinationCountryISO3Code!!,
                destinationCurrencyISO3Code = destinationCurrencyISO3Code!!,
                destinationCountry = destinationCountry,
                sourceCurrencyIso3Code = sourceCurrencyIso3Code!!,
                transferMethod = transferMethod!!,
                sendAmount = sendAmount ?: throw Util.missingProperty("sendAmount", "sendAmount",
                    reader),
                receiveAmount = receiveAmount ?: throw
                    Util.missingProperty("receiveAmount", "receiveAmount", reader),
                rate = rate ?: throw Util.missingProperty("rate", "rate", reader),
                adjustments = adjustments ?: throw Util.missingProperty("adjustments", "adjustments", reader),
                totalCost = totalCost ?: throw Util.missingProperty("totalCost", "totalCost", reader),
                disclosures = disclosures ?: throw Util.missingProperty("disclosures", "disclosures", reader),
                deliverySLA = deliverySLA ?: throw Util.missingProperty("deliverySLA", "deliverySLA", reader)
            )
        } else {
            // The parameter list is the thirteen property types followed by the Int mask and
            // Moshi's marker type, the shape of Kotlin's default-argument constructor for Quote.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Quote> = this.constructorRef
                ?: (Quote::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java,
                    String::class.java,
                    Country::class.java,
                    String::class.java,
                    String::class.java,
                    Money::class.java,
                    Money::class.java,
                    Double::class.javaPrimitiveType,
                    List::class.java,
                    Money::class.java,
                    List::class.java,
                    DeliverySLA::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER) as
                        Constructor<Quote>).also { this.constructorRef = it }
            // Absent optional properties are passed as null and replaced by defaults according to
            // mask0, and the trailing null fills the marker slot. Through reflection, an exception
            // thrown while constructing Quote arrives wrapped in InvocationTargetException, unlike
            // on the direct branch.
            return localConstructor.newInstance(
                quoteHistoryId,
                destinationCountryISO3Code,
                destinationCurrencyISO3Code,
                destinationCountry,
                sourceCurrencyIso3Code,
                transferMethod,
                sendAmount ?: throw Util.missingProperty("sendAmount", "sendAmount", reader),
                receiveAmount ?: throw Util.missingProperty("receiveAmount", "receiveAmount", reader),
                rate ?: throw Util.missingProperty("rate", "rate", reader),
                adjustments ?: throw Util.missingProperty("adjustments", "adjustments", reader),
                totalCost ?: throw Util.missingProperty("totalCost", "totalCost", reader),
                disclosures ?: throw Util.missingProperty("disclosures", "disclosures", reader),
                deliverySLA ?: throw Util.missingProperty("deliverySLA", "deliverySLA", reader),
                mask0,
                null
            )
        }
    }

    /**
     * A null Quote is rejected here, so callers that need to write null must wrap this adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: Quote?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All thirteen names are written in options order, including destinationCountry when it is
        // null, so a round trip through fromJson takes the direct constructor branch.
        writer.beginObject()
        writer.name("quoteHistoryId")
        stringAdapter.toJson(writer, value_.quoteHistoryId)
        writer.name("destinationCountryISO3Code")
        stringAdapter.toJson(writer, value_.destinationCountryISO3Code)
        writer.name("destinationCurrencyISO3Code")
        stringAdapter.toJson(writer, value_.destinationCurrencyISO3Code)
        writer.name("destinationCountry")
        nullableCountryAdapter.toJson(writer, value_.destinationCountry)
        writer.name("sourceCurrencyIso3Code")
        stringAdapter.toJson(writer, value_.sourceCurrencyIso3Code)
        writer.name("transferMethod")
        stringAdapter.toJson(writer, value_.transferMethod)
        writer.name("sendAmount")
        moneyAdapter.toJson(writer, value_.sendAmount)
        writer.name("receiveAmount")
        moneyAdapter.toJson(writer, value_.receiveAmount)
        writer.name("rate")
        doubleAdapter.toJson(writer, value_.rate)
        writer.name("adjustments")
        listOfAdjustmentAdapter.toJson(writer, value_.adjustments)
        writer.name("totalCost")
        moneyAdapter.toJson(writer, value_.totalCost)
        writer.name("disclosures")
        listOfStringAdapter.toJson(writer, value_.disclosures)
        writer.name("deliverySLA")
        deliverySLAAdapter.toJson(writer, value_.deliverySLA)
        writer.endObject()
    }
}
