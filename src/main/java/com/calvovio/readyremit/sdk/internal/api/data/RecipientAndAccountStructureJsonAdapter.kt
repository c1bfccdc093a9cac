/*
 * Converts RecipientAndAccountStructure to and from a JSON object with Moshi. The options table
 * matches each key by position. The five string fields share one String adapter, and the account
 * list uses a parameterized List adapter taken from the same Moshi instance. Reading accepts keys
 * in any order and skips unknown ones, but it fails on an explicit null or on any absent field.
 * Writing emits all six keys in a fixed order and rejects a null value.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RecipientAndAccountStructureJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RecipientAndAccountStructure>() {
  /**
   * The index order here drives the when branches in fromJson: selectName returns 0 for
   * recipientId through 5 for recipientAccounts, or -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("recipientId", "senderId",
      "recipientType", "firstName", "lastName", "recipientAccounts")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "recipientId")

  /**
   * Built with Types.newParameterizedType so that Moshi resolves an adapter for
   * List<RecipientAccountStructure> rather than for a raw List.
   */
  private val listOfRecipientAccountStructureAdapter:
      JsonAdapter<List<RecipientAccountStructure>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RecipientAccountStructure::class.java),
      emptySet(), "recipientAccounts")

  override fun toString(): String = buildString(50) {
    append("GeneratedJsonAdapter(").append("RecipientAndAccountStructure").append(')')
  }

  override fun fromJson(reader: JsonReader): RecipientAndAccountStructure {
    // Each local starts as null so that the checks after the loop can tell a key that never
    // appeared from one that was read.
    var recipientId: String? = null
    var senderId: String? = null
    var recipientType: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var recipientAccounts: List<RecipientAccountStructure>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present with a JSON null value throws at once, before the missing-property
        // checks are reached.
        0 -> recipientId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipientId",
            "recipientId", reader)
        1 -> senderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("senderId",
            "senderId", reader)
        2 -> recipientType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipientType", "recipientType", reader)
        3 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
            "firstName", reader)
        4 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
            "lastName", reader)
        5 -> recipientAccounts = listOfRecipientAccountStructureAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("recipientAccounts", "recipientAccounts", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key appears twice, its last value wins. Any key never seen throws missingProperty, so
    // an object with five keys but no lastName fails.
    return RecipientAndAccountStructure(
        recipientId = recipientId ?: throw Util.missingProperty("recipientId", "recipientId",
            reader),
        senderId = senderId ?: throw Util.missingProperty("senderId", "senderId", reader),
        recipientType = recipientType ?: throw Util.missingProperty("recipientType",
            "recipientType", reader),
        firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
        lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
        recipientAccounts = recipientAccounts ?: throw Util.missingProperty("recipientAccounts",
            "recipientAccounts", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RecipientAndAccountStructure?) {
    // A null value is refused here, so callers wanting to write null must use the nullSafe()
    // wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("recipientId")
    stringAdapter.toJson(writer, value_.recipientId)
    writer.name("senderId")
    stringAdapter.toJson(writer, value_.senderId)
    writer.name("recipientType")
    stringAdapter.toJson(writer, value_.recipientType)
    writer.name("firstName")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("recipientAccounts")
    listOfRecipientAccountStructureAdapter.toJson(writer, value_.recipientAccounts)
    writer.endObject()
  }
}
