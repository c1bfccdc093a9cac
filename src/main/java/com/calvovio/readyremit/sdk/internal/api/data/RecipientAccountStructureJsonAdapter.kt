/*
 * Converts RecipientAccountStructure to and from JSON with Moshi. fromJson matches keys against
 * options, reads values through three child adapters built from the Moshi instance, and records in
 * a bit mask which defaulted properties appeared. When both defaulted properties were read it
 * calls the primary constructor; otherwise it calls a defaults constructor found by reflection and
 * cached in constructorRef. toJson writes all six properties in a fixed order.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.calvovio.readyremit.sdk.internal.api.data.GetTransfer.Field
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RecipientAccountStructureJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RecipientAccountStructure>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches 0 to 5
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dstCurrencyIso3Code",
            "dstCountryIso3Code", "transferMethod", "recipientAccountId", "fields", "accountNumber")

    /**
     * One String adapter serves all four required string properties, and each call site rejects a
     * null result.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "dstCurrencyIso3Code")

    private val listOfFieldAdapter: JsonAdapter<List<Field>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Field::class.java), emptySet(),
            "fields")

    /**
     * Kept apart from stringAdapter because accountNumber accepts a JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "accountNumber")

    /**
     * Volatile so that a constructor stored by one thread is visible to others; it is looked up
     * only when a read lacks a defaulted property.
     */
    @Volatile
    private var constructorRef: Constructor<RecipientAccountStructure>? = null

    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("RecipientAccountStructure").append(')')
        }

    override fun fromJson(reader: JsonReader): RecipientAccountStructure {
        var dstCurrencyIso3Code: String? = null
        var dstCountryIso3Code: String? = null
        var transferMethod: String? = null
        var recipientAccountId: String? = null
        var fields: List<Field>? = null
        var accountNumber: String? = null
        // All bits start set, and reading fields clears bit 4 and reading accountNumber clears bit
        // 5; a bit still set tells the defaults constructor to use that parameter's default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so its last occurrence wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra JSON
                    // properties are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                // A required string that is present but null fails here, at its own key, instead
                // of as a missing property later.
                0 -> dstCurrencyIso3Code = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("dstCurrencyIso3Code", "dstCurrencyIso3Code", reader)
                1 -> dstCountryIso3Code = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("dstCountryIso3Code", "dstCountryIso3Code", reader)
                2 -> transferMethod = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transferMethod", "transferMethod", reader)
                3 -> recipientAccountId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("recipientAccountId", "recipientAccountId", reader)
                4 -> {
                    fields = listOfFieldAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fields",
                            "fields", reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    // An explicit JSON null still clears the bit, so it gives a null accountNumber
                    // rather than the default empty string.
                    accountNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
            }
        }
        reader.endObject()
        // Every defaulted property was present, so the primary constructor can be called directly
        if (mask0 == 0xffffffcf.toInt()) {
            // The cast holds because bit 4 is cleared only right after fields gets a non-null
            // list.
            @Suppress("UNCHECKED_CAST")
            return RecipientAccountStructure(
                dstCurrencyIso3Code =
                        dstCurrencyIso3Code ?: throw Util.missingProperty("dstCurrencyIso3Code",
                        "dstCurrencyIso3Code", reader),
                dstCountryIso3Code =
                        dstCountryIso3Code ?: throw Util.missingProperty("dstCountryIso3Code",
                        "dstCountryIso3Code", reader),
                transferMethod =
                        transferMethod ?: throw Util.missingProperty("transferMethod", "transferMethod",
                        reader),
                recipientAccountId =
                        recipientAccountId ?: throw Util.missingProperty("recipientAccountId",
                        "recipientAccountId", reader),
                fields = fields as List<Field>,
                accountNumber = accountNumber
            )
        }
        // The constructor is matched by its parameter types: the six properties, then the int
        // mask, then the marker type.
        val localConstructor: Constructor<RecipientAccountStructure> =
                this.constructorRef ?:
                RecipientAccountStructure::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, List::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Absent defaulted properties are passed as null and replaced by their defaults according
        // to the mask; the final null fills the marker parameter.
        return localConstructor.newInstance(
            dstCurrencyIso3Code ?: throw Util.missingProperty("dstCurrencyIso3Code",
                    "dstCurrencyIso3Code", reader),
            dstCountryIso3Code ?: throw Util.missingProperty("dstCountryIso3Code",
                    "dstCountryIso3Code", reader),
            transferMethod ?: throw Util.missingProperty("transferMethod", "transferMethod",
                    reader),
            recipientAccountId ?: throw Util.missingProperty("recipientAccountId",
                    "recipientAccountId", reader),
            fields,
            accountNumber,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: RecipientAccountStructure?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dstCurrencyIso3Code")
        stringAdapter.toJson(writer, value_.dstCurrencyIso3Code)
        writer.name("dstCountryIso3Code")
        stringAdapter.toJson(writer, value_.dstCountryIso3Code)
        writer.name("transferMethod")
        stringAdapter.toJson(writer, value_.transferMethod)
        writer.name("recipientAccountId")
        stringAdapter.toJson(writer, value_.recipientAccountId)
        writer.name("fields")
        listOfFieldAdapter.toJson(writer, value_.fields)
        writer.name("accountNumber")
        // A null accountNumber goes through the nullable adapter, and whether its key is written
        // then depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.accountNumber)
        writer.endObject()
    }
}
