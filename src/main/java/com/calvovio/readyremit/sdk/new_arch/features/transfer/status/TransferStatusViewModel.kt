/*
 * Drives a transfer status screen. initialize loads the transfer and then its destination field
 * definitions through use cases, publishing the result through a StateManager-backed StateFlow.
 * Meanwhile a separate coroutine chain re-fetches the transfer every five seconds while those
 * fetches succeed. Cancel-banner visibility and a normalized website are derived once, when the
 * first load completes. User actions read the current state: cancelling calls the cancel use case,
 * dialing formats the customer phone number with libphonenumber, and the website opens in a Custom
 * Tab; failures become an error message in the state with loading cleared.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.status

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.browser.customtabs.CustomTabsIntent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.calvovio.readyremit.sdk.core.domain.ReadyRemitErrorMapper
import com.calvovio.readyremit.sdk.internal.api.data.toOutputField
import com.calvovio.readyremit.sdk.new_arch.business.CancelTransferUseCase
import com.calvovio.readyremit.sdk.new_arch.business.FetchTransferDetailsUseCase
import com.calvovio.readyremit.sdk.new_arch.business.usecase.FetchTransferFieldsUseCase
import com.calvovio.readyremit.sdk.new_arch.features.common.StateManager
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.launchdarkly.sdk.android.LDClient

import java.time.ZonedDateTime
import java.time.format.DateTimeParseException

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal class TransferStatusViewModel @Inject constructor(
    private val fetchTransferDetailsUC: FetchTransferDetailsUseCase,
    private val fetchTransferFieldsUC: FetchTransferFieldsUseCase,
    private val cancelTransferUseCase: CancelTransferUseCase,
    private val errorMapper: ReadyRemitErrorMapper,
) : ViewModel() {

    companion object {
        /**
         * LaunchDarkly flag key that must be on for the cancel banner to show at all.
         */
        const val KEY_LD_DODD_FRANK_ENABLED = "dodd-frank-cancel"
        /**
         * Only transfers whose delivery SLA id equals this value can show the cancel banner.
         */
        const val KEY_SLA_THIRTY_MINUTES = "THIRTY_MINUTES"
    }

    /**
     * Every state change goes through updateState, whose lambda returns a copy of the current
     * TransferStatusViewState.
     */
    private val _sm = StateManager(TransferStatusViewState(), this)
    val state: StateFlow<TransferStatusViewState> = _sm.state

    fun initialize(transferId: String) {
        _sm.updateState { copy(isLoading = true, transferid = transferId) }
        fetchAllTransferDetails(transferId)
    }

    private fun fetchAllTransferDetails(transferId: String) {
        viewModelScope.launch {
            try {
                // Failure is wrapped with the original as the cause, and the catch block maps only
                // e.cause, so the label text never reaches the user.
                val getTransfer = fetchTransferDetailsUC(transferId).getOrElse {
                    throw RuntimeException("GetTransfer", it)
                }
                // Polling starts in its own coroutine before the fields fetch, so it keeps running
                // even if the fields fetch below fails.
                getLatestTransferDetails(transferId)

                val transferFields = fetchTransferFieldsUC(
                    getTransfer.quote.destinationCountryISO3Code,
                    getTransfer.quote.destinationCurrencyISO3Code,
                    getTransfer.quote.transferMethod
                ).getOrElse {
                    throw RuntimeException("TransferFields", it)
                }

                _sm.updateState {
                    // A missing creation time becomes empty, which shouldShowCancelTransferBanner
                    // treats as no banner.
                    val createdAt = getTransfer.createdAt ?: ""
                    val slaId = getTransfer.quote.deliverySLA.id
                    copy(
                        isLoading = false,
                        transfer = getTransfer,
                        transferFields = transferFields,
                        pickupDetails = getTransfer.fields.map { it.toOutputField() },
                        shouldShowCancelBanner = shouldShowCancelTransferBanner(createdAt, slaId),
                        website = getCustomerFormattedWebsite(getTransfer.customer?.website ?: ""),
                    )
                }
            } catch (e: Exception) {
                _sm.updateState {
                    copy(
                        error = errorMapper.map(e.cause ?: Exception()).message,
                        isLoading = false,
                    )
                }
            }
        }
    }

    // Polls the transfer details every 5 seconds for as long as the fetch succeeds
    private fun getLatestTransferDetails(transferId: String) {
        // Each successful fetch launches a fresh delayed fetch rather than looping; the first
        // failure ends the chain, and clearing the ViewModel cancels it through viewModelScope.
        viewModelScope.launch {
            delay(5_000)
            fetchTransferDetailsUC(transferId).onSuccess { getTransfer ->
                _sm.updateState { copy(isLoading = false, transfer = getTransfer) }
                getLatestTransferDetails(transferId)
            }
        }
    }

    private fun cancelTransfer(
        id: String,
        adapter: TransferStatusFragmentAdapter,
    ) {
        viewModelScope.launch {
            _sm.updateState { copy(isLoading = true) }
            // The success path hands control back to the adapter; the failure path stores the raw
            // message without going through errorMapper.
            cancelTransferUseCase(id)
                .onSuccess {
                    _sm.updateState { copy(isLoading = false) }
                    adapter.onDoneClick()
                }
                .onFailure { error ->
                    _sm.updateState {
                        copy(
                            error = error.message,
                            isLoading = false,
                        )
                    }
                }
        }
    }

    /**
     * True only when the flag is on, the SLA is thirty minutes and the current time is still
     * within 30 minutes of creation. Example: created at 10:00, checked at 10:20 gives true; at
     * 10:30 gives false because isBefore is strict.
     */
    internal fun shouldShowCancelTransferBanner(createdAt: String, deliverySlaId: String): Boolean {
        // Extract LDClient dodd-frank cancel flag
        val isDoddFrankEnabled = LDClient.get().boolVariation(KEY_LD_DODD_FRANK_ENABLED, false)

        if (!isDoddFrankEnabled) return false
        if (createdAt.isEmpty() || deliverySlaId != KEY_SLA_THIRTY_MINUTES) return false

        return try {
            // createdAt must be an ISO-8601 date-time with an offset or zone; anything else falls
            // into the catch and hides the banner.
            val orderDateTimeFinalizesAt = ZonedDateTime.parse(createdAt).plusMinutes(30)
            val now = ZonedDateTime.now()

            now.isBefore(orderDateTimeFinalizesAt)
        } catch (e: DateTimeParseException) {
            false
        }
    }

    fun getCustomerPhoneNumber(context: Context): String {
        val transfer = state.value.transfer
        val phoneNumberTxt = transfer?.customer?.phoneNumber ?: ""
        if (phoneNumberTxt.isEmpty()) return ""

        // Add '+' if not there already
        val phoneNumberFormatted = when (phoneNumberTxt.startsWith("+")) {
            true -> phoneNumberTxt
            false -> "+$phoneNumberTxt"
        }

        // Create an PhoneNumber instance for the supplied country's phone number
        val countryCode = context.resources.configuration.locales[0].country

        var phoneNumber: Phonenumber.PhoneNumber
        val phoneUtil = PhoneNumberUtil.getInstance().also {
            // also is inline, so the return in the catch exits getCustomerPhoneNumber with an
            // empty string.
            phoneNumber = try {
                it.parse(phoneNumberFormatted, countryCode)
            } catch (e: NumberParseException) {
                return ""
            }
        }
        if (!phoneUtil.isPossibleNumber(phoneNumber)) return ""

        // false requests the digits without formatting characters, suitable for a tel: URI.
        return phoneUtil.formatNumberForMobileDialing(phoneNumber, countryCode, false)
    }

    internal fun getCustomerFormattedWebsite(website: String): String {
        var customerWebsite = website

        // Add 'https://' if no http or https scheme is there already
        if (!customerWebsite.startsWith("https://", ignoreCase = true) &&
            !customerWebsite.startsWith("http://", ignoreCase = true)
        ) {
            customerWebsite = "https://${customerWebsite}"
        }
        return customerWebsite
    }

    fun actionCancelTransferApiCall(adapter: TransferStatusFragmentAdapter) {
        // Does nothing until a transfer has been loaded into the state.
        state.value.transfer?.let { cancelTransfer(it.transferId, adapter) }
    }

    fun actionPhoneNumber(context: Context) {
        val intentGoToDialer = Intent(Intent.ACTION_DIAL).apply {
            // When no usable number is found, the dialer opens with an empty tel: URI.
            data = Uri.parse("tel:${getCustomerPhoneNumber(context)}")
        }
        context.startActivity(intentGoToDialer)
    }

    fun actionOpenWebsite(context: Context) {
        // The stored website was already normalized on load, so this call leaves it unchanged
        // unless the state was never filled.
        val website = getCustomerFormattedWebsite(state.value.website ?: "")

        // Open link in a Custom Tab
        val intent = CustomTabsIntent.Builder().build()
        intent.launchUrl(context, Uri.parse(website))
    }
}
