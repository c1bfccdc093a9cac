/*
 * Converts CardSessionCustomizationRequest objects to and from a JSON object with the keys
 * customization, entityMode and senderId, passing each value to a Moshi adapter for its own type.
 * Reading fills three locals and a bitmask in one pass over the object. customization must be
 * present and non-null. If entityMode or senderId is absent, the class's own defaults are applied
 * through the Kotlin defaults constructor. Writing always emits the three keys in that fixed
 * order.
 */
package com.calvovio.readyremit.sdk.new_arch.business.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Auto-generated JSON adapter by Moshi Kotlin code generation
 */
internal class CardSessionCustomizationRequestJsonAdapter(

    moshi: Moshi
) : JsonAdapter<CardSessionCustomizationRequest>() {

    /**
     * The order of these names sets the indexes that selectName returns, so the when branches in
     * fromJson must change along with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("customization", "entityMode",
        "senderId")

    private val customizationAdapter: JsonAdapter<CardSessionCustomizationRequest.Customization> =
        moshi.adapter(CardSessionCustomizationRequest.Customization::class.java, emptySet(),
        "customization")

    private val entityModeAdapter: JsonAdapter<CardSessionCustomizationRequest.EntityMode> =
        moshi.adapter(CardSessionCustomizationRequest.EntityMode::class.java, emptySet(),
        "entityMode")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "senderId")

    @Volatile
    private var constructorRef: Constructor<CardSessionCustomizationRequest>? = null

    override fun fromJson(reader: JsonReader): CardSessionCustomizationRequest {
        var customization: CardSessionCustomizationRequest.Customization? = null
        var entityMode: CardSessionCustomizationRequest.EntityMode? = null
        var senderId: String? = null
        // All bits start set, and a bit is cleared when its key is read: bit 1 for entityMode and
        // bit 2 for senderId. customization has no bit because it has no default.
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
              customization = customizationAdapter.fromJson(reader) ?: throw
                  Util.unexpectedNull("customization", "customization", reader)
            }
            1 -> {
              entityMode = entityModeAdapter.fromJson(reader) ?: throw
                  Util.unexpectedNull("entityMode", "entityMode", reader)
              mask0 = mask0 and 0x00000002.inv()
            }
            2 -> {
              // An explicit JSON null still clears bit 2, so the constructor gets null rather than
              // the default senderId.
              senderId = nullableStringAdapter.fromJson(reader)
              mask0 = mask0 and 0x00000004.inv()
            }
          }
        }
        reader.endObject()
        // 0xfffffff9 is -1 with bits 1 and 2 cleared. Example: JSON with only customization and
        // entityMode leaves mask0 at 0xfffffffd, so the reflective branch runs and senderId takes
        // its default.
        if (mask0 == 0xfffffff9.toInt()) {
          // All parameters with defaults are present.
          return CardSessionCustomizationRequest(
              customization = customization ?: throw Util.missingProperty("customization",
                  "customization", reader),
              entityMode = entityMode as CardSessionCustomizationRequest.EntityMode,
              senderId = senderId
          )
        } else {
          // Reflectively invoke the synthetic defaults constructor.
          @Suppress("UNCHECKED_CAST")
          val localConstructor: Constructor<CardSessionCustomizationRequest> =
              this.constructorRef ?:
              CardSessionCustomizationRequest::class.java.getDeclaredConstructor(
              CardSessionCustomizationRequest.Customization::class.java,
              CardSessionCustomizationRequest.EntityMode::class.java,
              String::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
          // In the Kotlin defaults constructor, each bit still set in mask0 means that parameter
          // uses its default. The trailing null fills the marker parameter.
          return localConstructor.newInstance(
              customization ?: throw Util.missingProperty("customization", "customization",
                  reader),
              entityMode,
              senderId,
              mask0,
              null
          )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CardSessionCustomizationRequest?) {
        if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customization")
        customizationAdapter.toJson(writer, value_.customization)
        writer.name("entityMode")
        entityModeAdapter.toJson(writer, value_.entityMode)
        // For a null senderId, the writer's serializeNulls setting decides whether the key is
        // written with null or left out.
        writer.name("senderId")
        nullableStringAdapter.toJson(writer, value_.senderId)
        writer.endObject()
    }

    /**
     * 53 is the exact length: 21 prefix characters, 31 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("CardSessionCustomizationRequest")
        append(')')
    }
}
