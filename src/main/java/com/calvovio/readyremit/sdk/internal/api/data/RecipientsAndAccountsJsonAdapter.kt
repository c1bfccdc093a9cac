/*
 * Converts RecipientsAndAccounts to and from a JSON object with one "recipients" array. Each array
 * element goes through the Moshi adapter for RecipientAndAccountStructure, which is fetched once
 * at construction. fromJson ignores other keys. It fails if "recipients" is null or missing.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class RecipientsAndAccountsJsonAdapter(moshi: Moshi) : JsonAdapter<RecipientsAndAccounts>() {
    /**
     * With a single option, a match on "recipients" gives index 0 and any other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("recipients")

    /**
     * Element conversion is left entirely to whatever adapter Moshi has for
     * RecipientAndAccountStructure.
     */
    private val listOfRecipientAndAccountStructureAdapter: JsonAdapter<List<RecipientAndAccountStructure>> = moshi.adapter(Types.newParameterizedType(List::class.java, RecipientAndAccountStructure::class.java), emptySet(), "recipients")

    /**
     * 43 is 21 for the prefix, 21 for "RecipientsAndAccounts" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("RecipientsAndAccounts").append(')')
    }

    override fun fromJson(reader: JsonReader): RecipientsAndAccounts {
        var recipients: List<RecipientAndAccountStructure>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null array throws here, while an empty array is accepted as an empty
                // list.
                0 -> recipients = listOfRecipientAndAccountStructureAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipients", "recipients", reader)
                -1 -> {
                    // Unknown keys are skipped so that extra fields sent by the server do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing "recipients" key throws missingProperty, because the property has no default
        // value.
        return RecipientsAndAccounts(
                recipients = recipients ?: throw Util.missingProperty("recipients", "recipients", reader)
        )
    }

    /**
     * Null input throws; callers that need to write null must use nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: RecipientsAndAccounts?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recipients")
        listOfRecipientAndAccountStructureAdapter.toJson(writer, value_.recipients)
        writer.endObject()
    }
}
