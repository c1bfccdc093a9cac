/*
 * Converts Recipient to and from JSON with Moshi, reading the seven known keys in any order and
 * skipping any others. fromJson keeps each value in a nullable local and marks which keys it saw
 * in a bit mask. Once the object closes, it calls the plain constructor, or, when a key was
 * absent, a default-value constructor that it finds by reflection and caches. toJson writes all
 * seven properties back in a fixed order through adapters obtained once from the given Moshi.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class RecipientJsonAdapter(moshi: Moshi) : JsonAdapter<Recipient>() {
    /**
     * selectName returns a position in this list, so the numbered when branches in fromJson depend
     * on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "recipientId",
        "senderId",
        "recipientType",
        "firstName",
        "lastName",
        "fields",
        "recipientAccounts"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "recipientId"
    )

    private val listOfOutputFieldAdapter: JsonAdapter<List<OutputField>> =
        moshi.adapter(Types.newParameterizedType(
            List::class.java,
            OutputField::class.java
        ), emptySet(), "fields")

    private val listOfRecipientAccountAdapter: JsonAdapter<List<RecipientAccount>> =
        moshi.adapter(Types.newParameterizedType(
            List::class.java,
            RecipientAccount::class.java
        ),
        emptySet(),
        "recipientAccounts")

    @Volatile
    private var constructorRef: Constructor<Recipient>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "Recipient" + ")"

    override fun fromJson(reader: JsonReader): Recipient {
        var recipientId: String? = null
        var senderId: String? = null
        var recipientType: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var fields: List<OutputField>? = null
        var recipientAccounts: List<RecipientAccount>? = null
        // Starts with every bit set, and each key read clears its own bit, from 1 for recipientId
        // up to 64 for recipientAccounts. With all seven read it ends at -128; if only fields is
        // missing it ends at -96.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped, together with values of any shape, instead of
                    // failing the read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws through unexpectedNull instead of being stored,
                    // and a repeated key overwrites the earlier value and clears the same bit
                    // again.
                    recipientId = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "recipientId", "recipientId", reader
                    )
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    senderId = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "senderId", "senderId", reader
                    )
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    recipientType = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "recipientType", "recipientType", reader
                    )
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    firstName = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "firstName", "firstName", reader
                    )
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    lastName = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "lastName", "lastName", reader
                    )
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    fields = listOfOutputFieldAdapter.fromJson(
                        reader
                    ) ?: throw unexpectedNull(
                        "fields", "fields", reader
                    )
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    recipientAccounts = listOfRecipientAccountAdapter.fromJson(
                        reader
                    ) ?: throw unexpectedNull(
                        "recipientAccounts", "recipientAccounts", reader
                    )
                    mask0 = mask0 and 64.inv()
                }
                else -> Unit
            }
        }
        reader.endObject()
        // All seven properties present: call the primary constructor directly
        return if (mask0 == -128) {
            // These casts cannot fail, because a bit is cleared only after a non-null value has
            // been assigned.
            Recipient(
                recipientId as String,
                senderId as String,
                recipientType as String,
                firstName as String,
                lastName as String,
                fields as List<OutputField>,
                recipientAccounts as List<RecipientAccount>
            )
        } else {
            // Finds the constructor that Kotlin emits for default parameter values, which takes
            // the seven properties, then the int mask, then a marker parameter.
            val localConstructor = constructorRef ?: Recipient::class.java
                .getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    List::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // Each bit still set in mask0 makes that constructor use the declared default for that
            // position instead of the null passed in.
            localConstructor.newInstance(
                recipientId,
                senderId,
                recipientType,
                firstName,
                lastName,
                fields,
                recipientAccounts,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Recipient?) {
        // Nullable Recipient values must be written through a nullSafe() wrapper, which writes the
        // JSON null itself.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recipientId")
        stringAdapter.toJson(writer, value_.recipientId)
        writer.name("senderId")
        stringAdapter.toJson(writer, value_.senderId)
        writer.name("recipientType")
        stringAdapter.toJson(writer, value_.recipientType)
        writer.name("firstName")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("fields")
        listOfOutputFieldAdapter.toJson(writer, value_.fields)
        writer.name("recipientAccounts")
        listOfRecipientAccountAdapter.toJson(writer, value_.recipientAccounts)
        writer.endObject()
    }
}
