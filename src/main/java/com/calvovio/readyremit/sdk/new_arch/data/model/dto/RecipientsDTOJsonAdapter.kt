/*
 * Moshi adapter that reads and writes RecipientsDTO as a JSON object with one key, recipients.
 * Reading skips unknown keys and keeps the last recipients value seen. It builds the object after
 * the closing brace. Element conversion goes through whatever Recipient adapter the Moshi instance
 * supplies.
 */
package com.calvovio.readyremit.sdk.new_arch.data.model.dto

import com.calvovio.readyremit.sdk.internal.api.data.Recipient
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RecipientsDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecipientsDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("recipients")

    /**
     * The parameterized List<Recipient> type makes Moshi supply a list adapter that converts each
     * element as a Recipient.
     */
    private val listOfRecipientAdapter: JsonAdapter<List<Recipient>> =
            moshi.adapter<List<Recipient>>(Types.newParameterizedType(List::class.java,
            Recipient::class.java), emptySet(), "recipients")

    override fun toString(): String = "GeneratedJsonAdapter(${"RecipientsDTO"})"

    override fun fromJson(reader: JsonReader): RecipientsDTO {
        // Null here means the key has not appeared yet.
        var recipients: List<Recipient>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for recipients fails here instead of counting as missing.
                0 -> recipients = listOfRecipientAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("recipients", "recipients", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"recipients":[]} gives an empty list. {} throws missingProperty.
        return RecipientsDTO(
                recipients = recipients ?: throw
                        Util.missingProperty("recipients", "recipients", reader)
        )
    }

    /**
     * Null input is refused here; wrapping the adapter with nullSafe() is needed to write null.
     */
    override fun toJson(writer: JsonWriter, value_: RecipientsDTO?) {
        if (value_ == null) {
            throw
            NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recipients")
        listOfRecipientAdapter.toJson(writer, value_.recipients)
        writer.endObject()
    }
}
