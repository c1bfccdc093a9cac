/*
 * Converts JSON objects with keys id, name, value and type to and from OutputFieldDto.Text,
 * passing each value to an adapter obtained from the supplied Moshi. fromJson tracks in a bitmask
 * which defaulted keys (value and type) appeared. When both did, it calls the constructor
 * directly. Otherwise it calls a constructor found by reflection that takes the mask and fills in
 * defaults, looked up once and cached for later calls.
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
public class OutputFieldDto_TextJsonAdapter(moshi: Moshi) : JsonAdapter<OutputFieldDto.Text>() {
    /**
     * selectName returns the index of a matched key in this list, so this order must match the
     * when branches in fromJson; keys not listed yield -1 and are skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "value", "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    /**
     * Shared by name and value, the two properties that accept null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    private val outputFieldTypeAdapter: JsonAdapter<OutputFieldType> =
        moshi.adapter(OutputFieldType::class.java, emptySet(), "type")

    /**
     * Set on the first decode that misses a defaulted key; volatile so threads see the stored
     * reference.
     */
    @Volatile
    private var constructorRef: Constructor<OutputFieldDto.Text>? = null

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("OutputFieldDto.Text").append(')')
    }

    override fun fromJson(reader: JsonReader): OutputFieldDto.Text {
        var id: String? = null
        var name: String? = null
        var value: String? = null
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
                // An explicit null id throws here, while an absent id only throws as
                // missingProperty after the object ends.
                0 -> id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "id", reader)
                1 -> name = this.nullableStringAdapter.fromJson(reader)
                2 -> {
                    value = this.nullableStringAdapter.fromJson(reader)
                    // Bit 4 marks value; clearing it makes the defaults constructor keep the
                    // decoded value, even a JSON null.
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
        // -13 is -1 with bits 4 and 8 cleared, so this branch runs only when both value and type
        // appeared, and type!! cannot throw because a null type already threw.
        if (mask0 == -13) {
            @Suppress("UNCHECKED_CAST")
            return OutputFieldDto.Text(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name,
                value = value,
                type = type!!
            )
        } else {
            // For {"id":"a","value":"x"} only bit 4 is cleared, giving -5; bit 8 stays set, so the
            // constructor uses the default type and ignores the null passed for it.
            var localConstructor: Constructor<OutputFieldDto.Text>? = this.constructorRef
            if (localConstructor == null) {
                localConstructor = OutputFieldDto.Text::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    OutputFieldType::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // Arguments length is 4 + 2 to account for the defaults bitmask and the
            // DefaultConstructorMarker argument (null)
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                name,
                value,
                type,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: OutputFieldDto.Text?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.name("value")
        this.nullableStringAdapter.toJson(writer, value_.value)
        writer.name("type")
        this.outputFieldTypeAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
