/*
 * Converts SenderDetails to and from a JSON object with seven keys. Delegate adapters for each
 * property type are fetched from the Moshi instance once, at construction. fromJson gathers keys
 * into locals and fails on a missing or null required value. It records in a bit mask whether
 * customerFundingSource appeared, which decides between a direct constructor call and a reflective
 * call that applies the Kotlin default. toJson writes the same seven keys in a fixed order.
 */
package com.calvovio.readyremit.sdk.new_arch.data.model.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SenderDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SenderDetails>() {

    /**
     * selectName returns positions 0 to 6 in this list, and fromJson's branches depend on that
     * order, so reordering these names misroutes values.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "senderId",
        "senderType",
        "firstName",
        "lastName",
        "kycStatus",
        "fields",
        "customerFundingSource",
    )

    /**
     * Serves the required senderId and senderType, whose null results are turned into errors by
     * the caller.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "senderId",
    )

    /**
     * Serves firstName, lastName and kycStatus, whose null results are stored unchanged.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "firstName",
    )

    private val listOfFieldAdapter: JsonAdapter<List<SenderDetails.Field>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, SenderDetails.Field::class.java),
        emptySet(),
        "fields",
    )

    private val nullableCustomerFundingSourceAdapter: JsonAdapter<SenderDetails.CustomerFundingSource?> =
        moshi.adapter(
            SenderDetails.CustomerFundingSource::class.java,
            emptySet(),
            "customerFundingSource",
        )

    @Volatile
    private var constructorRef: Constructor<SenderDetails>? = null

    /**
     * The capacity is 35 because "GeneratedJsonAdapter(SenderDetails)" has 21 + 13 + 1 characters.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("SenderDetails").append(')')
    }

    @Suppress("LongMethod", "CyclomaticComplexMethod", "DETEKT")
    override fun fromJson(reader: JsonReader): SenderDetails = reader.run {
        var senderId: String? = null
        var senderType: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var kycStatus: String? = null
        var fields: List<SenderDetails.Field>? = null
        var customerFundingSource: SenderDetails.CustomerFundingSource? = null
        // Starting at -1 sets every bit; bit 6 (0x40) stays set while customerFundingSource still
        // needs its default.
        var mask0 = -1
        beginObject()
        while (hasNext()) {
            // A result of -1 means an unknown key, whose name and value are both skipped.
            when (selectName(options)) {
                -1 -> {
                    skipName()
                    skipValue()
                }

                // An explicit JSON null for a required key throws here, whereas an absent key
                // throws later through missingProperty.
                0 -> senderId =
                    stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("senderId", "senderId", this)

                1 -> senderType =
                    stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("senderType", "senderType", this)

                2 -> firstName = nullableStringAdapter.fromJson(this)

                3 -> lastName = nullableStringAdapter.fromJson(this)

                4 -> kycStatus = nullableStringAdapter.fromJson(this)

                5 -> fields = listOfFieldAdapter.fromJson(this)
                    ?: throw Util.unexpectedNull("fields", "fields", this)

                6 -> {
                    customerFundingSource = nullableCustomerFundingSourceAdapter.fromJson(this)
                    // The bit is cleared even when the value is JSON null, so an explicit null
                    // counts as provided.
                    mask0 = mask0 and 0x40.inv()
                }
            }
        }
        endObject()
        // The value -65 is -1 with 0x40 cleared. It means the key was present, so the ordinary
        // constructor gets every argument.
        if (mask0 == -65) {
            SenderDetails(
                senderId = senderId ?: throw Util.missingProperty("senderId", "senderId", this),
                senderType = senderType ?: throw Util.missingProperty("senderType", "senderType", this),
                firstName = firstName,
                lastName = lastName,
                kycStatus = kycStatus,
                fields = fields ?: throw Util.missingProperty("fields", "fields", this),
                customerFundingSource = customerFundingSource,
            )
        } else {
            // Otherwise the synthetic default constructor is used, taking the seven properties, an
            // int mask and a marker; a set bit 6 makes it apply the default for
            // customerFundingSource.
            val localConstructor: Constructor<SenderDetails> = constructorRef ?: SenderDetails::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                SenderDetails.CustomerFundingSource::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
            // The required checks repeat here, so an absent senderId, senderType or fields throws
            // on this path too.
            localConstructor.newInstance(
                senderId ?: throw Util.missingProperty("senderId", "senderId", this),
                senderType ?: throw Util.missingProperty("senderType", "senderType", this),
                firstName,
                lastName,
                kycStatus,
                fields ?: throw Util.missingProperty("fields", "fields", this),
                customerFundingSource,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SenderDetails?) {
        // Writing a null value throws, so callers must use nullSafe() to serialize nullable
        // values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            // Keys are written in declaration order, and each nullable value is left to its
            // delegate adapter.
            beginObject()
            name("senderId")
            stringAdapter.toJson(this, value_.senderId)
            name("senderType")
            stringAdapter.toJson(this, value_.senderType)
            name("firstName")
            nullableStringAdapter.toJson(this, value_.firstName)
            name("lastName")
            nullableStringAdapter.toJson(this, value_.lastName)
            name("kycStatus")
            nullableStringAdapter.toJson(this, value_.kycStatus)
            name("fields")
            listOfFieldAdapter.toJson(this, value_.fields)
            name("customerFundingSource")
            nullableCustomerFundingSourceAdapter.toJson(this, value_.customerFundingSource)
            endObject()
        }
    }
}
