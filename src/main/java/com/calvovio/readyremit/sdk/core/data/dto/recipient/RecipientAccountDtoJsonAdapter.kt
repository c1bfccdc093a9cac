/*
 * Converts RecipientAccountDto to and from JSON with Moshi, passing each property to a string,
 * nullable-string or list adapter built from the Moshi instance. fromJson accepts keys in any
 * order, skips unknown ones and records in a bitmask which of the seven properties appeared. If
 * all seven appeared it calls the primary constructor directly; otherwise it uses a cached
 * reflective constructor that fills the absent properties with their declared defaults. toJson
 * writes all seven keys in a fixed order.
 */
package com.calvovio.readyremit.sdk.core.data.dto.recipient

import com.calvovio.readyremit.sdk.core.data.dto.field.OutputFieldDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RecipientAccountDtoJsonAdapter(moshi: Moshi) : JsonAdapter<RecipientAccountDto>() {
    /**
     * The position of each key here is the index selectName returns, from 0 for recipientAccountId
     * to 6 for fields, and the when branches in fromJson rely on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "recipientAccountId", "dstCurrencyIso3Code", "dstCountryIso3Code",
        "transferMethod", "accountNumber", "name", "fields"
    )

    /**
     * Shared by the five non-null String properties, so a JSON null for any of them throws rather
     * than falling back to the default.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "recipientAccountId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "accountNumber")

    private val listOfOutputFieldDtoAdapter = moshi.adapter<List<OutputFieldDto>>(
        Types.newParameterizedType(List::class.java, OutputFieldDto::class.java),
        emptySet(),
        "fields"
    )

    @Volatile
    private var constructorRef: Constructor<RecipientAccountDto>? = null

    override fun toString(): String {
        // 41 is the exact length of GeneratedJsonAdapter(RecipientAccountDto): 21 + 19 + 1
        // characters.
        return buildString(41) {
            append("GeneratedJsonAdapter(").append("RecipientAccountDto").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): RecipientAccountDto {
        var recipientAccountId: String? = null
        var dstCurrencyIso3Code: String? = null
        var dstCountryIso3Code: String? = null
        var transferMethod: String? = null
        var accountNumber: String? = null
        var name: String? = null
        var fields: List<OutputFieldDto>? = null
        // Starts with every bit set; reading a property clears its bit (bit 0 for
        // recipientAccountId up to bit 6 for fields), so a bit still set means that key was
        // absent. A repeated key overwrites the earlier value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    recipientAccountId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("recipientAccountId", "recipientAccountId", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    dstCurrencyIso3Code = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("dstCurrencyIso3Code", "dstCurrencyIso3Code", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    dstCountryIso3Code = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("dstCountryIso3Code", "dstCountryIso3Code", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    transferMethod = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("transferMethod", "transferMethod", reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    // Only accountNumber accepts an explicit JSON null, and because its bit is
                    // cleared it stays null instead of becoming the empty-string default.
                    accountNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    fields = listOfOutputFieldDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("fields", "fields", reader)
                    mask0 = mask0 and 64.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFF80 is -1 with the low seven bits cleared, meaning every key was present, so none
        // of the !! below can fail.
        return if (mask0 == 0xFFFFFF80.toInt()) {
            RecipientAccountDto(
                recipientAccountId = recipientAccountId!!,
                dstCurrencyIso3Code = dstCurrencyIso3Code!!,
                dstCountryIso3Code = dstCountryIso3Code!!,
                transferMethod = transferMethod!!,
                accountNumber = accountNumber,
                name = name!!,
                fields = fields!!
            )
        } else {
            // Example: a payload with only recipientAccountId and name clears bits 0 and 5, giving
            // 0xFFFFFFDE; the set bits 1–4 and 6 make the constructor use defaults for the other
            // five properties and ignore the nulls passed for them.
            var constructor = constructorRef
            if (constructor == null) {
                // Matches Kotlin's defaults constructor: the seven property types, an Int mask and
                // a DefaultConstructorMarker, for which null is passed.
                constructor = RecipientAccountDto::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = constructor
            }
            constructor.newInstance(
                recipientAccountId, dstCurrencyIso3Code, dstCountryIso3Code,
                transferMethod, accountNumber, name, fields, mask0, null
            )
        }
    }

    /**
     * Writes every property even when it equals its default, and passes a null accountNumber to
     * the nullable adapter rather than omitting the key here.
     */
    override fun toJson(writer: JsonWriter, value_: RecipientAccountDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recipientAccountId")
        stringAdapter.toJson(writer, value_.recipientAccountId)
        writer.name("dstCurrencyIso3Code")
        stringAdapter.toJson(writer, value_.dstCurrencyIso3Code)
        writer.name("dstCountryIso3Code")
        stringAdapter.toJson(writer, value_.dstCountryIso3Code)
        writer.name("transferMethod")
        stringAdapter.toJson(writer, value_.transferMethod)
        writer.name("accountNumber")
        nullableStringAdapter.toJson(writer, value_.accountNumber)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("fields")
        listOfOutputFieldDtoAdapter.toJson(writer, value_.fields)
        writer.endObject()
    }
}
