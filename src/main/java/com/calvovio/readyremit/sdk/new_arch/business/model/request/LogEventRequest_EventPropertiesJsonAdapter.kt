/*
 * Moshi adapter that reads and writes LogEventRequest.EventProperties as a JSON object of seven
 * string fields. fromJson matches names through options and records in a bit mask which fields it
 * read. It then calls the plain constructor, or the reflective defaults constructor cached in
 * constructorRef when any field is absent. toJson writes all seven fields in a fixed order.
 */
package com.calvovio.readyremit.sdk.new_arch.business.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class LogEventRequest_EventPropertiesJsonAdapter(moshi: Moshi) :
  JsonAdapter<LogEventRequest.EventProperties>() {
  /**
   * Each name's index must match its branch number in fromJson, or values land in the wrong
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "platform", "version", "message", "operation",
      "details", "requestId", "code"
  )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "platform")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "version")

  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("LogEventRequest.EventProperties").append(')') }

  public override fun fromJson(reader: JsonReader): LogEventRequest.EventProperties {
    var platform: String? = null
    var version: String? = null
    var message: String? = null
    var operation: String? = null
    var details: String? = null
    var requestId: String? = null
    var code: String? = null
    // Bit i stands for option i, and a set bit means that field was not read; -1 starts all seven
    // as missing.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value drops unknown keys, nested values included,
          // without failing.
          reader.skipValue()
        }
        0 -> {
          // platform
          platform = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platform",
              "platform", reader)
          // -2 is ~1, which clears bit 0; later branches clear the next bits (-3, -5, up to -65).
          // A repeated name is reassigned, so its last value wins.
          mask0 = mask0 and -2
        }
        1 -> {
          // version
          version = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -3
        }
        2 -> {
          // message
          message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -5
        }
        3 -> {
          // operation
          operation = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -9
        }
        4 -> {
          // details
          details = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -17
        }
        5 -> {
          // requestId
          requestId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -33
        }
        6 -> {
          // code
          code = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -65
        }
      }
    }
    reader.endObject()
    // 0xffffff80 has bits 0 to 6 clear, so this holds only when all seven names were read.
    // Example: JSON with only platform and code leaves bits 1 to 5 set, giving 0xffffffbe and the
    // reflective path.
    if (mask0 == 0xffffff80.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return LogEventRequest.EventProperties(
        platform = platform as String,
          version = version, message = message, operation = operation, details = details,
          requestId = requestId, code = code)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<LogEventRequest.EventProperties> = this.constructorRef ?: LogEventRequest.EventProperties::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Set bits in mask0 make the synthetic constructor use declared defaults for those fields;
      // the trailing null fills the marker slot.
      return localConstructor.newInstance(
          platform, version, message,
          operation, details, requestId, code, mask0, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: LogEventRequest.EventProperties?): Unit {
    if (value_ == null) {
      // Nullable values need the nullSafe() wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("platform")
    // For null fields, the writer's serializeNulls setting decides whether the name is emitted.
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
    writer.endObject()
  }

  /**
   * Volatile so a constructor cached by one thread is seen by others.
   */
  @Volatile
  private var constructorRef: Constructor<LogEventRequest.EventProperties>? = null
}
