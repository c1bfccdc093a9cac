/*
 * Converts LogEventRequest.EventProperties to and from JSON objects with Moshi. fromJson matches
 * each key against a fixed name table and clears one bit of a mask for each property it reads. It
 * then builds the object through the primary constructor, or through a cached reflective
 * constructor that fills in defaults. toJson writes all seven names in table order.
 */
package com.calvovio.readyremit.sdk.core.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class LogEventRequest_EventPropertiesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LogEventRequest.EventProperties>() {
  /**
   * selectName returns the index in this list, so index 0 is platform and index 6 is code; the
   * when branches and the mask bits follow the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("platform", "version", "message",
      "operation", "details", "requestId", "code")

  /**
   * platform is non-nullable, so a JSON null for it makes fromJson throw through
   * Util.unexpectedNull.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "platform")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "version")

  /**
   * The defaults constructor is looked up on first need and kept here, so later parses skip the
   * reflection lookup.
   */
  @Volatile
  private var constructorRef: Constructor<LogEventRequest.EventProperties>? = null

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("LogEventRequest.EventProperties")
      append(')') }

  override fun fromJson(reader: JsonReader): LogEventRequest.EventProperties {
    var platform: String? = null
    var version: String? = null
    var message: String? = null
    var operation: String? = null
    var details: String? = null
    var requestId: String? = null
    var code: String? = null
    // Each cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          platform = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("platform", "platform", reader)
          // Index n clears bit n, so platform clears bit 0 and code clears bit 6.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          version = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          operation = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          details = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          requestId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          code = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With all seven keys read, bits 0 to 6 are clear and the mask is 0xffffff80; if only platform
    // was read, the mask is 0xfffffffe and the else branch runs.
    if (mask0 == 0xffffff80.toInt()) {
      // All properties were read, so the primary constructor can be used directly.
      return LogEventRequest.EventProperties(
          platform = platform as String,
          version = version,
          message = message,
          operation = operation,
          details = details,
          requestId = requestId,
          code = code
      )
    } else {
      // Missing properties take their default values through the synthetic defaults constructor.
      val localConstructor: Constructor<LogEventRequest.EventProperties> = this.constructorRef
          ?: LogEventRequest.EventProperties::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The set bits in mask0 tell the constructor which arguments to replace with their defaults;
      // the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          platform,
          version,
          message,
          operation,
          details,
          requestId,
          code,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: LogEventRequest.EventProperties?) {
    // Only non-null values are written here; a nullable value needs an adapter wrapped with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property name is written, including those whose value is null.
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
    writer.endObject()
  }
}
