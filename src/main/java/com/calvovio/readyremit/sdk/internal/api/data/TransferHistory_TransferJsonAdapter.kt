/*
 * Converts between JSON objects and TransferHistory.Transfer values using Moshi. fromJson reads
 * the object's keys once and matches each against the options table by index. It passes each value
 * to the adapter for that field's type and collects the results in local variables. Only after the
 * object closes does it build the Transfer, failing for any required field that never appeared.
 * toJson writes every field back under the same names in a fixed order, using the same per-type
 * adapters, which are looked up once from the Moshi instance at construction and reused across
 * calls.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import androidx.compose.runtime.internal.StabilityInferred
import com.calvovio.readyremit.sdk.internal.api.data.TransferHistory.Corridor
import com.calvovio.readyremit.sdk.internal.api.data.TransferHistory.DestinationCurrency
import com.calvovio.readyremit.sdk.internal.api.data.TransferHistory.Transfer
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

@StabilityInferred(parameters = 0)
class TransferHistory_TransferJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Transfer>() {
  /**
   * The position of each name in this list is the index selectName returns, so the when branches
   * in fromJson depend on this exact order; for example "fees" is index 7 and "corridor" is index
   * 15. Inserting or reordering a name here without renumbering the branches would route values
   * into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("transferId",
      "confirmationNumber", "createdAt", "recipientDetails", "status", "sendAmount", "receiveAmount",
      "fees", "adjustedSendAmount", "totalCost", "actualMarkUpPercentage", "fxRate",
      "markedUpFxRate", "rspFxRate", "unroundedAdjustedSendAmount", "corridor", "countryIso3Code",
      "destinationCurrency", "destinationCountryISO3Code", "destinationCurrencyISO3Code",
      "doddFrankReleaseDate")

  /**
   * One non-null String adapter serves the required string fields transferId, confirmationNumber
   * and createdAt, while the optional string fields use nullableStringAdapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "transferId")

  private val recipientDetailsAdapter: JsonAdapter<GetTransfer.RecipientDetails> =
      moshi.adapter(GetTransfer.RecipientDetails::class.java, emptySet(), "recipientDetails")

  private val statusAdapter: JsonAdapter<GetTransfer.Status> = moshi.adapter(GetTransfer.Status::class.java,
      emptySet(), "status")

  /**
   * Built from the primitive double type and used only for the required amounts sendAmount and
   * receiveAmount; the eight optional amounts and rates go through nullableDoubleAdapter instead.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "sendAmount")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.java,
      emptySet(), "fees")

  private val corridorAdapter: JsonAdapter<Corridor> = moshi.adapter(Corridor::class.java,
      emptySet(), "corridor")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "countryIso3Code")

  private val destinationCurrencyAdapter: JsonAdapter<DestinationCurrency> =
      moshi.adapter(DestinationCurrency::class.java, emptySet(), "destinationCurrency")

  /**
   * The capacity 46 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(",
   * 24 for "TransferHistory.Transfer" and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("TransferHistory.Transfer").append(')')
  }

  /**
   * Every field starts as null, so after the loop a null means the key was never seen or, for
   * optional fields, was given as null. If a key appears twice, the last value read wins.
   */
  override fun fromJson(reader: JsonReader): Transfer {
    var transferId: String? = null
    var confirmationNumber: String? = null
    var createdAt: String? = null
    var recipientDetails: GetTransfer.RecipientDetails? = null
    var status: GetTransfer.Status? = null
    var sendAmount: Double? = null
    var receiveAmount: Double? = null
    var fees: Double? = null
    var adjustedSendAmount: Double? = null
    var totalCost: Double? = null
    var actualMarkUpPercentage: Double? = null
    var fxRate: Double? = null
    var markedUpFxRate: Double? = null
    var rspFxRate: Double? = null
    var unroundedAdjustedSendAmount: Double? = null
    var corridor: Corridor? = null
    var countryIso3Code: String? = null
    var destinationCurrency: DestinationCurrency? = null
    var destinationCountryISO3Code: String? = null
    var destinationCurrencyISO3Code: String? = null
    var doddFrankReleaseDate: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A required field given an explicit JSON null fails here at once with unexpectedNull. A
        // key that is absent altogether is reported later, by missingProperty, when the Transfer
        // is built.
        0 -> transferId =
            stringAdapter.fromJson(reader) ?: throw unexpectedNull("transferId", "transferId",
                reader)

        1 -> confirmationNumber =
            stringAdapter.fromJson(reader) ?: throw unexpectedNull("confirmationNumber",
                "confirmationNumber", reader)

        2 -> createdAt =
            stringAdapter.fromJson(reader) ?: throw unexpectedNull("createdAt", "createdAt",
                reader)

        3 -> recipientDetails =
            recipientDetailsAdapter.fromJson(reader) ?: throw unexpectedNull("recipientDetails",
          "recipientDetails", reader)

        4 -> status =
            statusAdapter.fromJson(reader) ?: throw unexpectedNull("status", "status", reader)

        5 -> sendAmount =
            doubleAdapter.fromJson(reader) ?: throw unexpectedNull("sendAmount", "sendAmount",
                reader)

        6 -> receiveAmount =
            doubleAdapter.fromJson(reader) ?: throw unexpectedNull("receiveAmount", "receiveAmount",
                reader)

        // Optional fields accept a JSON null and store it as is, so an explicit null and an absent
        // key both leave the field null in the Transfer.
        7 -> fees = nullableDoubleAdapter.fromJson(reader)
        8 -> adjustedSendAmount = nullableDoubleAdapter.fromJson(reader)
        9 -> totalCost = nullableDoubleAdapter.fromJson(reader)
        10 -> actualMarkUpPercentage = nullableDoubleAdapter.fromJson(reader)
        11 -> fxRate = nullableDoubleAdapter.fromJson(reader)
        12 -> markedUpFxRate = nullableDoubleAdapter.fromJson(reader)
        13 -> rspFxRate = nullableDoubleAdapter.fromJson(reader)
        14 -> unroundedAdjustedSendAmount = nullableDoubleAdapter.fromJson(reader)
        15 -> corridor =
            corridorAdapter.fromJson(reader) ?: throw unexpectedNull("corridor", "corridor", reader)

        16 -> countryIso3Code = nullableStringAdapter.fromJson(reader)
        17 -> destinationCurrency =
            destinationCurrencyAdapter.fromJson(reader) ?: throw unexpectedNull("destinationCurrency",
          "destinationCurrency", reader)

        18 -> destinationCountryISO3Code = nullableStringAdapter.fromJson(reader)
        19 -> destinationCurrencyISO3Code = nullableStringAdapter.fromJson(reader)
        20 -> doddFrankReleaseDate = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // selectName returned -1 for a name not in options. Both the name and its whole value,
          // including any nested object or array, are skipped so the reader lands on the next key,
          // and unknown fields pass without error.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Required fields are checked only after the closing brace is consumed. Constructor arguments
    // are evaluated in order, so input missing both status and corridor reports status, which
    // comes first below.
    reader.endObject()
    return Transfer(
        transferId = transferId ?: throw missingProperty("transferId", "transferId", reader),
        confirmationNumber = confirmationNumber ?: throw
            missingProperty("confirmationNumber", "confirmationNumber", reader),
        createdAt = createdAt ?: throw missingProperty("createdAt", "createdAt", reader),
        recipientDetails = recipientDetails ?: throw missingProperty("recipientDetails",
          "recipientDetails", reader),
        status = status ?: throw missingProperty("status", "status", reader),
        sendAmount = sendAmount ?: throw missingProperty("sendAmount", "sendAmount", reader),
        receiveAmount = receiveAmount ?: throw missingProperty("receiveAmount", "receiveAmount",
            reader),
        fees = fees,
        adjustedSendAmount = adjustedSendAmount,
        totalCost = totalCost,
        actualMarkUpPercentage = actualMarkUpPercentage,
        fxRate = fxRate,
        markedUpFxRate = markedUpFxRate,
        rspFxRate = rspFxRate,
        unroundedAdjustedSendAmount = unroundedAdjustedSendAmount,
        corridor = corridor ?: throw missingProperty("corridor", "corridor", reader),
        countryIso3Code = countryIso3Code,
        destinationCurrency = destinationCurrency ?: throw
            missingProperty("destinationCurrency", "destinationCurrency", reader),
        destinationCountryISO3Code = destinationCountryISO3Code,
        destinationCurrencyISO3Code = destinationCurrencyISO3Code,
        doddFrankReleaseDate = doddFrankReleaseDate,
    )
  }

  /**
   * A null Transfer is rejected rather than written as JSON null; callers that need null output
   * must use the nullSafe wrapper the message names.
   */
  override fun toJson(writer: JsonWriter, value_: Transfer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are written in the same order as the options table. Optional fields go through the
    // nullable adapters, so a null value is written as a JSON null, and whether its name stays in
    // the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("transferId")
    stringAdapter.toJson(writer, value_.transferId)
    writer.name("confirmationNumber")
    stringAdapter.toJson(writer, value_.confirmationNumber)
    writer.name("createdAt")
    stringAdapter.toJson(writer, value_.createdAt)
    writer.name("recipientDetails")
    recipientDetailsAdapter.toJson(writer, value_.recipientDetails)
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.name("sendAmount")
    doubleAdapter.toJson(writer, value_.sendAmount)
    writer.name("receiveAmount")
    doubleAdapter.toJson(writer, value_.receiveAmount)
    writer.name("fees")
    nullableDoubleAdapter.toJson(writer, value_.fees)
    writer.name("adjustedSendAmount")
    nullableDoubleAdapter.toJson(writer, value_.adjustedSendAmount)
    writer.name("totalCost")
    nullableDoubleAdapter.toJson(writer, value_.totalCost)
    writer.name("actualMarkUpPercentage")
    nullableDoubleAdapter.toJson(writer, value_.actualMarkUpPercentage)
    writer.name("fxRate")
    nullableDoubleAdapter.toJson(writer, value_.fxRate)
    writer.name("markedUpFxRate")
    nullableDoubleAdapter.toJson(writer, value_.markedUpFxRate)
    writer.name("rspFxRate")
    nullableDoubleAdapter.toJson(writer, value_.rspFxRate)
    writer.name("unroundedAdjustedSendAmount")
    nullableDoubleAdapter.toJson(writer, value_.unroundedAdjustedSendAmount)
    writer.name("corridor")
    corridorAdapter.toJson(writer, value_.corridor)
    writer.name("countryIso3Code")
    nullableStringAdapter.toJson(writer, value_.countryIso3Code)
    writer.name("destinationCurrency")
    destinationCurrencyAdapter.toJson(writer, value_.destinationCurrency)
    writer.name("destinationCountryISO3Code")
    nullableStringAdapter.toJson(writer, value_.destinationCountryISO3Code)
    writer.name("destinationCurrencyISO3Code")
    nullableStringAdapter.toJson(writer, value_.destinationCurrencyISO3Code)
    writer.name("doddFrankReleaseDate")
    nullableStringAdapter.toJson(writer, value_.doddFrankReleaseDate)
    writer.endObject()
  }
}
