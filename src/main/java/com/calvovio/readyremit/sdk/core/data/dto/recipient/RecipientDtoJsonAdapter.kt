package com.calvovio.readyremit.sdk.core.data.dto.recipient

import com.calvovio.readyremit.sdk.core.data.dto.field.OutputFieldDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Auto-generated, do not edit
 */
@Suppress("unused", "LocalVariableName", "LongMethod", "LongNameAttrib")
class RecipientDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RecipientDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("recipientId", "senderId",
      "recipientType", "firstName", "lastName", "fields", "recipientAccounts")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "recipientId")

  private val listOfOutputFieldDtoAdapter: JsonAdapter<List<OutputFieldDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OutputFieldDto::class.java),
      emptySet(), "fields")

  private val listOfRecipientAccountDtoAdapter:
      JsonAdapter<List<RecipientAccountDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RecipientAccountDto::class.java),
      emptySet(), "recipientAccounts")

  @Volatile
  private var constructorRef: Constructor<RecipientDto>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("RecipientDto").append(')') }

  override fun fromJson(reader: JsonReader): RecipientDto {
    var recipientId: String? = null
    var senderId: String? = null
    var recipientType: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var fields: List<OutputFieldDto>? = null
    var recipientAccounts: List<RecipientAccountDto>? = null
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
          recipientId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipientId",
              "recipientId", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          senderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("senderId",
              "senderId", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          recipientType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipientType",
              "recipientType", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
              "firstName", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
              "lastName", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          fields = listOfOutputFieldDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fields",
              "fields", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          recipientAccounts = listOfRecipientAccountDtoAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("recipientAccounts", "recipientAccounts", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
      }
    }
    reader.endObject()
    return if (mask0 == 0xffffff80.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      RecipientDto(
        recipientId = recipientId!!,
        senderId = senderId!!,
        recipientType = recipientType!!,
        firstName = firstName!!,
        lastName = lastName!!,
        fields = fields!!,
        recipientAccounts = recipientAccounts!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (lazily cached)
      val localConstructor: Constructor<RecipientDto> = this.constructorRef ?:
          RecipientDto::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, List::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          recipientId,
          senderId,
          recipientType,
          firstName,
          lastName,
          fields,
          recipientAccounts,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RecipientDto?) {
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
    writer.name("fields")
    listOfOutputFieldDtoAdapter.toJson(writer, value_.fields)
    writer.name("recipientAccounts")
    listOfRecipientAccountDtoAdapter.toJson(writer, value_.recipientAccounts)
    writer.endObject()
  }
}
