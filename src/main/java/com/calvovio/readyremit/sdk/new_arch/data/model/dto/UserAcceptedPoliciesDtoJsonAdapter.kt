/*
 * Moshi adapter for UserAcceptedPoliciesDto. It reads only the acceptedPolicies key, through a
 * list-of-string adapter, and skips every other key. It writes the object back with that one key.
 */
package com.calvovio.readyremit.sdk.new_arch.data.model.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UserAcceptedPoliciesDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserAcceptedPoliciesDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("acceptedPolicies")

    /**
     * The adapter is looked up once, with List<String> as a parameterized type, and is reused for
     * every read and write.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
                    "acceptedPolicies")

    override fun toString(): String = "GeneratedJsonAdapter(${"UserAcceptedPoliciesDto"})"

    override fun fromJson(reader: JsonReader): UserAcceptedPoliciesDto {
        var acceptedPolicies: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws unexpectedNull at once. A missing key leaves the
                // variable null and throws missingProperty after endObject. An empty array [] is
                // therefore the only accepted way to say that no policies were accepted.
                0 -> acceptedPolicies = listOfStringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("acceptedPolicies", "acceptedPolicies", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserAcceptedPoliciesDto(
                acceptedPolicies = acceptedPolicies ?: throw
                        Util.missingProperty("acceptedPolicies", "acceptedPolicies", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserAcceptedPoliciesDto?) {
        if (value_ == null) {
            throw
            NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("acceptedPolicies")
        listOfStringAdapter.toJson(writer, value_.acceptedPolicies)
        writer.endObject()
    }
}
