/*
 * Reads and writes LogDetailsProperties as a JSON object through Moshi string adapters. fromJson
 * matches each key against the options table, keeps its value in a local and clears that field's
 * bit in mask0. When every key was seen it calls the primary constructor. Otherwise it passes the
 * mask to Kotlin's defaults constructor so missing fields take their declared defaults; that
 * constructor is looked up reflectively once and cached in constructorRef. toJson writes all eight
 * names in a fixed order.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LogDetailsPropertiesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LogDetailsProperties>() {
    /**
     * The position of each name here is the index selectName returns, and that index fixes which
     * mask0 bit the field owns.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "platform",
        "version",
        "message",
        "operation",
        "details",
        "requestId",
        "code",
        "stackTrace",
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "platform")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "version")

    /**
     * Caches the reflective constructor; concurrent first calls may each look it up, and the last
     * write wins.
     */
    @Volatile
    private var constructorRef: Constructor<LogDetailsProperties>? = null

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("LogDetailsProperties").append(')')
    }

    override fun fromJson(reader: JsonReader): LogDetailsProperties {
        var platform: String? = null
        var version: String? = null
        var message: String? = null
        var operation: String? = null
        var details: String? = null
        var requestId: String? = null
        var code: String? = null
        var stackTrace: String? = null
        // All bits start set and each field read clears its own bit, so a bit still set later
        // means that parameter uses its declared default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped, not rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for platform throws instead of falling back to the default,
                    // while an absent platform key does not throw.
                    platform = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platform",
                            "platform", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    version = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    operation = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    details = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    requestId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    stackTrace = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
            }
        }
        reader.endObject()
        // 0xff.inv() is -256, meaning the low eight bits are all cleared and every key was
        // present, so platform!! cannot fail. Example: a body with only message gives mask0 -5,
        // which takes the reflective path, and platform becomes Android.
        if (mask0 == 0xff.inv()) {
            return LogDetailsProperties(
                platform = platform!!,
                version = version,
                message = message,
                operation = operation,
                details = details,
                requestId = requestId,
                code = code,
                stackTrace = stackTrace,
            )
        }
        // Some properties were absent; let the synthetic defaults constructor fill them in.
        val localConstructor: Constructor<LogDetailsProperties> = this.constructorRef
            ?: LogDetailsProperties::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
        // The trailing mask and null marker fill the defaults constructor's extra parameters;
        // nulls passed in masked slots are replaced by defaults.
        return localConstructor.newInstance(
            platform,
            version,
            message,
            operation,
            details,
            requestId,
            code,
            stackTrace,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: LogDetailsProperties?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties are still named; whether they appear as JSON null depends on the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("platform")
        stringAdapter.toJson(writer, value_.platform)
        writer.name("version")
        nullableStringAdapter.toJson(writer, value_.version)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("operation")
        nullableStringAdapter.toJson(writer, value_.operation)
        writer.name("details")
        nullableStringAdapter.toJson(writer, value_.details)
        writer.name("requestId")
        nullableStringAdapter.toJson(writer, value_.requestId)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("stackTrace")
        nullableStringAdapter.toJson(writer, value_.stackTrace)
        writer.endObject()
    }
}
