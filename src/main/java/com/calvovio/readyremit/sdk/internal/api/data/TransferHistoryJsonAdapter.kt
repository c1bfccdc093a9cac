/*
 * Converts a TransferHistory to and from a JSON object with the keys "pagination" and "transfers",
 * passing each value to a delegate adapter fetched from the Moshi instance when this adapter is
 * built. Reading accepts the keys in any order, skips keys it does not know, and builds the object
 * only after the closing brace. Writing always emits both keys in the same fixed order.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TransferHistoryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TransferHistory>() {
    /**
     * selectName returns a key's position in this list: 0 for "pagination" and 1 for "transfers",
     * which are the branch numbers in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pagination", "transfers")

    private val paginationAdapter: JsonAdapter<TransferHistory.Pagination> =
        moshi.adapter(TransferHistory.Pagination::class.java, emptySet(), "pagination")

    /**
     * The list type is assembled at runtime because a class literal cannot carry the element type,
     * so each element is decoded by the adapter Moshi resolves for Transfer.
     */
    private val listOfTransferAdapter: JsonAdapter<List<TransferHistory.Transfer>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TransferHistory.Transfer::class.java), emptySet(),
            "transfers")

    /**
     * The capacity 37 is the exact length of the label: 21 characters of prefix, 15 for the type
     * name and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("TransferHistory").append(')')
        }

    override fun fromJson(reader: JsonReader): TransferHistory {
        var pagination: TransferHistory.Pagination? = null
        var transfers: List<TransferHistory.Transfer>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the later value replaces the earlier one, and an explicit JSON
            // null for either key throws at once instead of counting as absent.
            when (reader.selectName(options)) {
                0 -> {
                    pagination = paginationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pagination",
                        "pagination", reader)
                    }
                1 -> {
                    transfers = listOfTransferAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transfers",
                        "transfers", reader)
                    }
                -1 -> {
                    // selectName does not consume an unmatched name, so both the name and its
                    // value must be skipped to keep the reader aligned for the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                }
            }
        reader.endObject()
        // Absence is only checked here, after the whole object has been read, so an unknown or
        // reordered key never causes a false missing error.
        return TransferHistory(
            pagination = pagination ?: throw Util.missingProperty("pagination", "pagination", reader),
            transfers = transfers ?: throw Util.missingProperty("transfers", "transfers", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TransferHistory?) {
        // A null root cannot be written as an object, and callers who need JSON null must wrap
        // this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pagination")
        paginationAdapter.toJson(writer, value_.pagination)
        writer.name("transfers")
        listOfTransferAdapter.toJson(writer, value_.transfers)
        writer.endObject()
    }
}
