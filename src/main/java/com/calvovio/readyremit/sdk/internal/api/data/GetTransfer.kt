/*
 * Models the transfer-detail JSON payload as Moshi-generated data classes and turns parts of it
 * into display strings and SDK-facing objects. Moshi's generated adapters fill GetTransfer and its
 * nested quote, sender, recipient, account and customer types, and each type is Serializable, so a
 * parsed instance can travel whole between Android components. Per-field helpers turn server field
 * ids into localized labels. The toOutputField extensions sort raw fields by their type string
 * into OutputField variants, and toRecipient and toRecipientAccount apply them to whole lists.
 * convertQuote and getDisplayValue read only the Quote branch, and the mock factories build fixed
 * instances without any parsing.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.calvovio.readyremit.sdk.internal.api.data.GetTransfer.Quote.DeliverySLA
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.res.ResourcesCompat
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.utils.CardBrandType
import com.google.gson.Gson
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import java.math.BigDecimal
import java.util.Locale

/**
 * Top-level response object. With Moshi codegen, a JSON key that is missing for a non-null
 * property without a default, such as quote or status, makes parsing fail. transferId and
 * dateAvailable are var, so they can be reassigned after parsing; the other properties are fixed.
 */
@JsonClass(generateAdapter = true)
data class GetTransfer(
    @Json(name = "transferId") var transferId: String,
    @Json(name = "confirmationNumber") val confirmationNumber: String?,
    @Json(name = "createdAt") val createdAt: String?,
    @Json(name = "quote") val quote: Quote,
    @Json(name = "senderDetails") val senderDetails: SenderDetails,
    @Json(name = "recipientDetails") val recipientDetails: RecipientDetails,
    @Json(name = "recipientAccountDetails") val recipientAccountDetails: RecipientAccountDetails?,
    @Json(name = "disclaimers") val disclaimers: List<Any>,
    @Json(name = "customer") val customer: CustomerDetails?,
    @Json(name = "dateAvailable") var dateAvailable: String?,
    @Json(name = "fields") val fields: List<Field>,
    @Json(name = "status") val status: Status
) : Serializable {

    /**
     * Transfer-level field. value is typed Any, so any JSON shape parses into it, and it defaults
     * to an empty string when the key is absent.
     */
    @JsonClass(generateAdapter = true)
    data class Field(
        @Json(name = "id") val id: String,
        @Json(name = "type") val type: String,
        @Json(name = "name") val name: String?,
        @Json(name = "value") val value: Any = ""
    ) : Serializable {
        /**
         * Picks a label. The four legal-name ids map to fixed string resources whatever name
         * holds; any other id uses the server name, and only a null name makes one from the id.
         * Example: id "PAYER_STATE_PROVINCE" with a null name gives "PAYER STATE PROVINCE", and id
         * "bank_code" gives "Bank code".
         */
        fun nameVerified(ctx: Context): String {
            return when (id) {
                "MIDDLE_NAME" -> ctx.getString(R.string.rrm_personal_information_legal_middle_name)
                "SECOND_LAST_NAME" -> ctx.getString(R.string.rrm_personal_information_legal_legal_second_last_name)
                "FIRST_NAME" -> ctx.getString(R.string.rrm_personal_information_legal_first_name)
                "LAST_NAME" -> ctx.getString(R.string.rrm_personal_information_legal_last_name)
                else -> {
                    // Underscores become spaces and only the first character is title-cased, and
                    // only if it is lower case; the rest keep their case, so upper-case ids stay
                    // upper case.
                    name ?: id.replace("_", " ").replaceFirstChar {
                        if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString()
                    }
                }
            }
        }
    }

    /**
     * Quote snapshot. Every amount is an Int paired with its own currency's decimalPlaces. The
     * four amount classes repeat the same Currency shape as separate nested types, so mock and
     * convertQuote need a separate constructor call for each.
     */
    @JsonClass(generateAdapter = true)
    data class Quote(
        @Json(name = "destinationCountryISO3Code") val destinationCountryISO3Code: String,
        @Json(name = "destinationCurrencyISO3Code") val destinationCurrencyISO3Code: String,
        @Json(name = "sourceCurrencyIso3Code") val sourceCurrencyIso3Code: String,
        @Json(name = "destinationCountry") val destinationCountry: DestinationCountry?,
        @Json(name = "transferMethod") val transferMethod: String,
        @Json(name = "sendAmount") val sendAmount: SendAmount,
        @Json(name = "receiveAmount") val receiveAmount: ReceiveAmount,
        @Json(name = "rate") val rate: Double,
        @Json(name = "adjustments") val adjustments: List<Adjustment>,
        @Json(name = "totalCost") val totalCost: TotalCost,
        @Json(name = "disclosures") val disclosures: List<Any>,
        @Json(name = "deliverySLA") val deliverySLA: DeliverySLA
    ) : Serializable {

        companion object {

            /**
             * Builds a fixed quote without parsing. Only the SLA id varies; the SLA name is always
             * "thirty minutes". With these numbers, sendAmount.getDisplayValue() yields "50.0
             * USD", since 500 at one decimal place is 50.0.
             */
            fun mock(slaId: String = "THIRTY_MINUTES"): Quote {
                return Quote(
                    destinationCountryISO3Code = "USA",
                    destinationCurrencyISO3Code = "USD",
                    sourceCurrencyIso3Code = "USD",
                    destinationCountry = Quote.DestinationCountry("USA", "US", "USA"),
                    transferMethod = "BANK_ACCOUNT",
                    sendAmount = Quote.SendAmount(
                        value = 500,
                        currency = Quote.SendAmount.Currency(
                            name = "Dollar",
                            iso3Code = "USD",
                            symbol = "$",
                            decimalPlaces = 1
                        )
                    ),
                    receiveAmount = Quote.ReceiveAmount(
                        value = 5000,
                        currency = Quote.ReceiveAmount.Currency(
                            name = "Dollar",
                            iso3Code = "USD",
                            symbol = "$",
                            decimalPlaces = 2
                        )
                    ),
                    rate = 10.50,
                    adjustments = listOf(
                        Quote.Adjustment(
                            label = "adjustment",
                            amount = Quote.Adjustment.Amount(
                                value = 125,
                                currency = Quote.Adjustment.Amount.Currency(
                                    name = "USD",
                                    iso3Code = "USD",
                                    symbol = "$",
                                    decimalPlaces = 2
                                )
                            )
                        )
                    ),
                    totalCost = Quote.TotalCost(
                        value = 25,
                        currency = Quote.TotalCost.Currency(
                            name = "Dollar",
                            iso3Code = "USD",
                            symbol = "$",
                            decimalPlaces = 1
                        )
                    ),
                    disclosures = listOf(),
                    deliverySLA = DeliverySLA(slaId, "thirty minutes")
                )
            }
        }

        /**
         * iso2Code is parsed, but convertQuote does not carry it over.
         */
        @JsonClass(generateAdapter = true)
        data class DestinationCountry(
            @Json(name = "name") val name: String,
            @Json(name = "iso2Code") val iso2Code: String,
            @Json(name = "iso3Code") val iso3Code: String
        ) : Serializable

        /**
         * getDisplayValue treats value as an integer scaled by currency.decimalPlaces and shifts
         * the decimal point back when printing.
         */
        @JsonClass(generateAdapter = true)
        data class SendAmount(
            @Json(name = "value") val value: Int,
            @Json(name = "currency") val currency: Currency
        ) : Serializable {

            /**
             * decimalPlaces sets both the scaling shift and the number of printed digits in
             * getDisplayValue.
             */
            @JsonClass(generateAdapter = true)
            data class Currency(
                @Json(name = "name") val name: String,
                @Json(name = "iso3Code") val iso3Code: String,
                @Json(name = "symbol") val symbol: String,
                @Json(name = "decimalPlaces") val decimalPlaces: Int
            ) : Serializable
        }

        @JsonClass(generateAdapter = true)
        data class ReceiveAmount(
            @Json(name = "value") val value: Int,
            @Json(name = "currency") val currency: Currency
        ) : Serializable {

            @JsonClass(generateAdapter = true)
            data class Currency(
                @Json(name = "name") val name: String,
                @Json(name = "iso3Code") val iso3Code: String,
                @Json(name = "symbol") val symbol: String,
                @Json(name = "decimalPlaces") val decimalPlaces: Int
            ) : Serializable
        }

        /**
         * convertQuote passes label through unchanged, as the first positional argument of the
         * package-level Adjustment.
         */
        @JsonClass(generateAdapter = true)
        data class Adjustment(
            @Json(name = "label") val label: String,
            @Json(name = "amount") val amount: Amount
        ) : Serializable {

            @JsonClass(generateAdapter = true)
            data class Amount(
                @Json(name = "value") val value: Int,
                @Json(name = "currency") val currency: Currency
            ) : Serializable {

                @JsonClass(generateAdapter = true)
                data class Currency(
                    @Json(name = "name") val name: String,
                    @Json(name = "iso3Code") val iso3Code: String,
                    @Json(name = "symbol") val symbol: String,
                    @Json(name = "decimalPlaces") val decimalPlaces: Int
                ) : Serializable
            }
        }

        @JsonClass(generateAdapter = true)
        data class TotalCost(
            @Json(name = "value") val value: Int,
            @Json(name = "currency") val currency: Currency
        ) : Serializable {

            @JsonClass(generateAdapter = true)
            data class Currency(
                @Json(name = "name") val name: String,
                @Json(name = "iso3Code") val iso3Code: String,
                @Json(name = "symbol") val symbol: String,
                @Json(name = "decimalPlaces") val decimalPlaces: Int
            ) : Serializable
        }

        /**
         * The simple name is also imported at the top of the file, so DeliverySLA(...) in
         * convertQuote builds this nested type.
         */
        @JsonClass(generateAdapter = true)
        data class DeliverySLA(
            @Json(name = "id") val id: String,
            @Json(name = "name") val name: String
        ) : Serializable
    }

    /**
     * accountNumber may be null. fields supplies both the brand types read by getCardLogo and the
     * entries converted by toRecipientAccount.
     */
    @JsonClass(generateAdapter = true)
    data class RecipientAccountDetails(
        @Json(name = "recipientAccountId") val recipientAccountId: String,
        @Json(name = "accountNumber") val accountNumber: String?,
        @Json(name = "fields") val fields: List<Field>
    ) : Serializable {

        /**
         * Same shape as RecipientDetails.Field but declared as a separate type, so it needs its
         * own toOutputField overload below.
         */
        @JsonClass(generateAdapter = true)
        data class Field(
            @Json(name = "id") val id: String,
            @Json(name = "name") val name: String?,
            @Json(name = "type") val type: String,
            @Json(name = "value") val value: Any = ""
        ) : Serializable

        /**
         * Copies the ids through and converts every field. Fields of an unrecognised type stay in
         * the list as OutputField.Unhandled instead of being dropped.
         */
        fun toRecipientAccount() = RecipientAccount(
            recipientAccountId = recipientAccountId,
            accountNumber = accountNumber,
            fields = fields.map { it.toOutputField() }
        )

        /**
         * Must run inside composition because it reads LocalContext.current. Fields are scanned in
         * order: each brand-typed field overwrites logo, so the last brand wins, and a field of
         * any other type returns null at once.
         */
        @Composable
        fun getCardLogo(): Drawable? {
            // 0 means no brand was seen. An empty fields list leaves it 0, and the check below
            // then returns null.
            var logo = 0
            fields.forEach { field ->
                when (field.type) {
                    // logo holds a theme attribute, not a drawable id, so the image comes from
                    // whichever theme is active.
                    CardBrandType.VISA.value -> logo = R.attr.visaLogo
                    CardBrandType.MASTERCARD.value -> logo = R.attr.mastercardLogo
                    CardBrandType.MAESTRO.value -> logo = R.attr.maestroLogo
                    else -> return null
                }
            }

            if (logo == 0) return null

            val typedValue = TypedValue()
            // Resolves the attribute through the current theme. resolveRefs true follows
            // references, so resourceId names the final drawable.
            LocalContext.current.theme.resolveAttribute(logo, typedValue, true)
            // The null theme argument loads the drawable from resources without applying a theme
            // to it.
            return ResourcesCompat.getDrawable(LocalContext.current.resources, typedValue.resourceId, null)
        }
    }

    /**
     * firstName and lastName are the top-level names. fullLegalName uses matching entries in
     * fields ahead of them.
     */
    @JsonClass(generateAdapter = true)
    data class RecipientDetails(
        @Json(name = "recipientId") val recipientId: String,
        @Json(name = "senderId") val senderId: String,
        @Json(name = "recipientType") val recipientType: String,
        @Json(name = "firstName") val firstName: String,
        @Json(name = "lastName") val lastName: String,
        @Json(name = "fields") val fields: List<Field>
    ) : Serializable {

        /**
         * Its nameVerified differs from the other two only in also mapping PHONE_NUMBER to a
         * resource string.
         */
        @JsonClass(generateAdapter = true)
        data class Field(
            @Json(name = "id") val id: String,
            @Json(name = "name") val name: String?,
            @Json(name = "type") val type: String,
            @Json(name = "value") val value: Any = ""
        ) : Serializable {
            fun nameVerified(ctx: Context): String {
                return when (id) {
                    "MIDDLE_NAME" -> ctx.getString(R.string.rrm_personal_information_legal_middle_name)
                    "SECOND_LAST_NAME" -> ctx.getString(R.string.rrm_personal_information_legal_legal_second_last_name)
                    "FIRST_NAME" -> ctx.getString(R.string.rrm_personal_information_legal_first_name)
                    "LAST_NAME" -> ctx.getString(R.string.rrm_personal_information_legal_last_name)
                    "PHONE_NUMBER" -> ctx.getString(R.string.rrm_phone_number)
                    else -> {
                        name ?: id.replace("_", " ").replaceFirstChar {
                            if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString()
                        }
                    }
                }
            }
        }

        /**
         * Builds the SDK Recipient. As in toRecipientAccount, fields of other types become
         * OutputField.Unhandled entries.
         */
        fun toRecipient() = Recipient(
            recipientId = recipientId,
            senderId = senderId,
            recipientType = recipientType,
            firstName = firstName,
            lastName = lastName,
            fields = fields.map { it.toOutputField() }
        )

        /**
         * Recomputed on each read. First and last names come from the FIRST_NAME and LAST_NAME
         * fields when present, otherwise from the top-level properties; middle and second last
         * names have no fallback. Blank parts are skipped. Example: fields LAST_NAME "Last" and
         * SECOND_LAST_NAME "Second" with top-level firstName "First" give "First Last Second".
         */
        val fullLegalName: String get() {
            // The cast expects a String or null, and a value of any other runtime type throws
            // ClassCastException. A field that is present with value "" yields "" and does not
            // fall back to the property.
            val firstName = fields.find { it.id == "FIRST_NAME" }?.value as String? ?: firstName
            val middleName = fields.find { it.id == "MIDDLE_NAME" }?.value as String? ?: ""
            val lastName = fields.find { it.id == "LAST_NAME" }?.value as String? ?: lastName
            val secondLastName = fields.find { it.id == "SECOND_LAST_NAME" }?.value as String? ?: ""

            // Starts from the first name even when it is blank. Each later part is appended with
            // one leading space, and only when it is not blank.
            var fullLegalName = firstName

            if (middleName.isNotBlank()) {
                fullLegalName += " $middleName"
            }

            if (lastName.isNotBlank()) {
                fullLegalName += " $lastName"
            }

            if (secondLastName.isNotBlank()) {
                fullLegalName += " $secondLastName"
            }

            return fullLegalName
        }
    }

    /**
     * companyName is optional. These fields get labels from nameVerified but have no toOutputField
     * overload.
     */
    @JsonClass(generateAdapter = true)
    data class SenderDetails(
        @Json(name = "senderId") val senderId: String,
        @Json(name = "senderType") val senderType: String,
        @Json(name = "companyName") val companyName: String?,
        @Json(name = "fields") val fields: List<Field>
    ) : Serializable {

        @JsonClass(generateAdapter = true)
        data class Field(
            @Json(name = "id") val id: String,
            @Json(name = "type") val type: String,
            @Json(name = "name") val name: String?,
            @Json(name = "value") val value: Any = ""
        ) : Serializable {
            fun nameVerified(ctx: Context): String {
                return when (id) {
                    "MIDDLE_NAME" -> ctx.getString(R.string.rrm_personal_information_legal_middle_name)
                    "SECOND_LAST_NAME" -> ctx.getString(R.string.rrm_personal_information_legal_legal_second_last_name)
                    "FIRST_NAME" -> ctx.getString(R.string.rrm_personal_information_legal_first_name)
                    "LAST_NAME" -> ctx.getString(R.string.rrm_personal_information_legal_last_name)
                    else -> {
                        name ?: id.replace("_", " ").replaceFirstChar {
                            if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString()
                        }
                    }
                }
            }
        }
    }

    /**
     * When a key is absent, the address parts with defaults become empty strings, or null for
     * addressLine2 and addressZipCode.
     */
    @JsonClass(generateAdapter = true)
    data class CustomerDetails(
        @Json(name = "name") val name: String = "",
        @Json(name = "addressLine1") val addressLine1: String = "",
        @Json(name = "addressLine2") val addressLine2: String? = null,
        @Json(name = "addressCity") val addressCity: String = "",
        @Json(name = "addressState") val addressState: String = "",
        @Json(name = "addressCountry") val addressCountry: String = "",
        @Json(name = "addressZipCode") val addressZipCode: String? = null,
        @Json(name = "phoneNumber") val phoneNumber: String?,
        @Json(name = "website") val website: String?
    ) : Serializable

    /**
     * With Moshi's built-in enum adapter, the JSON string must match these constant names exactly,
     * including case.
     */
    enum class Status {
        Complete,
        Initiated,
        Pending,
        Failed,
        Canceled,
        Refunded
    }

    companion object {

        /**
         * Fixed full transfer built on Quote.mock(). Sender and recipient have empty field lists,
         * so recipientDetails.fullLegalName returns "first name last name", built from the
         * top-level names.
         */
        fun mock(): GetTransfer {

            return GetTransfer(
                transferId = "transferId",
                confirmationNumber = "1234567",
                createdAt = "2024-05-15T00:00:00Z",
                quote = Quote.mock(),
                senderDetails = SenderDetails(
                    senderId = "abc123",
                    senderType = "some sender type",
                    companyName = "Company Name",
                    fields = listOf()
                ),
                recipientDetails = RecipientDetails(
                    recipientId = "123abc",
                    senderId = "abc123",
                    recipientType = "recipientType",
                    firstName = "first name",
                    lastName = "last name",
                    fields = listOf()
                ),
                recipientAccountDetails = RecipientAccountDetails(
                    recipientAccountId = "rAccountId",
                    accountNumber = null,
                    fields = listOf(
                        RecipientAccountDetails.Field(
                            "Visa",
                            "Visa",
                            "Visa",
                            "Visa",
                        ),
                    ),
                ),
                disclaimers = listOf("Some disclaimer"),
                fields = listOf(
                    Field(
                        "PAYER_STATE_PROVINCE",
                        "DROPDOWN",
                        "State",
                        "BAJA CALIFORNIA SUR"
                    )
                ),
                customer = null,
                dateAvailable = null,
                status = Status.Complete
            )
        }
    }
}

/**
 * Dispatches on the exact, case-sensitive type string. TEXT and DROPDOWN keep value through
 * toString, and PHONE_NUMBER parses it as JSON into a PhoneValue. A null name becomes "", and any
 * other type yields OutputField.Unhandled().
 */
fun GetTransfer.RecipientDetails.Field.toOutputField(): OutputField {
    return when(type) {
        "TEXT" -> OutputField.Text(
            id = id,
            name = name ?: "",
            type = type,
            value = value.toString()
        )
        "PHONE_NUMBER" -> OutputField.Phone(
            id = id,
            name = name ?: "",
            type = type,
            value = try {
                // Parses the string form of value. Any exception falls back to an empty default
                // PhoneValue, so a malformed phone value never propagates out of the mapping.
                Gson().fromJson(value.toString(), OutputField.Phone.PhoneValue::class.java)
            } catch (e: Exception) {
                OutputField.Phone.PhoneValue()
            }
        )
        "DROPDOWN" -> OutputField.Dropdown(
            id = id,
            name = name ?: "",
            type = type,
            value = value.toString(),
            displayText = value.toString()
        )
        else -> OutputField.Unhandled()
    }

}

/**
 * Transfer-level fields handle only DROPDOWN and TEXT. Unlike the recipient overloads, a
 * PHONE_NUMBER field here becomes Unhandled.
 */
fun GetTransfer.Field.toOutputField(): OutputField {
    return when(type) {
        "DROPDOWN" -> OutputField.Dropdown(
            id = id,
            name = name ?: "",
            type = type,
            value = value.toString(),
            displayText = value.toString()
        )
        "TEXT" -> OutputField.Text(
            id = id,
            name = name ?: "",
            type = type,
            value = value.toString()
        )
        else -> OutputField.Unhandled()
    }
}

/**
 * Same mapping as the RecipientDetails overload. It is repeated because the account Field is a
 * distinct type.
 */
fun GetTransfer.RecipientAccountDetails.Field.toOutputField(): OutputField {
    return when(type) {
        "TEXT" -> OutputField.Text(
            id = id,
            name = name ?: "",
            type = type,
            value = value.toString()
        )
        "PHONE_NUMBER" -> OutputField.Phone(
            id = id,
            name = name ?: "",
            type = type,
            value = try {
                Gson().fromJson(value.toString(), OutputField.Phone.PhoneValue::class.java)
            } catch (e: Exception) {
                OutputField.Phone.PhoneValue()
            }
        )
        "DROPDOWN" -> OutputField.Dropdown(
            id = id,
            name = name ?: "",
            type = type,
            value = value.toString(),
            displayText = value.toString()
        )
        else -> OutputField.Unhandled()
    }

}

/**
 * Shifts value by decimalPlaces and prints exactly that many digits. Example: 500 with
 * decimalPlaces 1 gives "50.0 USD", or "50.0" with showCurrency false; 12345 with decimalPlaces 2
 * gives "123.45 USD". format uses the default locale, so the decimal separator may be a comma.
 */
fun GetTransfer.Quote.SendAmount.getDisplayValue(showCurrency: Boolean = true): String {
    val currencyCode = currency.iso3Code
    val decimalPlaces = currency.decimalPlaces
    // Widening to Long and working in BigDecimal keeps the shift exact; movePointLeft moves the
    // scale and does not round.
    return BigDecimal.valueOf(value.toLong())
        .movePointLeft(decimalPlaces)
        .let { "%.${decimalPlaces}f".format(it) }
        .let {
            if (showCurrency) {
                "$it $currencyCode"
            } else {
                it
            }
        }
}

/**
 * Copies field by field into the package-level Quote, Money, Currency, Country and Adjustment
 * types. Outside GetTransfer these simple names refer to those types, not the nested ones.
 * Adjustments keep their order, and a null destinationCountry stays null.
 */
internal fun convertQuote(getTransferQuote: GetTransfer.Quote): Quote {
    return Quote(
        destinationCountryISO3Code = getTransferQuote.destinationCountryISO3Code,
        destinationCurrencyISO3Code = getTransferQuote.destinationCurrencyISO3Code,
        destinationCountry = getTransferQuote.destinationCountry?.let {
            // Only name and iso3Code are carried over; iso2Code is dropped.
            Country(
                name = it.name,
                iso3Code = it.iso3Code
            )
        },
        sourceCurrencyIso3Code = getTransferQuote.sourceCurrencyIso3Code,
        transferMethod = getTransferQuote.transferMethod,
        sendAmount = Money(
            value = getTransferQuote.sendAmount.value,
            currency = Currency(
                name = getTransferQuote.sendAmount.currency.name,
                iso3Code = getTransferQuote.sendAmount.currency.iso3Code,
                symbol = getTransferQuote.sendAmount.currency.symbol,
                decimalPlaces = getTransferQuote.sendAmount.currency.decimalPlaces
            )
        ),
        receiveAmount = Money(
            value = getTransferQuote.receiveAmount.value,
            currency = Currency(
                name = getTransferQuote.receiveAmount.currency.name,
                iso3Code = getTransferQuote.receiveAmount.currency.iso3Code,
                symbol = getTransferQuote.receiveAmount.currency.symbol,
                decimalPlaces = getTransferQuote.receiveAmount.currency.decimalPlaces
            )
        ),
        rate = getTransferQuote.rate,
        adjustments = getTransferQuote.adjustments.map {
            Adjustment(
                it.label,
                Money(
                    value = it.amount.value,
                    currency = Currency(
                        name = it.amount.currency.name,
                        iso3Code = it.amount.currency.iso3Code,
                        symbol = it.amount.currency.symbol,
                        decimalPlaces = it.amount.currency.decimalPlaces
                    )
                )
            )
        },
        totalCost = Money(
            value = getTransferQuote.totalCost.value,
            currency = Currency(
                name = getTransferQuote.totalCost.currency.name,
                iso3Code = getTransferQuote.totalCost.currency.iso3Code,
                symbol = getTransferQuote.totalCost.currency.symbol,
                decimalPlaces = getTransferQuote.totalCost.currency.decimalPlaces
            )
        ),
        disclosures = getTransferQuote.disclosures as List<String>,
        deliverySLA = DeliverySLA(
            name = getTransferQuote.deliverySLA.name,
            id = getTransferQuote.deliverySLA.id
        )
    )
}
