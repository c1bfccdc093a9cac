/*
 * Converts one sender-detail field between a JSON object and GetTransfer.SenderDetails.Field. It
 * mirrors the recipient-field adapter, but here type comes before name in both the key list and
 * the constructor. fromJson fills locals and tracks with a bit mask whether "value" was read. It
 * then uses either the plain constructor or a reflective constructor, cached after its first
 * lookup, that lets the class supply value's default. toJson writes id, type, name and value in
 * that order.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
internal class GetTransfer_SenderDetails_FieldJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetTransfer.SenderDetails.Field>() {
    /**
     * Here index 1 is type and index 2 is name, the reverse of the recipient variant, and the when
     * branches follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "type",
        "name",
        "value",
    )

    /**
     * One non-null string adapter serves both id and type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name",
    )

    /**
     * The value has no fixed type, so any JSON scalar, array or object is accepted here.
     */
    private val anyAdapter: JsonAdapter<Any> = moshi.adapter(
        Any::class.java,
        emptySet(),
        "value",
    )

    /**
     * 53 = 21 + 31 + 1, which is the exact length of the built string.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("GetTransfer.SenderDetails.Field").append(')')
    }

    /**
     * This stays null until a decode without "value" needs the reflective path.
     */
    @Volatile
    private var constructorRef: Constructor<GetTransfer.SenderDetails.Field>? = null

    override fun fromJson(reader: JsonReader): GetTransfer.SenderDetails.Field {
        var id: String? = null
        var type: String? = null
        var name: String? = null
        var value_: Any? = null
        // -1 sets all mask bits; only bit 3, for value at constructor position 3, is ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                2 -> {
                    // Unlike id and type, name accepts a JSON null or a missing key and then stays
                    // null.
                    name = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    value_ = anyAdapter.fromJson(reader)
                    if (value_ == null) {
                        throw Util.unexpectedNull("value__", "value", reader)
                    }
                    // Example: -1 and 0xfffffff7 gives -9, which is the value the check after the
                    // loop compares against.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // mask0 equals -9 only if "value" was read and is non-null.
        if (mask0 == 0xfffffff7.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return GetTransfer.SenderDetails.Field(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                name = name,
                value = value_ as Any,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("DEPRECATION")
            val localConstructor: Constructor<GetTransfer.SenderDetails.Field> = this.constructorRef
                ?: GetTransfer.SenderDetails.Field::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Any::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The arguments follow the parameter types given to getDeclaredConstructor: id, type,
            // name, value, the mask and then the marker. Both lists must change together.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                type ?: throw Util.missingProperty("type", "type", reader),
                name,
                value_,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetTransfer.SenderDetails.Field?) {
        // Writing a null field requires nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("value")
        anyAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
