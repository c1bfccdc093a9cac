/*
 * Converts one recipient-detail field between a JSON object and
 * GetTransfer.RecipientDetails.Field, using adapters that Moshi supplies when the adapter is
 * built. fromJson reads the known keys in any order into locals and skips all others. It then
 * builds the result directly when "value" was read, or through a cached reflective constructor
 * that takes a default mask when it was not. toJson always writes the same four keys in a fixed
 * order. Explicit nulls are rejected for id, type and value, but allowed for name.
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
internal class GetTransfer_RecipientDetails_FieldJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetTransfer.RecipientDetails.Field>() {
    /**
     * selectName returns a position in this list, and the when branches in fromJson depend on it,
     * so reordering these keys means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "type",
        "value",
    )

    /**
     * Used for both id and type; the last argument only names the property in Moshi's error
     * messages.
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
     * Reads any JSON value into Moshi's untyped form: a map, list, string, double or boolean.
     */
    private val anyAdapter: JsonAdapter<Any> = moshi.adapter(
        Any::class.java,
        emptySet(),
        "value",
    )

    /**
     * 56 is the exact length of the result: 21 characters for the prefix, 34 for the type name and
     * 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("GetTransfer.RecipientDetails.Field").append(')')
    }

    /**
     * Looked up on the first decode that lacks "value" and reused after that; if two threads race,
     * both just repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GetTransfer.RecipientDetails.Field>? = null

    override fun fromJson(reader: JsonReader): GetTransfer.RecipientDetails.Field {
        var id: String? = null
        var name: String? = null
        var type: String? = null
        var value_: Any? = null
        // Bit 3 stands for the fourth constructor parameter, value. It starts set, because -1 has
        // every bit set, and is cleared once value is read, so a set bit asks the defaults
        // constructor to supply value itself.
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
                    // A repeated key overwrites the earlier one. An explicit JSON null throws here
                    // at once, while a missing id throws only after the object ends.
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                3 -> {
                    value_ = anyAdapter.fromJson(reader)
                    if (value_ == null) {
                        throw Util.unexpectedNull("value__", "value", reader)
                    }
                    // ANDing with 0xfffffff7, which is ~8, clears only bit 3, so -1 becomes -9.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // Example: {"id":"a","type":"t","value":5} leaves mask0 at -9 and takes this branch, so
        // the cast of value_ cannot fail; without "value", mask0 stays -1 and the reflective
        // branch runs.
        if (mask0 == 0xfffffff7.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return GetTransfer.RecipientDetails.Field(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name,
                type = type ?: throw Util.missingProperty("type", "type", reader),
                value = value_ as Any,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("DEPRECATION")
            val localConstructor: Constructor<GetTransfer.RecipientDetails.Field> = this.constructorRef
                ?: GetTransfer.RecipientDetails.Field::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Any::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // value_ is null here only when its bit is still set; the trailing null fills the
            // marker parameter.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                name,
                type ?: throw Util.missingProperty("type", "type", reader),
                value_,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetTransfer.RecipientDetails.Field?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        // The key is always written, but with a null name, whether the pair appears depends on the
        // writer's serializeNulls setting.
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("value")
        anyAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
