/*
 * Converts ReadyRemitTransferRequest to and from a JSON object with Moshi. fromJson matches each
 * key to a position in options and reads its value with the adapter for that value's type. It
 * rejects an explicit null for required fields and skips unknown keys. It records in mask0 whether
 * sourceAccountId appeared. When that key is present it calls the normal constructor. Otherwise it
 * calls a cached, reflectively found defaults constructor so the Kotlin default for
 * sourceAccountId applies. toJson writes the same twelve keys in a fixed order.
 */
package com.calvovio.readyremit.sdk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ReadyRemitTransferRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ReadyRemitTransferRequest>() {
  /**
   * The order of these names must match the branch numbers in fromJson, because selectName returns
   * the matched position, or -1 for an unknown key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "dstCountryIso3Code",
      "dstCurrencyIso3Code",
      "srcCurrencyIso3Code",
      "transferMethod",
      "quoteBy",
      "amount",
      "fee",
      "quoteHistoryId",
      "recipientId",
      "recipientAccountId",
      "sourceAccountId",
      "fields")

  /**
   * One adapter per value type is shared by every property of that type; the string argument only
   * names a property for Moshi.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "dstCountryIso3Code")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
      emptySet(), "amount")

  /**
   * javaObjectType gives the boxed Integer, so fee can be read as null, unlike intAdapter, which
   * is built on the primitive int.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "fee")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "recipientAccountId")

  private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> =
      moshi.adapter<List<Any>?>(Types.newParameterizedType(List::class.java, Any::class.java),
      emptySet(), "fields")

  /**
   * Filled on first use and reused afterwards; Volatile lets other threads see the stored value,
   * and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ReadyRemitTransferRequest>? = null

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ReadyRemitTransferRequest").append(')') }

  public override fun fromJson(reader: JsonReader): ReadyRemitTransferRequest {
    var dstCountryIso3Code: String? = null
    var dstCurrencyIso3Code: String? = null
    var srcCurrencyIso3Code: String? = null
    var transferMethod: String? = null
    var quoteBy: String? = null
    var amount: Int? = null
    var fee: Int? = null
    var quoteHistoryId: String? = null
    var recipientId: String? = null
    var recipientAccountId: String? = null
    var sourceAccountId: String? = null
    var fields: List<Any>? = null
    // Starts with all bits set; bit 10 (0x400) is cleared when sourceAccountId is read, and a set
    // bit tells the defaults constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For required strings an explicit JSON null throws here at once, while a key that is
        // absent is caught later by missingProperty.
        0 -> dstCountryIso3Code = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("dstCountryIso3Code", "dstCountryIso3Code", reader)
        1 -> dstCurrencyIso3Code = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("dstCurrencyIso3Code", "dstCurrencyIso3Code", reader)
        2 -> srcCurrencyIso3Code = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("srcCurrencyIso3Code", "srcCurrencyIso3Code", reader)
        3 -> transferMethod = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("transferMethod", "transferMethod", reader)
        4 -> quoteBy = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("quoteBy", "quoteBy", reader)
        5 -> amount = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("amount", "amount", reader)
        // fee, recipientAccountId and fields have no presence bit, so an absent key and a JSON
        // null both end up as null.
        6 -> fee = nullableIntAdapter.fromJson(reader)
        7 -> quoteHistoryId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("quoteHistoryId", "quoteHistoryId", reader)
        8 -> recipientId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("recipientId", "recipientId", reader)
        9 -> recipientAccountId = nullableStringAdapter.fromJson(reader)
        10 -> {
          // Even a JSON null counts as present, so null is passed on rather than the constructor
          // default.
          sourceAccountId = nullableStringAdapter.fromJson(reader)
          // $mask is the inverted set of bits to retain.
          mask0 = mask0 and 0x400.inv()
        }
        11 -> fields = nullableListOfAnyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1025 is -1 with only bit 10 cleared (-1 and 0x400.inv() = 0xFFFFFBFF), meaning
    // sourceAccountId was in the input, so every argument is known and the plain constructor is
    // used.
    if (mask0 == -1025) {
      @Suppress("UNCHECKED_CAST")
      return ReadyRemitTransferRequest(
        dstCountryIso3Code = dstCountryIso3Code ?:
            throw Util.missingProperty("dstCountryIso3Code", "dstCountryIso3Code", reader),
        dstCurrencyIso3Code = dstCurrencyIso3Code ?:
            throw Util.missingProperty("dstCurrencyIso3Code", "dstCurrencyIso3Code", reader),
        srcCurrencyIso3Code = srcCurrencyIso3Code ?:
            throw Util.missingProperty("srcCurrencyIso3Code", "srcCurrencyIso3Code", reader),
        transferMethod = transferMethod ?:
            throw Util.missingProperty("transferMethod", "transferMethod", reader),
        quoteBy = quoteBy ?: throw Util.missingProperty("quoteBy", "quoteBy", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        fee = fee,
        quoteHistoryId = quoteHistoryId ?:
            throw Util.missingProperty("quoteHistoryId", "quoteHistoryId", reader),
        recipientId = recipientId ?: throw Util.missingProperty("recipientId", "recipientId",
            reader),
        recipientAccountId = recipientAccountId,
        sourceAccountId = sourceAccountId,
        fields = fields
      )
    }
    // The lookup asks for the twelve property types, then an int mask, then the marker type, and
    // these must match the class's generated defaults constructor or it fails; the reflection cost
    // is paid once per adapter.
    val localConstructor: Constructor<ReadyRemitTransferRequest> =
        this.constructorRef ?: ReadyRemitTransferRequest::class.java.getDeclaredConstructor(
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, Int::class.java, Int::class.javaObjectType, String::class.java,
        String::class.java, String::class.java, String::class.java, List::class.java,
        Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // mask0 still has bit 10 set here, so the constructor substitutes sourceAccountId's default;
    // the trailing null fills the marker parameter, and required values are checked before the
    // call.
    return localConstructor.newInstance(
      dstCountryIso3Code ?:
          throw Util.missingProperty("dstCountryIso3Code", "dstCountryIso3Code", reader),
      dstCurrencyIso3Code ?:
          throw Util.missingProperty("dstCurrencyIso3Code", "dstCurrencyIso3Code", reader),
      srcCurrencyIso3Code ?:
          throw Util.missingProperty("srcCurrencyIso3Code", "srcCurrencyIso3Code", reader),
      transferMethod ?: throw Util.missingProperty("transferMethod", "transferMethod", reader),
      quoteBy ?: throw Util.missingProperty("quoteBy", "quoteBy", reader),
      amount ?: throw Util.missingProperty("amount", "amount", reader),
      fee,
      quoteHistoryId ?: throw Util.missingProperty("quoteHistoryId", "quoteHistoryId", reader),
      recipientId ?: throw Util.missingProperty("recipientId", "recipientId", reader),
      recipientAccountId,
      sourceAccountId,
      fields,
      mask0,
      null
    )
  }

  @Suppress("REDUNDANT_ELSE_IN_WHEN")
  public override fun toJson(writer: JsonWriter, value_: ReadyRemitTransferRequest?) {
    // The adapter itself never writes a top-level null; callers wrap it with nullSafe() for that.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options, each through the adapter that matches its
    // nullability.
    writer.beginObject()
    writer.name("dstCountryIso3Code")
    stringAdapter.toJson(writer, value_.dstCountryIso3Code)
    writer.name("dstCurrencyIso3Code")
    stringAdapter.toJson(writer, value_.dstCurrencyIso3Code)
    writer.name("srcCurrencyIso3Code")
    stringAdapter.toJson(writer, value_.srcCurrencyIso3Code)
    writer.name("transferMethod")
    stringAdapter.toJson(writer, value_.transferMethod)
    writer.name("quoteBy")
    stringAdapter.toJson(writer, value_.quoteBy)
    writer.name("amount")
    intAdapter.toJson(writer, value_.amount)
    writer.name("fee")
    nullableIntAdapter.toJson(writer, value_.fee)
    writer.name("quoteHistoryId")
    stringAdapter.toJson(writer, value_.quoteHistoryId)
    writer.name("recipientId")
    stringAdapter.toJson(writer, value_.recipientId)
    writer.name("recipientAccountId")
    nullableStringAdapter.toJson(writer, value_.recipientAccountId)
    writer.name("sourceAccountId")
    nullableStringAdapter.toJson(writer, value_.sourceAccountId)
    writer.name("fields")
    nullableListOfAnyAdapter.toJson(writer, value_.fields)
    writer.endObject()
  }
}
