/*
 * Converts GetTransfer to and from JSON through Moshi, handing each property's value to an adapter
 * taken from the Moshi instance at construction. Reading collects the twelve known keys into
 * nullable locals in whatever order they arrive and skips unknown keys. Only after the object
 * closes does it build the model, checking that each required property was seen. Writing emits all
 * twelve keys in one fixed order. Seven properties are required, and five may be null or absent.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetTransferJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetTransfer>() {
  /**
   * selectName returns each key's position in this list, and the when branches in fromJson match
   * that position by number, so reordering or inserting a name here means renumbering those
   * branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("transferId",
      "confirmationNumber", "createdAt", "quote", "senderDetails", "recipientDetails",
      "recipientAccountDetails", "disclaimers", "customer", "dateAvailable", "fields", "status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "transferId")

  /**
   * One nullable adapter serves confirmationNumber, createdAt and dateAvailable, and the name
   * passed is just the first of them.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "confirmationNumber")

  private val quoteAdapter: JsonAdapter<GetTransfer.Quote> = moshi.adapter(GetTransfer.Quote::class.java,
      emptySet(), "quote")

  private val senderDetailsAdapter: JsonAdapter<GetTransfer.SenderDetails> =
      moshi.adapter(GetTransfer.SenderDetails::class.java, emptySet(), "senderDetails")

  private val recipientDetailsAdapter: JsonAdapter<GetTransfer.RecipientDetails> =
      moshi.adapter(GetTransfer.RecipientDetails::class.java, emptySet(), "recipientDetails")

  private val nullableRecipientAccountDetailsAdapter: JsonAdapter<GetTransfer.RecipientAccountDetails?> =
      moshi.adapter(GetTransfer.RecipientAccountDetails::class.java, emptySet(),
      "recipientAccountDetails")

  /**
   * Disclaimer elements are typed only as Any, so Moshi keeps each one as a generic value such as
   * a map, list, string, number or boolean rather than a model class.
   */
  private val listOfAnyAdapter: JsonAdapter<List<Any>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
      "disclaimers")

  private val nullableCustomerDetailsAdapter: JsonAdapter<GetTransfer.CustomerDetails?> =
      moshi.adapter(GetTransfer.CustomerDetails::class.java, emptySet(), "customer")

  private val listOfFieldAdapter: JsonAdapter<List<GetTransfer.Field>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GetTransfer.Field::class.java),
      emptySet(), "fields")

  private val statusAdapter: JsonAdapter<GetTransfer.Status> = moshi.adapter(GetTransfer.Status::class.java,
      emptySet(), "status")

  /**
   * Capacity 33 is the exact length of GeneratedJsonAdapter(GetTransfer): 21 + 11 + 1 characters.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("GetTransfer").append(')')
    }

  override fun fromJson(reader: JsonReader): GetTransfer {
    // Every local starts null so that a key never seen can be told apart from one that was read.
    var transferId: String? = null
    var confirmationNumber: String? = null
    var createdAt: String? = null
    var quote: GetTransfer.Quote? = null
    var senderDetails: GetTransfer.SenderDetails? = null
    var recipientDetails: GetTransfer.RecipientDetails? = null
    var recipientAccountDetails: GetTransfer.RecipientAccountDetails? = null
    var disclaimers: List<Any>? = null
    var customer: GetTransfer.CustomerDetails? = null
    var dateAvailable: String? = null
    var fields: List<GetTransfer.Field>? = null
    var status: GetTransfer.Status? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        // Required keys throw unexpectedNull as soon as their value is JSON null, instead of
        // waiting for the final check.
        0 -> transferId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("transferId", "transferId", reader)
        // Nullable keys accept JSON null, so "confirmationNumber": null and an absent key both end
        // as null.
        1 -> confirmationNumber = nullableStringAdapter.fromJson(reader)
        2 -> createdAt = nullableStringAdapter.fromJson(reader)
        3 -> quote = quoteAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("quote", "quote", reader)
        4 -> senderDetails = senderDetailsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("senderDetails", "senderDetails", reader)
        5 -> recipientDetails = recipientDetailsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("recipientDetails", "recipientDetails", reader)
        6 -> recipientAccountDetails = nullableRecipientAccountDetailsAdapter.fromJson(reader)
        // An empty disclaimers array is accepted, and only null or a missing key fails.
        7 -> disclaimers = listOfAnyAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("disclaimers", "disclaimers", reader)
        8 -> customer = nullableCustomerDetailsAdapter.fromJson(reader)
        9 -> dateAvailable = nullableStringAdapter.fromJson(reader)
        10 -> fields = listOfFieldAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("fields", "fields", reader)
        11 -> status = statusAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("status", "status", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are evaluated in the written order, so the first missing required key is the one
    // reported: an object lacking both senderDetails and status throws for senderDetails.
    return GetTransfer(
        transferId = transferId ?: throw Util.missingProperty("transferId", "transferId", reader),
        confirmationNumber = confirmationNumber,
        createdAt = createdAt,
        quote = quote ?: throw Util.missingProperty("quote", "quote", reader),
        senderDetails = senderDetails ?: throw Util.missingProperty("senderDetails",
          "senderDetails", reader),
        recipientDetails = recipientDetails ?: throw
            Util.missingProperty("recipientDetails", "recipientDetails", reader),
        recipientAccountDetails = recipientAccountDetails,
        disclaimers = disclaimers ?: throw Util.missingProperty("disclaimers", "disclaimers", reader),
        customer = customer,
        dateAvailable = dateAvailable,
        fields = fields ?: throw Util.missingProperty("fields", "fields", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetTransfer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys go out in this fixed order, not in the order they were read.
    writer.beginObject()
    writer.name("transferId")
    stringAdapter.toJson(writer, value_.transferId)
    writer.name("confirmationNumber")
    nullableStringAdapter.toJson(writer, value_.confirmationNumber)
    writer.name("createdAt")
    nullableStringAdapter.toJson(writer, value_.createdAt)
    writer.name("quote")
    quoteAdapter.toJson(writer, value_.quote)
    writer.name("senderDetails")
    senderDetailsAdapter.toJson(writer, value_.senderDetails)
    writer.name("recipientDetails")
    recipientDetailsAdapter.toJson(writer, value_.recipientDetails)
    writer.name("recipientAccountDetails")
    // For null values, whether the key is written as null or left out depends on the writer's
    // serializeNulls setting.
    nullableRecipientAccountDetailsAdapter.toJson(writer, value_.recipientAccountDetails)
    writer.name("disclaimers")
    listOfAnyAdapter.toJson(writer, value_.disclaimers)
    writer.name("customer")
    nullableCustomerDetailsAdapter.toJson(writer, value_.customer)
    writer.name("dateAvailable")
    nullableStringAdapter.toJson(writer, value_.dateAvailable)
    writer.name("fields")
    listOfFieldAdapter.toJson(writer, value_.fields)
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
