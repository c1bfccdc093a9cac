/*
 * Converts a transfer quote between JSON and GetTransfer.Quote using Moshi's streaming reader and
 * writer. Each nested value goes to an adapter fetched once from the Moshi instance at
 * construction. fromJson matches keys against a fixed name table and keeps the decoded values in
 * locals. It builds the Quote only after the whole object is consumed and every required value has
 * arrived. toJson writes the same twelve properties in the same order, and destinationCountry is
 * the only one that may be null or absent.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused")
internal class GetTransfer_QuoteJsonAdapter(
    moshi: Moshi
): JsonAdapter<GetTransfer.Quote>() {
    /**
     * The position of each name here is the index selectName returns, so this list must stay in
     * step with the numbered branches in fromJson. Reordering or inserting a name silently routes
     * values to the wrong property.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("destinationCountryISO3Code", "destinationCurrencyISO3Code",
            "sourceCurrencyIso3Code", "destinationCountry", "transferMethod", "sendAmount",
            "receiveAmount", "rate", "adjustments", "totalCost", "disclosures", "deliverySLA")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "destinationCountryISO3Code")

    /**
     * Declared nullable, so a JSON null for destinationCountry is accepted rather than raising an
     * error.
     */
    private val nullableDestinationCountryAdapter: JsonAdapter<GetTransfer.Quote.DestinationCountry?> =
            moshi.adapter(GetTransfer.Quote.DestinationCountry::class.java, emptySet(),
            "destinationCountry")

    private val sendAmountAdapter: JsonAdapter<GetTransfer.Quote.SendAmount> =
            moshi.adapter(GetTransfer.Quote.SendAmount::class.java, emptySet(), "sendAmount")

    private val receiveAmountAdapter: JsonAdapter<GetTransfer.Quote.ReceiveAmount> =
            moshi.adapter(GetTransfer.Quote.ReceiveAmount::class.java, emptySet(), "receiveAmount")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
            emptySet(), "rate")

    private val listOfAdjustmentAdapter: JsonAdapter<List<GetTransfer.Quote.Adjustment>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            GetTransfer.Quote.Adjustment::class.java), emptySet(), "adjustments")

    private val totalCostAdapter: JsonAdapter<GetTransfer.Quote.TotalCost> =
            moshi.adapter(GetTransfer.Quote.TotalCost::class.java, emptySet(), "totalCost")

    /**
     * Disclosures are decoded with Moshi's generic Object adapter, so each element arrives as the
     * plain structure the JSON holds (maps, lists, strings, numbers or booleans), not as a typed
     * model.
     */
    private val listOfAnyAdapter: JsonAdapter<List<Any>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
            "disclosures")

    private val deliverySLAAdapter: JsonAdapter<GetTransfer.Quote.DeliverySLA> =
            moshi.adapter(GetTransfer.Quote.DeliverySLA::class.java, emptySet(), "deliverySLA")

    /**
     * The capacity 39 is the exact length of the result: 21 characters for the prefix with its
     * parenthesis, 17 for GetTransfer.Quote and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("GetTransfer.Quote").append(')') }

    override fun fromJson(reader: JsonReader): GetTransfer.Quote {
        // A null local means its key has not been seen yet, and the constructor call below checks
        // the required ones against this.
        var destinationCountryISO3Code: String? = null
        var destinationCurrencyISO3Code: String? = null
        var sourceCurrencyIso3Code: String? = null
        var destinationCountry: GetTransfer.Quote.DestinationCountry? = null
        var transferMethod: String? = null
        var sendAmount: GetTransfer.Quote.SendAmount? = null
        var receiveAmount: GetTransfer.Quote.ReceiveAmount? = null
        var rate: Double? = null
        var adjustments: List<GetTransfer.Quote.Adjustment>? = null
        var totalCost: GetTransfer.Quote.TotalCost? = null
        var disclosures: List<Any>? = null
        var deliverySLA: GetTransfer.Quote.DeliverySLA? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value wins, because each branch simply reassigns
            // its local.
            when (reader.selectName(options)) {
                // An explicit JSON null on a required key fails here at once with the reader's
                // current path. For example, "destinationCountryISO3Code": null throws before any
                // further key is read.
                0 -> destinationCountryISO3Code = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("destinationCountryISO3Code",
                        "destinationCountryISO3Code", reader)

                1 -> destinationCurrencyISO3Code = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("destinationCurrencyISO3Code",
                        "destinationCurrencyISO3Code", reader)

                2 -> sourceCurrencyIso3Code = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("sourceCurrencyIso3Code", "sourceCurrencyIso3Code",
                        reader)

                // This is the only branch without a null check, so "destinationCountry": null just
                // leaves the local null.
                3 -> destinationCountry = nullableDestinationCountryAdapter.fromJson(reader)
                4 -> transferMethod = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("transferMethod", "transferMethod", reader)

                5 -> sendAmount = sendAmountAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("sendAmount", "sendAmount", reader)

                6 -> receiveAmount = receiveAmountAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("receiveAmount", "receiveAmount", reader)

                7 -> rate = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rate",
                        "rate", reader)

                8 -> adjustments = listOfAdjustmentAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("adjustments", "adjustments", reader)

                9 -> totalCost = totalCostAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("totalCost", "totalCost", reader)

                10 -> disclosures = listOfAnyAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("disclosures", "disclosures", reader)

                11 -> deliverySLA = deliverySLAAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("deliverySLA", "deliverySLA", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped as well, otherwise the reader would still be on it
                    // when the loop next expects a name. An unknown key with a nested object is
                    // dropped whole.
                    reader.skipValue()
                }
            }
        }
        // endObject runs before validation, so missing-property errors come only after the entire
        // object, unknown keys included, has been consumed.
        reader.endObject()
        // A required local that is still null means its key never appeared. For example, an object
        // without "rate" passes the loop and fails here with missingProperty for rate.
        return GetTransfer.Quote(
            destinationCountryISO3Code = destinationCountryISO3Code ?: throw Util.missingProperty("destinationCountryISO3Code", "destinationCountryISO3Code", reader),
            destinationCurrencyISO3Code = destinationCurrencyISO3Code ?: throw Util.missingProperty("destinationCurrencyISO3Code", "destinationCurrencyISO3Code", reader),
            sourceCurrencyIso3Code = sourceCurrencyIso3Code ?: throw Util.missingProperty("sourceCurrencyIso3Code", "sourceCurrencyIso3Code", reader),
            destinationCountry = destinationCountry,
            transferMethod = transferMethod ?: throw Util.missingProperty("transferMethod", "transferMethod", reader),
            sendAmount = sendAmount ?: throw Util.missingProperty("sendAmount", "sendAmount", reader),
            receiveAmount = receiveAmount ?: throw Util.missingProperty("receiveAmount", "receiveAmount", reader),
            rate = rate ?: throw Util.missingProperty("rate", "rate", reader),
            adjustments = adjustments ?: throw Util.missingProperty("adjustments", "adjustments", reader),
            totalCost = totalCost ?: throw Util.missingProperty("totalCost", "totalCost", reader),
            disclosures = disclosures ?: throw Util.missingProperty("disclosures", "disclosures", reader),
            deliverySLA = deliverySLA ?: throw Util.missingProperty("deliverySLA", "deliverySLA", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetTransfer.Quote?) {
        // A null quote is refused outright, so writing an optional quote needs this adapter
        // wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("destinationCountryISO3Code")
        stringAdapter.toJson(writer, value_.destinationCountryISO3Code)
        writer.name("destinationCurrencyISO3Code")
        stringAdapter.toJson(writer, value_.destinationCurrencyISO3Code)
        writer.name("sourceCurrencyIso3Code")
        stringAdapter.toJson(writer, value_.sourceCurrencyIso3Code)
        // For a null destinationCountry, the nullable adapter writes a JSON null. With Moshi's
        // default writer settings, the name and the null are then omitted unless serializeNulls is
        // enabled.
        writer.name("destinationCountry")
        nullableDestinationCountryAdapter.toJson(writer, value_.destinationCountry)
        writer.name("transferMethod")
        stringAdapter.toJson(writer, value_.transferMethod)
        writer.name("sendAmount")
        sendAmountAdapter.toJson(writer, value_.sendAmount)
        writer.name("receiveAmount")
        receiveAmountAdapter.toJson(writer, value_.receiveAmount)
        writer.name("rate")
        doubleAdapter.toJson(writer, value_.rate)
        writer.name("adjustments")
        listOfAdjustmentAdapter.toJson(writer, value_.adjustments)
        writer.name("totalCost")
        totalCostAdapter.toJson(writer, value_.totalCost)
        writer.name("disclosures")
        listOfAnyAdapter.toJson(writer, value_.disclosures)
        writer.name("deliverySLA")
        deliverySLAAdapter.toJson(writer, value_.deliverySLA)
        writer.endObject()
    }
}
