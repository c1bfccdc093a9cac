/*
 * Reads and writes TransferDetails as a JSON object through Moshi. fromJson walks the object's
 * keys, maps each one to a slot through a fixed name table, and keeps each value in a local
 * variable. After the object closes, it checks that the five required fields are present and
 * builds the data class. A JSON null for a required field fails at once, while a missing one fails
 * after the whole object has been read. toJson writes the six keys in declaration order.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class TransferDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TransferDetails>() {
    /**
     * selectName returns each name's position in this list, from 0 for amount to 5 for
     * transferType. The when branches in fromJson depend on that order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("amount", "firstName", "lastName", "confirmationNumber",
                "deliverySLA", "transferType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "amount")

    /**
     * This is the same string type as stringAdapter. It is kept separate so that a null
     * confirmationNumber can pass through without a null check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "confirmationNumber")

    /**
     * 49 is not used here. The capacity is "GeneratedJsonAdapter(" (21) plus "TransferDetails"
     * (15) plus ")" (1), which gives 37.
     */
    override fun toString(): String = buildString(37) {
              append("GeneratedJsonAdapter(").append("TransferDetails").append(')')
           }

    /**
     * Locals start as null so that an absent key can be told apart after the loop. A duplicate key
     * simply replaces the earlier value.
     */
    override fun fromJson(reader: JsonReader): TransferDetails {
        var amount: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var confirmationNumber: String? = null
        var deliverySLA: String? = null
        var transferType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For a required field, JSON null throws unexpectedNull right away, naming the field
            // and the reader's path.
            when (reader.selectName(options)) {
                0 ->
                    amount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
                            "amount", reader)
                1 ->
                    firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "firstName", "firstName", reader)
                2 ->
                    lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "lastName", "lastName", reader)
                // An explicit null and an absent key both end up as null here, so no check
                // follows.
                3 -> confirmationNumber = nullableStringAdapter.fromJson(reader)
                4 ->
                    deliverySLA = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "deliverySLA", "deliverySLA", reader)
                5 ->
                    transferType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "transferType", "transferType", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value is needed to stay positioned for the
                    // next hasNext call, so unknown keys are tolerated.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each required local that is still null means its key never appeared. For example, a body
        // that lacks deliverySLA throws missingProperty for deliverySLA.
        return TransferDetails(
                amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
                firstName = firstName ?: throw Util.missingProperty("firstName", "firstName",
                    reader),
                lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
                confirmationNumber = confirmationNumber,
                deliverySLA = deliverySLA ?: throw Util.missingProperty("deliverySLA", "deliverySLA",
                    reader),
                transferType = transferType ?: throw Util.missingProperty("transferType",
                    "transferType", reader)
        )
    }

    /**
     * A null value is rejected outright. Nullable output needs the nullSafe() wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: TransferDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        stringAdapter.toJson(writer, value_.amount)
        writer.name("firstName")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("confirmationNumber")
        // With the writer's default settings, a null confirmationNumber may be left out, together
        // with its name. Setting serializeNulls makes it appear as JSON null.
        nullableStringAdapter.toJson(writer, value_.confirmationNumber)
        writer.name("deliverySLA")
        stringAdapter.toJson(writer, value_.deliverySLA)
        writer.name("transferType")
        stringAdapter.toJson(writer, value_.transferType)
        writer.endObject()
    }
}
