/*
 * Converts CardOnboardingSession to and from a JSON object with six keys, sharing one string
 * adapter for status, id and expirationDate. fromJson reads keys in any order into nullable locals
 * and skips unknown ones, then builds the session. A key that is present with a null value fails
 * at once, while a key that is never seen fails only after the whole object is read. toJson writes
 * all six keys in declaration order.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CardOnboardingSessionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CardOnboardingSession>() {
  /**
   * selectName returns indexes in this order, so the when branches below depend on it, and
   * reordering the names requires renumbering them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "id", "expirationDate",
      "cardId", "customization", "cvv2Required")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "cardId")

  private val customizationAdapter: JsonAdapter<Customization> =
      moshi.adapter(Customization::class.java, emptySet(), "customization")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "cvv2Required")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("CardOnboardingSession").append(')') }

  override fun fromJson(reader: JsonReader): CardOnboardingSession {
    var status: String? = null
    var id: String? = null
    var expirationDate: String? = null
    var cardId: String? = null
    var customization: Customization? = null
    var cvv2Required: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName followed by skipValue consumes both the unknown key and its whole value,
          // including nested objects, which keeps the reader aligned on the next key.
          reader.skipValue()
        }
        0 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        2 -> expirationDate = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("expirationDate", "expirationDate", reader)
        // cardId is the only field allowed to be null or absent, and both cases leave it null.
        3 -> cardId = nullableStringAdapter.fromJson(reader)
        4 -> customization = customizationAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("customization", "customization", reader)
        5 -> cvv2Required = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("cvv2Required", "cvv2Required", reader)
      }
    }
    reader.endObject()
    // No bitmask or reflective constructor is needed because every argument is always supplied:
    // absent required fields throw missingProperty, and cardId falls back to null.
    return CardOnboardingSession(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        expirationDate = expirationDate ?: throw Util.missingProperty("expirationDate",
            "expirationDate", reader),
        cardId = cardId,
        customization = customization ?: throw Util.missingProperty("customization",
            "customization", reader),
        cvv2Required = cvv2Required ?: throw Util.missingProperty("cvv2Required",
            "cvv2Required", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CardOnboardingSession?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("expirationDate")
    stringAdapter.toJson(writer, value_.expirationDate)
    writer.name("cardId")
    nullableStringAdapter.toJson(writer, value_.cardId)
    writer.name("customization")
    customizationAdapter.toJson(writer, value_.customization)
    writer.name("cvv2Required")
    booleanAdapter.toJson(writer, value_.cvv2Required)
    writer.endObject()
  }
}
