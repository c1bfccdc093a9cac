/*
 * Reads and writes the JSON object for SenderDetailsDto. fromJson matches each key against the
 * nine names in options and decodes its value with one of three shared child adapters into a
 * local. senderId, senderType and fields must be present and non-null; the other keys may be null
 * or absent. A bitmask records whether customerFundingSource appeared, and that decides whether
 * the constructor is called directly or the default-argument constructor is called through
 * reflection, with its handle cached in constructorRef. toJson writes all nine properties back in
 * a fixed order.
 */
package com.calvovio.readyremit.sdk.core.data.dto.sender

import com.calvovio.readyremit.sdk.core.data.dto.field.OutputFieldDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SenderDetailsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SenderDetailsDto>() {
    
    /**
     * selectName returns the index of a name in this list, so this order must match the when
     * branches in fromJson, from 0 for senderId to 8 for customerFundingSource.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "senderId", "senderType", "firstName", "lastName", "kycStatus", "fields", "customerId",
        "customerName", "customerFundingSource"
    )
    
    /**
     * One instance serves both senderId and senderType, which are the required string keys.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "senderId")
    /**
     * Shared by the six optional string keys; it returns null for a JSON null instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "firstName")
    /**
     * Built from the parameterized type List<OutputFieldDto> so that Moshi resolves an adapter for
     * the element type as well as the list.
     */
    private val outputFieldsAdapter: JsonAdapter<List<OutputFieldDto>> = moshi.adapter(Types.newParameterizedType(List::class.java, OutputFieldDto::class.java), emptySet(), "fields")

    /**
     * Holds the default-argument constructor after its first reflective lookup so later parses
     * skip the lookup; it is volatile so a handle stored by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<SenderDetailsDto>? = null

    /**
     * Capacity 38 is the exact length: 21 characters for the prefix, 16 for the class name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("SenderDetailsDto").append(')')
    }
    
    override fun fromJson(reader: JsonReader): SenderDetailsDto {
        var senderId: String? = null
        var senderType: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var kycStatus: String? = null
        var fields: List<OutputFieldDto>? = null
        var customerId: String? = null
        var customerName: String? = null
        var customerFundingSource: String? = null
        // All 32 bits start set; if bit 8 is still set after the loop, customerFundingSource was
        // never seen and its default should apply.
        var mask0 = -1
        
        reader.beginObject()
        
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key fails here at once, while an absent key
                // fails only after the object has ended.
                0 -> senderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("senderId", "senderId", reader)
                1 -> senderType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("senderType", "senderType", reader)
                2 -> firstName = nullableStringAdapter.fromJson(reader)
                3 -> lastName = nullableStringAdapter.fromJson(reader)
                4 -> kycStatus = nullableStringAdapter.fromJson(reader)
                5 -> fields = outputFieldsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fields", "fields", reader)
                6 -> customerId = nullableStringAdapter.fromJson(reader)
                7 -> customerName = nullableStringAdapter.fromJson(reader)
                // The bit is cleared even when the value is JSON null, so an explicit null is kept
                // as null and not replaced by the default.
                8 -> {
                    customerFundingSource = nullableStringAdapter.fromJson(reader)
                    // Mark customerFundingSource as present
                    mask0 = mask0 and (1 shl 8).inv()
                }
                -1 -> {
                    // Skip unknown name and value
                    reader.skipName()
                    // Both the name and its whole value, including any nested object or array, are
                    // consumed so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        
        reader.endObject()

        // 1 shl 8 is 256 and its inverse is -257; -1 and -257 gives -257, so this branch runs only
        // when the customerFundingSource key was read.
        if (mask0 == (1 shl 8).inv()) {
            return SenderDetailsDto(
                senderId = senderId ?: throw Util.missingProperty("senderId", "senderId", reader),
                senderType = senderType ?: throw Util.missingProperty("senderType", "senderType", reader),
                firstName = firstName,
                lastName = lastName,
                kycStatus = kycStatus,
                fields = fields ?: throw Util.missingProperty("fields", "fields", reader),
                customerId = customerId,
                customerName = customerName,
                customerFundingSource = customerFundingSource
            )
        }

        // customerFundingSource was absent: use the synthetic constructor so its default value applies
        val localConstructor: Constructor<SenderDetailsDto> = this.constructorRef
            ?: SenderDetailsDto::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, List::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Here mask0 is still -1, with bit 8 set, so the constructor applies the declared default
        // for customerFundingSource; the trailing null fills the marker parameter that only sets
        // this constructor's signature apart.
        return localConstructor.newInstance(
            senderId ?: throw Util.missingProperty("senderId", "senderId", reader),
            senderType ?: throw Util.missingProperty("senderType", "senderType", reader),
            firstName,
            lastName,
            kycStatus,
            fields ?: throw Util.missingProperty("fields", "fields", reader),
            customerId,
            customerName,
            customerFundingSource,
            mask0,
            null
        )
    }
    
    /**
     * Every key is written, in the same order as options, and nullable properties go through the
     * nullable adapter.
     */
    override fun toJson(writer: JsonWriter, value_: SenderDetailsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        
        writer.name("senderId")
        stringAdapter.toJson(writer, value_.senderId)
        
        writer.name("senderType")
        stringAdapter.toJson(writer, value_.senderType)
        
        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value_.firstName)
        
        writer.name("lastName")
        nullableStringAdapter.toJson(writer, value_.lastName)
        
        writer.name("kycStatus")
        nullableStringAdapter.toJson(writer, value_.kycStatus)
        
        writer.name("fields")
        outputFieldsAdapter.toJson(writer, value_.fields)
        
        writer.name("customerId")
        nullableStringAdapter.toJson(writer, value_.customerId)
        
        writer.name("customerName")
        nullableStringAdapter.toJson(writer, value_.customerName)
        
        writer.name("customerFundingSource")
        nullableStringAdapter.toJson(writer, value_.customerFundingSource)
        
        writer.endObject()
    }
}
