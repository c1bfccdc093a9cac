/*
 * Reads and writes OutputFieldDto.Unknown as a JSON object with id, name, value and type, where
 * value is decoded without a fixed type. All four constructor parameters have defaults, so
 * fromJson clears one mask bit per key it sees. It uses the direct constructor only when all four
 * keys appeared. Any missing key sends the call through a reflectively found defaults constructor,
 * which is cached in a volatile field after its first use.
 */
package com.calvovio.readyremit.sdk.core.data.dto.field

import androidx.compose.runtime.internal.StabilityInferred
import com.calvovio.readyremit.sdk.core.domain.model.field.OutputFieldType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
public class OutputFieldDto_UnknownJsonAdapter(moshi: Moshi) :
    JsonAdapter<OutputFieldDto.Unknown>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "value", "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    /**
     * Moshi's standard adapter for Any yields maps, lists, strings, doubles, booleans or null, so
     * value can hold any JSON shape.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
        "value")

    private val outputFieldTypeAdapter: JsonAdapter<OutputFieldType> =
        moshi.adapter(OutputFieldType::class.java, emptySet(), "type")

    @Volatile
    private var constructorRef: Constructor<OutputFieldDto.Unknown>? = null

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("OutputFieldDto.Unknown").append(')')
    }

    override fun fromJson(reader: JsonReader): OutputFieldDto.Unknown {
        var id: String? = null
        var name: String? = null
        var value: Any? = null
        var type: OutputFieldType? = null
        // Bits are cleared for defaulted parameters that were present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // id is a defaulted parameter here, so an absent id falls back to its default,
                    // while an explicit null throws.
                    id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "id", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // name uses the non-null String adapter, so a JSON null name throws, while an
                    // absent one falls back to the default.
                    name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    value = this.nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    type = this.outputFieldTypeAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("type", "type", reader)
                    mask0 = mask0 and 8.inv()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with bits 1, 2, 4 and 8 all cleared, meaning every key appeared; the null
        // checks above mean none of the !! operators can throw.
        if (mask0 == -16) {
            @Suppress("UNCHECKED_CAST")
            return OutputFieldDto.Unknown(
                id = id!!,
                name = name!!,
                value = value,
                type = type!!
            )
        } else {
            // For {"id":"a","type":…} only bits 1 and 8 are cleared, giving -10; the set bits 2
            // and 4 make the constructor use defaults for name and value and ignore the nulls
            // passed.
            var localConstructor: Constructor<OutputFieldDto.Unknown>? = this.constructorRef
            if (localConstructor == null) {
                localConstructor = OutputFieldDto.Unknown::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, Any::class.java,
                    OutputFieldType::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // Arguments length is 4 + 2 to account for the defaults bitmask and the
            // DefaultConstructorMarker argument (null)
            return localConstructor.newInstance(
                id,
                name,
                value,
                type,
                mask0,
                null
            )
        }
    }

    /**
     * Writes the four keys in the same order as the options list; a null object is refused rather
     * than written.
     */
    override fun toJson(writer: JsonWriter, value_: OutputFieldDto.Unknown?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        this.stringAdapter.toJson(writer, value_.name)
        writer.name("value")
        this.nullableAnyAdapter.toJson(writer, value_.value)
        writer.name("type")
        this.outputFieldTypeAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
