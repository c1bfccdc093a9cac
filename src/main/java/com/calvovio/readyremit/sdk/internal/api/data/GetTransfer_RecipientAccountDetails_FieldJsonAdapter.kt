/*
 * Converts between JSON objects and GetTransfer.RecipientAccountDetails.Field values using Moshi,
 * reading and writing value as an untyped Any. fromJson collects id, name, type and value into
 * locals and uses mask0 to track whether value was seen. If it was, the ordinary constructor is
 * called; otherwise a reflected synthetic constructor takes the mask and fills in the class's
 * default for value. That constructor is looked up once and cached in constructorRef, which later
 * calls share. toJson writes all four keys in a fixed order.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The generated Moshi JsonAdapter for the GetTransfer.RecipientAccountDetails.Field data class.
 * Handles JSON serialization/deserialization: fields are read by name, missing
 * required fields throw, nullable fields can be absent or null.
 */
@StabilityInferred(parameters = 0)
class GetTransfer_RecipientAccountDetails_FieldJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetTransfer.RecipientAccountDetails.Field>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "name", "type", "value")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "name")
    /**
     * Delegates to Moshi's adapter for Any, so value may be any JSON value rather than one fixed
     * type.
     */
    private val anyAdapter = moshi.adapter<Any>(Any::class.java, emptySet(), "value")

    /**
     * Volatile, so a constructor cached by one thread is visible to others; a race on first use
     * can only repeat the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GetTransfer.RecipientAccountDetails.Field>? =
        null

    override fun toString(): String =
        buildString(63) {
            append("GeneratedJsonAdapter(").append("GetTransfer.RecipientAccountDetails.Field")
                .append(')')
        }

    override fun fromJson(reader: JsonReader): GetTransfer.RecipientAccountDetails.Field {
        var id: String? = null
        var name: String? = null
        var type: String? = null
        var value__: Any? = null
        // -1 sets every bit; bit 3 stands for the fourth constructor parameter, value, and stays
        // set while value still needs its default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> id =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> name =
                    nullableStringAdapter.fromJson(reader) // "name" may be absent or null; null is allowed.

                2 -> type =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type",
                        "type",
                        reader
                    )

                3 -> {
                    value__ = anyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "value__",
                        "value",
                        reader
                    )
                    // Clearing bit 3 records that value was supplied: -1 and 0xfffffff7 gives
                    // 0xfffffff7.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // Equal only if value was read, so the plain constructor is enough and the cast below
        // cannot fail; if value never appeared, mask0 is still -1 and the synthetic path runs.
        if (mask0 == 0xfffffff7.toInt()) {
            return GetTransfer.RecipientAccountDetails.Field(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name,
                type = type ?: throw Util.missingProperty("type", "type", reader),
                value = value__ as Any
            )
        } else {
            // The parameter list matches Kotlin's synthetic default-argument constructor: the four
            // properties, the int mask and a marker slot that is passed as null.
            val localConstructor: Constructor<GetTransfer.RecipientAccountDetails.Field> =
                this.constructorRef
                    ?: (GetTransfer.RecipientAccountDetails.Field::class.java).getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // "value" was absent: the synthetic constructor applies its default via the mask.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                name,
                type ?: throw Util.missingProperty("type", "type", reader),
                value__,
                mask0,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: GetTransfer.RecipientAccountDetails.Field?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)

        writer.name("type")
        stringAdapter.toJson(writer, value_.type)

        writer.name("value")
        anyAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
