/*
 * Converts InputField.Phone to and from a JSON object with eleven named keys, using Moshi adapters
 * for the string, boolean, visibility and int values. fromJson reads keys in any order into local
 * variables and records in a bitmask which defaultable constructor parameters were present. It
 * then builds the object either through the plain constructor or, if any such field was absent,
 * through a cached reflective constructor that applies Kotlin defaults. hasError is not a
 * constructor argument and is assigned on the finished object. toJson writes every key back in a
 * fixed order.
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
internal class InputField_PhoneJsonAdapter(moshi: Moshi) : JsonAdapter<InputField.Phone>() {
    /**
     * selectName returns the index of the matched name in this list, so the order here must match
     * the branch numbers in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fieldType", "fieldId", "name",
        "isRequired", "visibility", "placeholderText", "hintText", "minLength", "maxLength", "regex",
        "hasError")

    /**
     * One adapter serves all six string fields; the name argument only labels errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "fieldType")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "isRequired")

    private val visibilityAdapter: JsonAdapter<InputField.Visibility> =
        moshi.adapter(InputField.Visibility::class.java, emptySet(), "visibility")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "minLength")

    /**
     * Caches the reflective constructor lookup; two threads may both perform the lookup, and
     * whichever result is stored last is kept.
     */
    @Volatile
    private var constructorRef: Constructor<InputField.Phone>? = null

    public override fun toString(): String = "GeneratedJsonAdapter(" + "InputField.Phone" + ")"

    /**
     * Any key present with a JSON null throws unexpectedNull, and a missing visibility throws
     * missingProperty on both construction paths.
     */
    public override fun fromJson(reader: JsonReader): InputField.Phone {
        var fieldType: String? = null
        var fieldId: String? = null
        var name: String? = null
        // These starting values are never used as real defaults: if the key is absent, its mask
        // bit stays set and the constructor's own default wins.
        var isRequired: Boolean? = false
        var visibility: InputField.Visibility? = null
        var placeholderText: String? = null
        var hintText: String? = null
        var minLength: Int? = 0
        var maxLength: Int? = 0
        var regex: String? = null
        var hasError: Boolean? = null
        // All bits start set; each defaultable field clears its bit when read, and a repeated key
        // keeps the last value read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    fieldType = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fieldType",
                            "fieldType", reader)

                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    fieldId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fieldId",
                            "fieldId", reader)

                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                            reader)

                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    isRequired = this.booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isRequired", "isRequired", reader)

                    mask0 = mask0 and 0x00000008.inv()
                }
                // visibility clears no mask bit, so bit 4 stays set; Kotlin ignores it because
                // that parameter has no default.
                4 -> {
                    visibility = this.visibilityAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("visibility", "visibility", reader)

                }
                5 -> {
                    placeholderText = this.stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("placeholderText", "placeholderText", reader)

                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    hintText = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hintText",
                            "hintText", reader)

                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    minLength = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minLength",
                            "minLength", reader)

                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    maxLength = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxLength",
                            "maxLength", reader)

                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    regex = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("regex", "regex",
                            reader)

                    mask0 = mask0 and 0x00000200.inv()
                }
                // hasError clears no mask bit because it is not passed to the constructor.
                10 -> {
                    hasError = this.booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("hasError", "hasError", reader)

                }
            }
        }
        reader.endObject()
        val result: InputField.Phone
        // The constant has only bits 4, 10 and 11 set, so it matches when bits 0-3 and 5-9 are all
        // cleared. For example, if hintText is missing, bit 6 stays set, mask0 becomes 0xfffffc50,
        // and the reflective branch runs.
        if (mask0 == 0xfffffc10.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            result = InputField.Phone(
                fieldType = fieldType!!,
                fieldId = fieldId!!,
                name = name!!,
                isRequired = isRequired!!,
                visibility = visibility ?: throw Util.missingProperty("visibility", "visibility", reader),
                placeholderText = placeholderText!!,
                hintText = hintText!!,
                minLength = minLength!!,
                maxLength = maxLength!!,
                regex = regex!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<InputField.Phone> = this.constructorRef ?:
                    InputField.Phone::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                    InputField.Visibility::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Checked before newInstance, so a missing visibility fails with a named-property
            // error.
            val localVisibility = visibility ?: throw Util.missingProperty("visibility", "visibility",
                    reader)

            // The List argument is null with bit 10 still set, so its default is used; the
            // trailing null fills the marker parameter.
            @Suppress("UNCHECKED_CAST", "KotlinArgumentToGenericDefaultConstructor")
            result = localConstructor.newInstance(fieldType, fieldId, name, isRequired, localVisibility,
                placeholderText, hintText, minLength, maxLength, regex, null, mask0, null)
        }
        // Assigned only when the key was present, so an absent key leaves whatever value the
        // constructor set.
        hasError?.let {
            result.hasError = it
        }
        return result
    }

    /**
     * Non-null input only; a null value throws at once instead of writing a JSON null.
     */
    public override fun toJson(writer: JsonWriter, value_: InputField.Phone?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fieldType")
        this.stringAdapter.toJson(writer, value_.fieldType)
        writer.name("fieldId")
        this.stringAdapter.toJson(writer, value_.fieldId)
        writer.name("name")
        this.stringAdapter.toJson(writer, value_.name)
        writer.name("isRequired")
        this.booleanAdapter.toJson(writer, value_.isRequired)
        writer.name("visibility")
        this.visibilityAdapter.toJson(writer, value_.visibility)
        writer.name("placeholderText")
        this.stringAdapter.toJson(writer, value_.placeholderText)
        writer.name("hintText")
        this.stringAdapter.toJson(writer, value_.hintText)
        writer.name("minLength")
        this.intAdapter.toJson(writer, value_.minLength)
        writer.name("maxLength")
        this.intAdapter.toJson(writer, value_.maxLength)
        writer.name("regex")
        this.stringAdapter.toJson(writer, value_.regex)
        // hasError is written on every call, even though fromJson accepts objects without it.
        writer.name("hasError")
        this.booleanAdapter.toJson(writer, value_.hasError)
        writer.endObject()
    }
}
