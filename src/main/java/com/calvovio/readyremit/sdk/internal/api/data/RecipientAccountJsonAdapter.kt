/*
 * Converts RecipientAccount to and from a JSON object with seven keys through Moshi. fromJson
 * reads the keys in any order, skips unknown ones, and records in a bitmask which properties it
 * saw. When all seven were seen it calls the primary constructor directly. Otherwise it uses
 * reflection to reach the constructor Kotlin emits for default parameter values, passing the mask
 * so absent properties take their declared defaults; that constructor is looked up once and
 * cached. toJson writes all seven keys in a fixed order.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class RecipientAccountJsonAdapter(moshi: Moshi) : JsonAdapter<RecipientAccount>() {
    private val options: JsonReader.Options = JsonReader.Options.of("dstCurrencyIso3Code",
            "dstCountryIso3Code", "transferMethod", "recipientAccountId", "accountNumber", "name",
            "fields")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "dstCurrencyIso3Code")

    /**
     * Used only for accountNumber, the one property whose JSON null is accepted rather than
     * rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "accountNumber")

    private val listOfOutputFieldAdapter: JsonAdapter<List<OutputField>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, OutputField::class.java),
            emptySet(), "fields")

    /**
     * Filled lazily by fromJson; concurrent first calls may each do the lookup and store it, and
     * later calls reuse the stored value.
     */
    @Volatile
    private var constructorRef: Constructor<RecipientAccount>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("RecipientAccount").append(')')
    }

    override fun fromJson(reader: JsonReader): RecipientAccount {
        var dstCurrencyIso3Code: String? = null
        var dstCountryIso3Code: String? = null
        var transferMethod: String? = null
        var recipientAccountId: String? = null
        var accountNumber: String? = null
        var name: String? = null
        var fields: List<OutputField>? = null
        // Starts with all bits set; branch n clears bit n when key n is read, so a set bit among
        // the low seven means that property was absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    dstCurrencyIso3Code = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("dstCurrencyIso3Code", "dstCurrencyIso3Code",
                                    reader)
                    // For example, -1 and 0xfffffffe clears bit 0, leaving 0xfffffffe after
                    // reading dstCurrencyIso3Code.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    dstCountryIso3Code = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("dstCountryIso3Code", "dstCountryIso3Code",
                                    reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    transferMethod = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("transferMethod", "transferMethod", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    recipientAccountId = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("recipientAccountId", "recipientAccountId",
                                    reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    // A JSON null is stored as-is and still clears bit 4, since the key was
                    // present.
                    accountNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                            "name", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    fields = listOfOutputFieldAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("fields", "fields", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing all seven low bits gives 0xffffff80, so every property was read; the non-null
        // ones passed null checks when read, so the casts hold.
        if (mask0 == 0xffffff80.toInt()) {
            return RecipientAccount(
                    dstCurrencyIso3Code as String,
                    dstCountryIso3Code as String,
                    transferMethod as String,
                    recipientAccountId as String,
                    accountNumber,
                    name as String,
                    fields as List<OutputField>
            )
        }
        // Reached when some key was missing: with only accountNumber absent, for example, bit 4
        // stays set and mask0 is 0xffffff90. The lookup matches the seven property types plus an
        // Int mask and the marker type.
        val localConstructor: Constructor<RecipientAccount> = this.constructorRef ?:
                RecipientAccount::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Absent properties are passed as null with their mask bit set, which tells the
        // constructor to use the declared default; the final null fills the marker parameter.
        return localConstructor.newInstance(
                dstCurrencyIso3Code,
                dstCountryIso3Code,
                transferMethod,
                recipientAccountId,
                accountNumber,
                name,
                fields,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value_: RecipientAccount?) {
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
        writer.name("accountNumber")
        // A null accountNumber goes through the nullable adapter; whether it appears as an
        // explicit null depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.accountNumber)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("fields")
        listOfOutputFieldAdapter.toJson(writer, value_.fields)
        writer.endObject()
    }
}
