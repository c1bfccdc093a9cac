package com.calvovio.readyremit.sdk.core.domain.model

import com.calvovio.readyremit.sdk.new_arch.business.model.TransferMethod

import java.math.BigDecimal

/**
 * @property rate         The exchange rate that is strictly used to convert Send Currency to
 *                        Receive Currency. This is expressed as going from Send Currency to
 *                        Receive Currency.
 * @property totalCost    Total cost to process a remittance.
 * @property deliverySLA  The expected time it will take for the transaction to be delivered
 *                        to the other party.
 * @property disclosures  The rate quote disclosure associated with the quote. Cannot be null.
 * @property sourceCurrencyIso3Code Source currency ISO 3-letter code, e.g. "USD"
 */
data class QuoteBo(
    val quoteHistoryId: String,
    var destinationCountryISO3Code: CountryIso3Code,
    val destinationCurrencyISO3Code: CurrencyIso3Code,
    val destinationCountry: CountryBo?,
    val sourceCurrencyIso3Code: CurrencyIso3Code,
    val transferMethod: TransferMethod,
    val sendAmount: MoneyBo,
    val receiveAmount: MoneyBo,
    val rate: BigDecimal,
    val adjustments: List<AdjustmentBo>,
    val totalCost: MoneyBo,
    val disclosures: List<String>,
    val deliverySLA: DeliverySlaBo,
    val rsp: String,
) {
    /**
     * Unlike the amounts, trailing zeros of the rate are kept.
     */
    val formattedExchangeRate: String
        get() = rate.toPlainString()

    /**
     * Value is held in minor units and shifted by the currency's decimal places, e.g. 12345 with 2
     * places gives "123.45" and 10000 gives "100". Stripping zeros can leave a negative scale, so
     * toPlainString avoids output like "1E+2".
     */
    val formattedSendAmount: String
        get() = BigDecimal.valueOf(sendAmount.value.toLong())
            .movePointLeft(sendAmount.currency.decimalPlaces)
            .stripTrailingZeros()
            .toPlainString()

    /**
     * Same conversion as the send amount, using the receive currency's decimal places.
     */
    val formattedReceiveAmount: String
        get() = BigDecimal.valueOf(receiveAmount.value.toLong())
            .movePointLeft(receiveAmount.currency.decimalPlaces)
            .stripTrailingZeros()
            .toPlainString()
}
