/*
 * Converts CardCustomization to and from a JSON object with the keys customization, entityMode and
 * senderId, using a Moshi adapter for each field type. Reading fills local variables and a bitmask
 * that records which optional keys appeared. The mask then picks either the plain constructor or a
 * reflective one that applies Kotlin defaults for absent fields. Writing always emits all three
 * keys in a fixed order.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CardCustomizationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CardCustomization>() {
  private val options: JsonReader.Options = JsonReader.Options.of("customization", "entityMode",
      "senderId")

  private val customizationAdapter: JsonAdapter<Customization> =
      moshi.adapter(Customization::class.java, emptySet(), "customization")

  private val entityModeAdapter: JsonAdapter<CardCustomization.EntityMode> =
      moshi.adapter(CardCustomization.EntityMode::class.java, emptySet(), "entityMode")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "senderId")

  @Volatile
  private var constructorRef: Constructor<CardCustomization>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CardCustomization").append(')') }

  override fun fromJson(reader: JsonReader): CardCustomization {
    var customization: Customization? = null
    var entityMode: CardCustomization.EntityMode? = null
    var senderId: String? = null
    // Every bit starts set. Bit 1 (entityMode) and bit 2 (senderId) are cleared as those keys are
    // read, so a bit that is still set means the key never appeared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> customization = customizationAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("customization", "customization", reader)
        1 -> {
          entityMode = entityModeAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("entityMode", "entityMode", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          senderId = nullableStringAdapter.fromJson(reader)
          // A JSON null still clears the bit, so an explicit null senderId is passed as null
          // rather than replaced by a default.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffff9 is -1 with bits 1 and 2 cleared, meaning both optional keys were seen, so the
    // primary constructor can be called directly.
    if (mask0 == 0xfffffff9.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return CardCustomization(
        customization = customization ?: throw Util.missingProperty("customization", "customization", reader),
        entityMode = entityMode as CardCustomization.EntityMode,
        senderId = senderId
      )
    } else {
      // Kotlin's defaults constructor takes the mask plus a marker argument, and it is looked up
      // once and cached in constructorRef. For example, if only customization and entityMode are
      // present, the mask is 0xfffffffd, so bit 2 stays set and senderId gets its default.
      val localConstructor: Constructor<CardCustomization> = this.constructorRef ?:
          CardCustomization::class.java.getDeclaredConstructor(Customization::class.java,
          CardCustomization.EntityMode::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          customization ?: throw Util.missingProperty("customization", "customization", reader),
          entityMode,
          senderId,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CardCustomization?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("customization")
    customizationAdapter.toJson(writer, value_.customization)
    writer.name("entityMode")
    entityModeAdapter.toJson(writer, value_.entityMode)
    writer.name("senderId")
    nullableStringAdapter.toJson(writer, value_.senderId)
    writer.endObject()
  }
}
