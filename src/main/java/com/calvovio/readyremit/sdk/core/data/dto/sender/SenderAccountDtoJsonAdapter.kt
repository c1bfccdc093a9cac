/*
 * Converts SenderAccountDto to and from JSON with Moshi, matching keys by name through a fixed
 * option table. Reading stores each known key in a local nullable variable and skips unknown keys.
 * The DTO is built only after the object closes, so missing required keys are caught at the end.
 * Writing emits all seven keys in one fixed order. Delegate adapters are fetched from Moshi once,
 * at construction, and reused on every call.
 */
package com.calvovio.readyremit.sdk.core.data.dto.sender

import com.calvovio.readyremit.sdk.core.data.dto.field.OutputFieldDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SenderAccountDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SenderAccountDto>() {
    /**
     * Order matters: selectName returns the position of the matched key in this list, and the when
     * branches in fromJson rely on these positions, so reordering the list means renumbering the
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "accountId",
        "name",
        "accountType",
        "accountHolderId",
        "currencyIso3Code",
        "countryIso3Code",
        "fields"
    )

    /**
     * Serves the four required string properties; fromJson still checks each result for null and
     * treats null as an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "accountId"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name"
    )

    private val listOfOutputFieldDtoAdapter: JsonAdapter<List<OutputFieldDto>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, OutputFieldDto::class.java),
        emptySet(),
        "fields"
    )

    /**
     * The capacity 38 is the exact length of the built text: 21 for the prefix, 16 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("SenderAccountDto").append(')')
    }

    override fun fromJson(reader: JsonReader): SenderAccountDto {
        var accountId: String? = null
        var name: String? = null
        var accountType: String? = null
        var accountHolderId: String? = null
        var currencyIso3Code: String? = null
        var countryIso3Code: String? = null
        var fields: List<OutputFieldDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key present with a null value fails here at once; a key that never appears is
                // caught later at construction. For example, an explicit null accountId throws
                // unexpectedNull here, while an empty object throws missingProperty below.
                0 -> accountId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountId", "accountId", reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> accountType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountType", "accountType", reader)
                3 -> accountHolderId = nullableStringAdapter.fromJson(reader)
                4 -> currencyIso3Code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencyIso3Code", "currencyIso3Code", reader)
                5 -> countryIso3Code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryIso3Code", "countryIso3Code", reader)
                6 -> fields = listOfOutputFieldDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fields", "fields", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipName drops the unmatched key and skipValue drops
                    // its whole value, even a nested one, so the loop resumes on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // name and accountHolderId may stay null, but any other local still unset makes
        // missingProperty throw, so a DTO is only returned with every required value present.
        return SenderAccountDto(
            accountId = accountId ?: throw Util.missingProperty("accountId", "accountId",
                reader
            ),
            name = name,
            accountType = accountType ?: throw Util.missingProperty("accountType", "accountType",
                reader
            ),
            accountHolderId = accountHolderId,
            currencyIso3Code = currencyIso3Code ?: throw Util.missingProperty("currencyIso3Code", "currencyIso3Code", reader),
            countryIso3Code = countryIso3Code ?: throw Util.missingProperty("countryIso3Code", "countryIso3Code", reader),
            fields = fields ?: throw Util.missingProperty("fields", "fields", reader)
        )
    }

    /**
     * Writes every key even when name or accountHolderId is null, passing the null to the nullable
     * adapter.
     */
    override fun toJson(writer: JsonWriter, value_: SenderAccountDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accountId")
        stringAdapter.toJson(writer, value_.accountId)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("accountType")
        stringAdapter.toJson(writer, value_.accountType)
        writer.name("accountHolderId")
        nullableStringAdapter.toJson(writer, value_.accountHolderId)
        writer.name("currencyIso3Code")
        stringAdapter.toJson(writer, value_.currencyIso3Code)
        writer.name("countryIso3Code")
        stringAdapter.toJson(writer, value_.countryIso3Code)
        writer.name("fields")
        listOfOutputFieldDtoAdapter.toJson(writer, value_.fields)
        writer.endObject()
    }
}
