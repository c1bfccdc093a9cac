/*
 * Converts a CreateRecipientRequest to and from a JSON object with Moshi. fromJson matches each
 * key against a fixed name list, collects values into nullable locals, and then builds the request
 * only if all five properties were found. toJson always writes the same five keys in a fixed
 * order. All four string properties share one String adapter, and "fields" uses a List adapter
 * obtained from the same Moshi instance.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CreateRecipientRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateRecipientRequest>() {
    /**
     * The index of each name here must match the branch numbers in fromJson: 0 is
     * dstCountryIso3Code and 4 is fields. Reordering this list without changing the branches would
     * store values in the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dstCountryIso3Code",
            "dstCurrencyIso3Code", "userType", "transferMethod", "fields")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "dstCountryIso3Code")

    /**
     * List elements are typed as Any, so each entry comes back as whatever Moshi's adapter for Any
     * produces, such as maps, lists, strings, numbers or null, and not as typed objects.
     */
    private val listOfAnyAdapter: JsonAdapter<List<Any?>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
            "fields")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("CreateRecipientRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): CreateRecipientRequest {
        var dstCountryIso3Code: String? = null
        var dstCurrencyIso3Code: String? = null
        var userType: String? = null
        var transferMethod: String? = null
        var fields: List<Any?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key not in the options list returns -1, and both its name and value are skipped,
            // so extra keys are ignored. If a key appears twice, the later value overwrites the
            // earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null is rejected at once with unexpectedNull. A key that is
                // missing entirely is reported later, when the request is built.
                0 -> dstCountryIso3Code = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("dstCountryIso3Code", "dstCountryIso3Code", reader)
                1 -> dstCurrencyIso3Code = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("dstCurrencyIso3Code", "dstCurrencyIso3Code", reader)
                2 -> userType = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("userType", "userType", reader)
                3 -> transferMethod = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("transferMethod", "transferMethod", reader)
                4 -> fields = listOfAnyAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("fields", "fields", reader)
            }
        }
        reader.endObject()
        // Any property never read causes a missingProperty error. For example, an object with the
        // four string keys but no "fields" fails here.
        return CreateRecipientRequest(
                dstCountryIso3Code = dstCountryIso3Code ?: throw
                        Util.missingProperty("dstCountryIso3Code", "dstCountryIso3Code", reader),
                dstCurrencyIso3Code = dstCurrencyIso3Code ?: throw
                        Util.missingProperty("dstCurrencyIso3Code", "dstCurrencyIso3Code", reader),
                userType = userType ?: throw
                        Util.missingProperty("userType", "userType", reader),
                transferMethod = transferMethod ?: throw
                        Util.missingProperty("transferMethod", "transferMethod", reader),
                fields = fields ?: throw
                        Util.missingProperty("fields", "fields", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value_: CreateRecipientRequest?) {
        // A null top-level value is refused, so callers that may pass null must use the nullSafe()
        // wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dstCountryIso3Code")
        stringAdapter.toJson(writer, value_.dstCountryIso3Code)
        writer.name("dstCurrencyIso3Code")
        stringAdapter.toJson(writer, value_.dstCurrencyIso3Code)
        writer.name("userType")
        stringAdapter.toJson(writer, value_.userType)
        writer.name("transferMethod")
        stringAdapter.toJson(writer, value_.transferMethod)
        writer.name("fields")
        listOfAnyAdapter.toJson(writer, value_.fields)
        writer.endObject()
    }
}
