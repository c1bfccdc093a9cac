/*
 * Converts TransferCancellationRequest to and from JSON objects through Moshi, using one String
 * adapter for both fields. Reading matches each name against a fixed option list and records in a
 * bit mask whether the defaulted reason appeared. It then calls either the plain constructor or a
 * defaults constructor, which is found by reflection and cached after first use. Writing emits
 * both fields in a fixed order.
 */
package com.calvovio.readyremit.sdk.core.data.request

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
public class TransferCancellationRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TransferCancellationRequest>() {
  /**
   * The indices match the when branches in fromJson: 0 is cancellationReason and 1 is senderId.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cancellationReason", "senderId")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "cancellationReason")

  /**
   * Volatile, so a constructor cached by one thread is visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<TransferCancellationRequest>? = null

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("TransferCancellationRequest").append(')')
    }

  override fun fromJson(reader: JsonReader): TransferCancellationRequest {
    var cancellationReason: String? = null
    var senderId: String? = null
    // Bit 0 stays set while cancellationReason is absent, and a set bit tells the defaults
    // constructor to use the declared default.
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
          // An explicit JSON null throws instead of falling back to the default, and a repeated
          // key overwrites the earlier value.
          cancellationReason = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cancellationReason", "cancellationReason", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> senderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("senderId",
            "senderId", reader)
      }
    }
    reader.endObject()
    // 0xfffffffe is -2, meaning only bit 0 was cleared. Example: {"senderId":"a"} leaves mask0 at
    // -1, takes the else branch and yields reason "NO_RCV_LOC".
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return TransferCancellationRequest(
          cancellationReason = cancellationReason!!,
          senderId = senderId ?: throw Util.missingProperty("senderId", "senderId", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (lazily cached)
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<TransferCancellationRequest> =
          this.constructorRef ?:
              TransferCancellationRequest::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // senderId has no default, so it is checked here as well, and mask0 plus a null marker fill
      // the constructor's extra parameters.
      return localConstructor.newInstance(
          cancellationReason,
          senderId ?: throw Util.missingProperty("senderId", "senderId", reader),
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: TransferCancellationRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Both fields are always written, even when the reason equals its default.
    writer.beginObject()
    writer.name("cancellationReason")
    stringAdapter.toJson(writer, value.cancellationReason)
    writer.name("senderId")
    stringAdapter.toJson(writer, value.senderId)
    writer.endObject()
  }
}
