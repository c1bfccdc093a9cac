package com.calvovio.readyremit.sdk.internal.api.data

import com.google.gson.Gson
import com.squareup.moshi.JsonClass

import java.math.BigDecimal

/**
 * Moshi generates an adapter for this class and each nested class. A non-null property with no
 * default must be present and non-null in the JSON, or parsing fails.
 */
@JsonClass(generateAdapter = true)
data class GetTransfer(
    val id: String,
    val reference: String,
    val status: Status,
    val quote: Quote,
    val indicativeQuotes: List<Quote>,
    val createdAt: String,
    val completedAt: String?,
    val estimatedDeliveryAt: String,
    val note: String?,
    val customerEmail: String,
    val customerDetails: CustomerDetails,
    val payInAmount: Amount,
    val instruction: String?,
    val beneficiaryId: String,
    val recipientDetails: RecipientDetails?,
    val recipientAccountDetails: RecipientAccountDetails?,
    val transferMethod: TransferMethod,
    val payInOptions: List<PayInOption>,
    val transferReviewUrl: String,
    val providerInfo: ProviderInfo
) {

    @JsonClass(generateAdapter = true)
    data class ProviderInfo(
        val name: String,
        val customerServiceEmail: String?,
        val customerServicePhone: String?
    )

    /**
     * Quote nests its own ProviderInfo and TransferMethod. These are separate classes from the
     * outer types of the same name, so a value of one cannot be used as the other.
     */
    @JsonClass(generateAdapter = true)
    data class Quote(
        val sendAmount: SendAmount,
        val receiveAmount: ReceiveAmount,
        val feeAmount: FeeAmount,
        val rate: Double,
        val quoteReference: String,
        val destinationCountry: Country?,
        val destinationCountryISO3Code: String,
        val destinationCurrencyISO3Code: String,
        val sourceCountryISO3Code: String,
        val sourceCurrencyIso3Code: String,
        val transferMethod: String,
        val deliverySLA: DeliverySLA,
        val adjustments: List<Adjustment>,
        val totalCost: TotalCost,
        val disclosures: List<String>?,
        val providerInfo: ProviderInfo
    ) {

        @JsonClass(generateAdapter = true)
        data class ProviderInfo(
            val name: String,
            val customerServiceEmail: String?,
            val customerServicePhone: String?
        )

        @JsonClass(generateAdapter = true)
        data class TotalCost(
            val value: Int,
            val currency: Currency
        )

        @JsonClass(generateAdapter = true)
        data class Adjustment(
            val label: String,
            val amount: Amount
        )

        @JsonClass(generateAdapter = true)
        data class DeliverySLA(
            val name: String,
            val id: String
        )

        @JsonClass(generateAdapter = true)
        data class TransferMethod(
            val id: String,
            val name: String
        )

        @JsonClass(generateAdapter = true)
        data class FeeAmount(
            val value: Long,
            val currency: Currency
        )

        @JsonClass(generateAdapter = true)
        data class SendAmount(
            val value: Int,
            val currency: Currency
        ) {

            @JsonClass(generateAdapter = true)
            data class Currency(
                val name: String,
                val iso3Code: String,
                val symbol: String,
                val decimalPlaces: Int
            )
        }

        @JsonClass(generateAdapter = true)
        data class ReceiveAmount(
            val value: Int,
            val currency: Currency
        )

        @JsonClass(generateAdapter = true)
        data class Country(
            val iso3Code: String,
            val iso2Code: String,
            val name: String
        )
    }

    @JsonClass(generateAdapter = true)
    data class PayInOption(
        val name: String,
        val code: String,
        val isEnabled: Boolean,
        val description: String?
    )

    @JsonClass(generateAdapter = true)
    data class TransferMethod(
        val id: String,
        val name: String
    )

    @JsonClass(generateAdapter = true)
    data class Field(
        val id: String,
        val label: String?,
        val name: String?,
        val position: Int,
        val isRequired: Boolean,
        val type: String,
        val value: Any
    )

    @JsonClass(generateAdapter = true)
    data class RecipientAccountDetails(
        val id: String,
        val fields: List<Field>
    ) {

        @JsonClass(generateAdapter = true)
        data class Field(
            val id: String,
            val label: String?,
            val name: String?,
            val position: Int,
            val isRequired: Boolean,
            val type: String,
            val value: Any
        )
    }

    @JsonClass(generateAdapter = true)
    data class RecipientDetails(
        val id: String,
        val type: String,
        val fields: List<Field>
    ) {

        @JsonClass(generateAdapter = true)
        data class Field(
            val id: String,
            val label: String?,
            val name: String?,
            val position: Int,
            val isRequired: Boolean,
            val type: String,
            val value: Any
        )
    }

    /**
     * Defaults apply only when a key is absent from the JSON. An explicit null for a non-null
     * field still fails in the generated adapter.
     */
    @JsonClass(generateAdapter = true)
    data class CustomerDetails(
        val name: String = "",
        val addressLine1: String = "",
        val addressLine2: String? = null,
        val addressCity: String = "",
        val addressState: String = "",
        val addressCountry: String = "",
        val addressZipCode: String? = null,
        val phoneNumber: String?,
        val website: String?
    )

    @JsonClass(generateAdapter = true)
    data class Amount(
        val value: Int,
        val originalValue: Long,
        val currency: Currency
    )
}

/**
 * Maps a recipient field to its display form by type. The header comes from name, not label, and
 * is "" when name is null. Any type other than TEXT, PHONE_NUMBER or DROPDOWN becomes Unhandled.
 */
fun GetTransfer.RecipientDetails.Field.toOutputField(): OutputField {
    return when(type) {
        "TEXT" -> OutputField.Text(
            id = id,
            headerText = name ?: "",
            type = type,
            value = value.toString()
        )
        "PHONE_NUMBER" -> OutputField.Phone(
            id = id,
            headerText = name ?: "",
            type = type,
            value = try {
                // The raw value is turned back into text and parsed as a PhoneValue. Any
                // exception, including malformed text, yields a default PhoneValue instead of
                // failing the whole mapping.
                Gson().fromJson(value.toString(), OutputField.Phone.PhoneValue::class.java)
            } catch (e: Exception) {
                OutputField.Phone.PhoneValue()
            }
        )
        "DROPDOWN" -> OutputField.Dropdown(
            id = id,
            headerText = name ?: "",
            type = type,
            value = value.toString(),
            selectedValue = value.toString()
        )
        else -> OutputField.Unhandled()
    }

}

/**
 * This variant has no PHONE_NUMBER branch, so phone-typed fields here become Unhandled.
 */
fun GetTransfer.Field.toOutputField(): OutputField {
    return when(type) {
        "DROPDOWN" -> OutputField.Dropdown(
            id = id,
            headerText = name ?: "",
            type = type,
            value = value.toString(),
            selectedValue = value.toString()
        )
        "TEXT" -> OutputField.Text(
            id = id,
            headerText = name ?: "",
            type = type,
            value = value.toString()
        )
        else -> OutputField.Unhandled()
    }
}

/**
 * Same mapping as RecipientDetails.Field. The Field types are distinct classes, so the logic is
 * repeated for each one.
 */
fun GetTransfer.RecipientAccountDetails.Field.toOutputField(): OutputField {
    return when(type) {
        "TEXT" -> OutputField.Text(
            id = id,
            headerText = name ?: "",
            type = type,
            value = value.toString()
        )
        "PHONE_NUMBER" -> OutputField.Phone(
            id = id,
            headerText = name ?: "",
            type = type,
            value = try {
                // As above, a value that fails to parse falls back to a default PhoneValue.
                Gson().fromJson(value.toString(), OutputField.Phone.PhoneValue::class.java)
            } catch (e: Exception) {
                OutputField.Phone.PhoneValue()
            }
        )
        "DROPDOWN" -> OutputField.Dropdown(
            id = id,
            headerText = name ?: "",
            type = type,
            value = value.toString(),
            selectedValue = value.toString()
        )
        else -> OutputField.Unhandled()
    }

}

/**
 * Formats an integer amount by moving the point left by the currency's decimalPlaces. For example,
 * value 12345 with decimalPlaces 2 gives 123.45, shown as "123.45 USD" when showCurrency is true.
 * With decimalPlaces 0 it prints "12345".
 */
fun GetTransfer.Quote.SendAmount.getDisplayValue(showCurrency: Boolean = true): String {
    val currencyCode = currency.iso3Code
    val decimalPlaces = currency.decimalPlaces
    // The value is widened to Long for BigDecimal. String.format uses the default locale, so the
    // decimal separator may be a comma.
    return BigDecimal.valueOf(value.toLong())
        .movePointLeft(decimalPlaces)
        .let { "%.${decimalPlaces}f".format(it) }
        .let {
            // When false, only the formatted number is returned.
            if (showCurrency) {
                "$it $currencyCode"
            } else {
                "$it"
            }
        }
}

/**
 * Copies the API quote into the SDK Quote model field by field, rebuilding each Currency.
 * feeAmount, quoteReference, sourceCountryISO3Code and providerInfo are not carried over.
 */
fun convertQuote(getTransferQuote: GetTransfer.Quote): Quote {
    return Quote(
        destinationCountryISO3Code = getTransferQuote.destinationCountryISO3Code,
        destinationCurrencyISO3Code = getTransferQuote.destinationCurrencyISO3Code,
        destinationCountry = getTransferQuote.destinationCountry?.let {
            // Built only when destinationCountry is present; otherwise the result's
            // destinationCountry is null.
            Country(
                name = it.name,
                isoCode = it.name
            )
        },
        sourceCurrencyIso3code = getTransferQuote.sourceCurrencyIso3Code,
        transferMethodName = getTransferQuote.transferMethod,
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
            // Adjustments keep their order and label.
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
