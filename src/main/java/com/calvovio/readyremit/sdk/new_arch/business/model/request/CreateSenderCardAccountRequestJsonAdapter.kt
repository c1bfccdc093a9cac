/*
 * Converts between JSON objects and CreateSenderCardAccountRequest with Moshi, using six keys:
 * three country, currency and account-type strings, an account holder id, a name and a list of
 * OutputFieldDto. fromJson gathers values into local variables and records in a bit mask which of
 * the first three keys appeared. It then builds the object with the plain constructor, or with a
 * reflectively found constructor that takes the mask when any of those three keys was absent.
 * toJson writes every property back out in a fixed order.
 */
package com.calvovio.readyremit.sdk.new_arch.business.model.request

import com.calvovio.readyremit.sdk.core.data.dto.field.OutputFieldDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

/**
 * Generated adapter based on [CreateSenderCardAccountRequest] class.
 */
class CreateSenderCardAccountRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreateSenderCardAccountRequest>() {

    /**
     * The index of each name here is the number matched in fromJson's when branches, so reordering
     * these names would send values to the wrong variables.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "countryIso3Code",
        "currencyIso3Code",
        "accountType",
        "accountHolderId",
        "name",
        "fields",
    )

    /**
     * One String adapter serves all five string properties; the last argument only names the
     * property in Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "countryIso3Code",
    )

    private val listOfOutputFieldDtoAdapter: JsonAdapter<List<OutputFieldDto>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, OutputFieldDto::class.java),
        emptySet(),
        "fields",
    )

    @Volatile
    private var constructorRef: Constructor<CreateSenderCardAccountRequest>? = null

    override fun toString(): String {
        return buildString(52) {
            append("GeneratedJsonAdapter(").append("CreateSenderCardAccountRequest").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): CreateSenderCardAccountRequest =
        with(reader) {
            var countryIso3Code: String? = null
            var currencyIso3Code: String? = null
            var accountType: String? = null
            var accountHolderId: String? = null
            var name: String? = null
            var fields: List<OutputFieldDto>? = null
            // Starts with all 32 bits set; reading each of the first three keys clears its own bit
            // (1, 2 or 4), so a bit still set means that key never appeared. A repeated key simply
            // overwrites the earlier value.
            var mask0 = -1
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    0 -> {
                        // An explicit JSON null fails here with unexpectedNull, which is a
                        // different error from the missingProperty thrown later when a key is
                        // absent.
                        countryIso3Code = stringAdapter.fromJson(this@with)
                            ?: throw unexpectedNull(
                                "countryIso3Code",
                                "countryIso3Code",
                                this@with
                            )
                        mask0 = mask0 and 1.inv()
                    }
                    1 -> {
                        currencyIso3Code = stringAdapter.fromJson(this@with)
                            ?: throw unexpectedNull(
                                "currencyIso3Code",
                                "currencyIso3Code",
                                this@with
                            )
                        mask0 = mask0 and 2.inv()
                    }
                    2 -> {
                        accountType = stringAdapter.fromJson(this@with)
                            ?: throw unexpectedNull("accountType", "accountType", this@with)
                        mask0 = mask0 and 4.inv()
                    }
                    3 -> accountHolderId = stringAdapter.fromJson(this@with)
                        ?: throw unexpectedNull("accountHolderId", "accountHolderId", this@with)
                    4 -> name = stringAdapter.fromJson(this@with)
                        ?: throw unexpectedNull("name", "name", this@with)
                    5 -> fields = listOfOutputFieldDtoAdapter.fromJson(this@with)
                        ?: throw unexpectedNull("fields", "fields", this@with)
                    -1 -> {
                        // Keys not listed in options are consumed together with their values, so
                        // unknown JSON properties are ignored.
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
            // 0xfffffff8 means bits 0 to 2 were all cleared, so all three keys were read, the !!
            // on them cannot fail, and the ordinary constructor is used.
            if (mask0 == 0xfffffff8.toInt()) {
                CreateSenderCardAccountRequest(
                    countryIso3Code = countryIso3Code!!,
                    currencyIso3Code = currencyIso3Code!!,
                    accountType = accountType!!,
                    accountHolderId = accountHolderId ?: throw missingProperty(
                        "accountHolderId",
                        "accountHolderId",
                        this
                    ),
                    name = name ?: throw missingProperty("name", "name", this),
                    fields = fields ?: throw missingProperty("fields", "fields", this),
                )
            } else {
                // Otherwise the constructor with an extra Int mask and a marker parameter is
                // looked up once and cached. For example, with currencyIso3Code absent, mask0 is
                // 0xfffffffa and bit 1 is still set, which tells that constructor to use the
                // parameter's default instead of the null passed in.
                val localConstructor = this@CreateSenderCardAccountRequestJsonAdapter.constructorRef ?:
                CreateSenderCardAccountRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this@CreateSenderCardAccountRequestJsonAdapter.constructorRef = it }
                // accountHolderId, name and fields are still required on this path; the trailing
                // null fills the marker parameter.
                localConstructor.newInstance(
                    countryIso3Code,
                    currencyIso3Code,
                    accountType,
                    accountHolderId ?: throw missingProperty(
                        "accountHolderId",
                        "accountHolderId",
                        this
                    ),
                    name ?: throw missingProperty("name", "name", this),
                    fields ?: throw missingProperty("fields", "fields", this),
                    mask0,
                    null
                )
            }
        }

    /**
     * A null value throws instead of being written as JSON null; all six keys are always written,
     * in the same order as options.
     */
    override fun toJson(writer: JsonWriter, value_: CreateSenderCardAccountRequest?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        with(writer) {
            beginObject()
            name("countryIso3Code")
            stringAdapter.toJson(this, value_.countryIso3Code)
            name("currencyIso3Code")
            stringAdapter.toJson(this, value_.currencyIso3Code)
            name("accountType")
            stringAdapter.toJson(this, value_.accountType)
            name("accountHolderId")
            stringAdapter.toJson(this, value_.accountHolderId)
            name("name")
            stringAdapter.toJson(this, value_.name)
            name("fields")
            listOfOutputFieldDtoAdapter.toJson(this, value_.fields)
            endObject()
        }
    }
}
