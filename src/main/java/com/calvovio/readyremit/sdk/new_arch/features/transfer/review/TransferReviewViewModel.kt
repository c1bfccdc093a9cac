/*
 * Keeps the transfer review screen's state in one StateFlow and moves a quote through to a
 * submitted transfer. The caller first seeds the state with setStateFromViewModel, may refresh the
 * quote with reloadQuote, then calls sendTransferDataToHost, which turns the quote into a
 * ReadyRemitTransferRequest, logs it to analytics and hands it to the host app with
 * transferCallback. When the host reports success, the callback loads the transfer details. When
 * it fails, the callback either flags the quote as outdated or stores an error. isLoading tracks
 * quote reloads, while isTransferLoading stays true from submission until the details arrive or
 * the host reports a failure.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.review

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvovio.readyremit.sdk.ReadyRemit
import com.calvovio.readyremit.sdk.ReadyRemitError
import com.calvovio.readyremit.sdk.ReadyRemitTransferCallback
import com.calvovio.readyremit.sdk.ReadyRemitTransferRequest
import com.calvovio.readyremit.sdk.internal.api.analitycs.Event
import com.calvovio.readyremit.sdk.internal.api.analitycs.EventProperty
import com.calvovio.readyremit.sdk.internal.api.data.Corridor
import com.calvovio.readyremit.sdk.internal.api.data.Currency
import com.calvovio.readyremit.sdk.internal.api.data.OutputField
import com.calvovio.readyremit.sdk.internal.api.data.Quote
import com.calvovio.readyremit.sdk.internal.api.data.QuoteBy
import com.calvovio.readyremit.sdk.internal.api.data.Recipient
import com.calvovio.readyremit.sdk.internal.api.data.RecipientAccount
import com.calvovio.readyremit.sdk.internal.api.data.TransferFields
import com.calvovio.readyremit.sdk.new_arch.business.FetchTransferDetailsUseCase
import com.calvovio.readyremit.sdk.new_arch.business.model.SenderAccount
import com.calvovio.readyremit.sdk.new_arch.business.usecase.FetchQuoteUseCase
import com.calvovio.readyremit.sdk.new_arch.features.common.StateManager
import com.calvovio.readyremit.sdk.utils.ErrorCode
import com.calvovio.readyremit.sdk.utils.MixpanelManager
import com.squareup.moshi.Moshi
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow

internal class TransferReviewViewModel
@Inject
constructor(
    private val fetchQuoteUC: FetchQuoteUseCase,
    private val fetchTransferDetailsUC: FetchTransferDetailsUseCase,
    private val moshi: Moshi
) : ViewModel() {

    // Every change goes through updateState with a data-class copy, so fields not named in a copy
    // keep their current values.
    private val _sm = StateManager(TransferReviewViewState(), this)
    val state: StateFlow<TransferReviewViewState> = _sm.state

    // Handed to the host with each transfer request, so its methods may run after
    // sendTransferDataToHost has returned, whenever the host reports back.
    private val transferCallback =
        object : ReadyRemitTransferCallback {
            // The success event is sent before the details fetch. fetchTransfer sets
            // isTransferLoading again until the details arrive or fail.
            override fun onTransferSucceeded(transferId: String) {
                ReadyRemit.send(Event.CREATE_TRANSFER, EventProperty.APISuccess(transferId))
                fetchTransfer(transferId)
            }

            override fun onTransferFailed(error: ReadyRemitError) {
                // The same composed string, the host's message followed by an ErrorCode in
                // parentheses, is sent to analytics and stored as the screen error.
                val errorMessage = error.message + " (" + ErrorCode() + ")"
                ReadyRemit.send(Event.CREATE_TRANSFER, EventProperty.APIFailure(errorMessage))
                // A changed quote amount is reported through isQuoteOutdated instead of an
                // error message. reloadQuote clears the flag once a new quote loads.
                if (error.code == "QuoteAmountChanged") {
                    _sm.updateState {
                        copy(
                            isQuoteOutdated = true,
                            isTransferLoading = false,
                        )
                    }
                } else {
                    _sm.updateState {
                        copy(
                            error = errorMessage,
                            isTransferLoading = false,
                        )
                    }
                }
            }
        }

    // Every listed field is overwritten, including with null. The two list parameters default to
    // empty lists but still accept an explicit null. senderAccount set here is what
    // sendTransferDataToHost later reads as the source account.
    fun setStateFromViewModel(
        recipient: Recipient?,
        pickupDetails: List<OutputField>? = listOf(),
        additionalFields: List<OutputField>? = listOf(),
        recipientAccount: RecipientAccount? = null,
        transferFields: TransferFields?,
        quoteBy: String?,
        senderAccount: SenderAccount?,
    ) {
        _sm.updateState {
            copy(
                recipient = recipient,
                pickupDetails = pickupDetails,
                additionalFields = additionalFields,
                recipientAccount = recipientAccount,
                transferFields = transferFields,
                quoteBy = quoteBy,
                senderAccount = senderAccount,
            )
        }
    }

    fun reloadQuote(
        srcCurrencyIso3Code: String,
        dstCountryIso3Code: String,
        dstCurrencyIso3Code: String,
        amount: String,
        transferMethod: String,
        recipientAccountId: String?,
        quoteBy: String,
        availableCorridors: List<Corridor>? = null,
    ) {
        viewModelScope.launch {
            _sm.updateState {
                copy(
                    isLoading = true,
                )
            }
            // quoteBy must match a QuoteBy constant name exactly, because valueOf throws
            // IllegalArgumentException for any other string.
            val result =
                fetchQuoteUC(
                    QuoteBy.valueOf(quoteBy),
                    amount,
                    dstCountryIso3Code,
                    dstCurrencyIso3Code,
                    transferMethod,
                    recipientAccountId,
                    availableCorridors
                )
            // Only the first returned entry's quote is kept, and first() throws if the returned
            // list is empty.
            result.onSuccess { quote ->
                _sm.updateState {
                    copy(
                        isLoading = false,
                        quote = quote.first().quote,
                        isQuoteOutdated = false,
                    )
                }
            }
            // A failed reload leaves the previous quote and isQuoteOutdated unchanged.
            result.onFailure { error ->
                _sm.updateState {
                    copy(
                        isLoading = false,
                        error = error.message,
                    )
                }
            }
        }
    }

    // Called by transferCallback after a host success, and also callable directly with a known
    // transfer id.
    fun fetchTransfer(id: String) {
        viewModelScope.launch {
            _sm.updateState {
                copy(
                    isTransferLoading = true,
                )
            }
            val result = fetchTransferDetailsUC(id)
            result.onSuccess { t ->
                _sm.updateState {
                    // A success also clears isLoading, while a failure leaves isLoading as it was.
                    copy(
                        isLoading = false,
                        isTransferLoading = false,
                        transferDetails = t,
                    )
                }
            }
            result.onFailure { error ->
                _sm.updateState {
                    copy(
                        error = error.message,
                        isTransferLoading = false,
                    )
                }
            }
        }
    }

    fun sendTransferDataToHost(
        quote: Quote,
        recipient: Recipient,
        recipientAccount: RecipientAccount?,
        fields: List<OutputField>?,
        quoteBy: String,
        availableCorridors: List<Corridor>? = null,
    ) {
        viewModelScope.launch {
            _sm.updateState {
                copy(
                    isTransferLoading = true,
                )
            }
            val destinationCountryISO3Code = quote.destinationCountryISO3Code
            val destinationCurrencyISO3Code = quote.destinationCurrencyISO3Code
            val sourceCurrencyCode = quote.sourceCurrencyIso3Code
            val transferMethod = quote.transferMethod

            // Turns the quoted minor-unit value back into a decimal string for the side named by
            // quoteBy. For example, a value of 12345 with 2 decimal places becomes "123.45".
            // toPlainString keeps the result out of exponent notation. Any quoteBy other than
            // "SEND_AMOUNT" uses the receive amount.
            val amount =
                if (quoteBy == "SEND_AMOUNT") {
                    BigDecimal.valueOf(quote.sendAmount.value.toLong())
                        .divide(BigDecimal.TEN.pow(quote.sendAmount.currency.decimalPlaces))
                        .toPlainString()
                } else {
                    BigDecimal.valueOf(quote.receiveAmount.value.toLong())
                        .divide(BigDecimal.TEN.pow(quote.receiveAmount.currency.decimalPlaces))
                        .toPlainString()
                }

            // The source currency takes its decimal places from the quote's send amount.
            val sourceCurrency =
                Currency(
                    iso3Code = quote.sourceCurrencyIso3Code,
                    decimalPlaces = quote.sendAmount.currency.decimalPlaces
                )

            // Uses the quote's destination currency among those of the corridors to the quote's
            // country. With no match, or no corridors, it falls back to 2 decimal places.
            val destinationCurrency =
                availableCorridors
                    ?.filter { corridor ->
                        corridor.destinationCountry.iso3Code == quote.destinationCountryISO3Code
                    }
                    ?.flatMap { it.destinationCurrency }
                    ?.find { it.iso3Code == quote.destinationCurrencyISO3Code }
                    ?: Currency(name = "UNKNOWN", decimalPlaces = 2)

            // Converts the decimal string back into an integer count of minor units, using the
            // decimal places of the currency on the quoted side.
            val amountValue = formatAmountToSendTransfer(
                amount,
                quoteBy,
                sourceCurrency,
                destinationCurrency
            )

            // The fee is the raw value of the first adjustment and is not rescaled. first() throws
            // if the quote has no adjustments.
            val fee = quote.adjustments.first().amount.value
            val quoteHistoryId = quote.quoteHistoryId
            val recipientId = recipient.recipientId
            val recipientAccountId = recipientAccount?.recipientAccountId

            val transferData =
                ReadyRemitTransferRequest(
                    destinationCountryISO3Code,
                    destinationCurrencyISO3Code,
                    sourceCurrencyCode,
                    transferMethod,
                    quoteBy,
                    amountValue,
                    fee,
                    quoteHistoryId,
                    recipientId,
                    recipientAccountId,
                    null,
                    fields,
                )

            // For cash pickup, the recipient account id is cleared after construction, so it is
            // not sent even when an account was passed in.
            if (quote.transferMethod == "CASH_PICKUP") {
                transferData.recipientAccountId = null
            }

            // The source account comes only from the state set earlier. Without a sender account,
            // the field keeps whatever the constructor gave it.
            if (state.value.senderAccount != null) {
                transferData.sourceAccountId = state.value.senderAccount?.accountId
            }

            val adapter = moshi.adapter(ReadyRemitTransferRequest::class.java)
            // JSON without quote characters for the analytics event
            val transferDataJson = adapter.toJson(transferData).filterNot { it == '"' }

            // Cleared before the request is handed to the host.
            ReadyRemit.requestIdValue = null
            // A null value drops its key from the event properties.
            @Suppress("UNCHECKED_CAST")
            val attributes = transferData.toJSON() as Map<String, Any>
            // The same request is tracked through Mixpanel as a map and then sent through
            // ReadyRemit as a quote-free JSON string. Both happen before the host sees the
            // request.
            MixpanelManager.trackEvent(Event.TRANSFER.log, attributes)
            ReadyRemit.send(Event.CREATE_TRANSFER, EventProperty.APISuccess(transferDataJson))
            // isTransferLoading stays true here. It is cleared only by the callback, or by
            // fetchTransfer after a success.
            ReadyRemit.passTransferDataToHost(transferData, transferCallback)
        }
    }

    // Produces an integer in minor units from a decimal string. For example, "123.45" with 2
    // decimal places formats as "123.45" and becomes 12345 once the dot is removed. Extra digits
    // are dropped rather than rounded, so "1.239" with 2 places gives 123.
    private fun formatAmountToSendTransfer(
        value: String,
        quoteBy: String,
        sourceCurrency: Currency,
        destinationCurrency: Currency,
    ): Int {
        val currencyDecimalPlaces = if (quoteBy == "SEND_AMOUNT") {
            sourceCurrency.decimalPlaces
        } else {
            destinationCurrency.decimalPlaces
        }

        // Locale.ROOT makes the decimal separator a dot, which is what the replace call removes.
        // With grouping off, no thousands separators remain to break the integer parse.
        val formatter = DecimalFormat("0", DecimalFormatSymbols(Locale.ROOT))
        formatter.minimumFractionDigits = currencyDecimalPlaces
        formatter.maximumFractionDigits = currencyDecimalPlaces
        formatter.isGroupingUsed = false
        formatter.roundingMode = RoundingMode.DOWN
        // An unparseable string is treated as zero, which formats as "0.00" for 2 places and
        // returns 0.
        val parsed = value.toDoubleOrNull() ?: 0
        val formatted = formatter.format(parsed)
        // A digit string that does not fit in an Int also returns 0.
        return formatted.replace(".", "").toIntOrNull() ?: 0
    }

    // Shows the branding animation and clears isLoading, leaving isTransferLoading and the other
    // fields as they were.
    fun beginVisaSensoryBranding() {
        _sm.updateState {
            copy(
                isLoading = false,
                isVisaSensoryBrandingVisible = true,
            )
        }
    }
}
