/*
 * Converts PhoneNumberData to and from a JSON object with Moshi. fromJson collects the recognised
 * fields into locals, skips unknown names, and then builds the object: countryIso3Code and number
 * are required, while countryPhoneCode may be missing or null. toJson writes all three names in a
 * fixed order using delegate adapters taken from the Moshi instance at construction.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
public class PhoneNumberDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PhoneNumberData>() {
    /**
     * The order of these names sets the indices 0 to 2 that selectName returns in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "countryIso3Code",
            "countryPhoneCode",
            "number",
        )

    /**
     * Both countryIso3Code and number are read and written through this one string adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "countryIso3Code")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "countryPhoneCode")

    public override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("PhoneNumberData").append(')')
        }

    public override fun fromJson(reader: JsonReader): PhoneNumberData {
        var countryIso3Code: String? = null
        var countryPhoneCode: Int? = null
        var number: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected here, while a key that never appears is caught
                // after the loop.
                0 -> countryIso3Code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryIso3Code", "countryIso3Code", reader)
                // A null value is accepted, and a repeated key replaces the earlier value.
                1 -> countryPhoneCode = nullableIntAdapter.fromJson(reader)
                2 -> number = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number", "number", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"number":"5"} fails here with missingProperty for countryIso3Code.
        return PhoneNumberData(
            countryIso3Code = countryIso3Code ?: throw Util.missingProperty("countryIso3Code",
                    "countryIso3Code", reader),
            countryPhoneCode = countryPhoneCode,
            number = number ?: throw Util.missingProperty("number", "number", reader)
        )
    }

    /**
     * A null top-level value is not written; callers wrap the adapter with nullSafe() to allow it.
     */
    public override fun toJson(writer: JsonWriter, value_: PhoneNumberData?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("countryIso3Code")
        stringAdapter.toJson(writer, value_.countryIso3Code)
        writer.name("countryPhoneCode")
        nullableIntAdapter.toJson(writer, value_.countryPhoneCode)
        writer.name("number")
        stringAdapter.toJson(writer, value_.number)
        writer.endObject()
    }
}
