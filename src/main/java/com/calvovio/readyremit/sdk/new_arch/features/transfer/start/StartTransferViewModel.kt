package com.calvovio.readyremit.sdk.new_arch.features.transfer.start

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.domain.RrError
import com.calvovio.readyremit.sdk.core.domain.UiString
import com.calvovio.readyremit.sdk.core.domain.orGenericThrowable
import com.calvovio.readyremit.sdk.internal.api.data.Corridor
import com.calvovio.readyremit.sdk.internal.api.data.Country
import com.calvovio.readyremit.sdk.internal.api.data.Currency
import com.calvovio.readyremit.sdk.internal.api.data.Quote
import com.calvovio.readyremit.sdk.internal.api.data.QuoteBy
import com.calvovio.readyremit.sdk.internal.api.data.RecipientAccountFields
import com.calvovio.readyremit.sdk.internal.api.data.TransferFields
import com.calvovio.readyremit.sdk.internal.resources.getMostUsedMethods
import com.calvovio.readyremit.sdk.new_arch.business.AcceptAllPoliciesUseCase
import com.calvovio.readyremit.sdk.new_arch.business.model.QuoteByMethod
import com.calvovio.readyremit.sdk.new_arch.business.usecase.FetchQuoteUseCase
import com.calvovio.readyremit.sdk.new_arch.business.usecase.FetchQuotesUseCase
import com.calvovio.readyremit.sdk.new_arch.business.usecase.FetchRecipientFieldsUseCase
import com.calvovio.readyremit.sdk.new_arch.business.usecase.FetchTransferFieldsUseCase
import com.calvovio.readyremit.sdk.utils.isAmount
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Drives the start-transfer screen: it loads quotes for the selected country, keeps the selected
 * quote and currencies in step with them, and fetches the fields needed to move into the foreign
 * currency flow.
 */
internal class StartTransferViewModel @Inject constructor(
    private val fetchQuoteUC: FetchQuoteUseCase,
    private val fetchQuotesUC: FetchQuotesUseCase,
    private val fetchTransferFieldsUC: FetchTransferFieldsUseCase,
    private val fetchRecipientFieldsUC: FetchRecipientFieldsUseCase,
    private val acceptAllPoliciesUseCase: AcceptAllPoliciesUseCase,
    private val rrErrorMapper: StartTransferErrorMapper,
) : ViewModel() {
    private val _state: MutableStateFlow<StartTransferViewState> = MutableStateFlow(StartTransferViewState())
    private var quoteJob: Job? = null

    /**
     * The pair is (recipient fields, transfer fields). Both are set only when both calls succeed,
     * and a pair of nulls means nothing is waiting for navigation.
     */
    var flowFields: MutableLiveData<Pair<RecipientAccountFields?, TransferFields?>> =
        MutableLiveData(Pair(null, null))
    val state: StateFlow<StartTransferViewState> get() = _state

    /**
     * Initializes the view model and loads initial data.
     *
     * This method sets up the initial state of the transfer flow by loading countries
     * and quotes if necessary. It automatically loads quote for the user if required.
     *
     * States that change with this run are:
     * - [StartTransferViewState.countries]: Populates this list with the provided countries.
     * - [StartTransferViewState.selectedCountry]: Sets the initially selected country based on the provided ISO3 code.
     * - [StartTransferViewState.dstCurrency]: Sets the destination currency based on the provided country ISO3 code.
     */
    fun initialize(
        countries: List<Country>,
        preSelectedCountry: String? = null,
        preSelectedMethod: String? = null,
        preSelectedCurrency: String? = null,
        availableCorridors: List<Corridor> = emptyList(),
        preselectedQuoteBy: QuoteBy = QuoteBy.SEND_AMOUNT,
        preFilledAmount: String = "100",
    ) {
        updateState { copy(isLoading = true) }
        when {
            preSelectedCountry != null && preSelectedMethod != null -> {
                updateState {
                    copy(
                        countries = countries,
                        selectedCountry = countries.firstOrNull { it.iso3Code == preSelectedCountry },
                        dstCurrency = Currency(iso3Code = preSelectedCountry)
                    )
                }
                loadQuoteFor(
                    by = preselectedQuoteBy,
                    amount = preFilledAmount,
                    method = preSelectedMethod,
                    currency = preSelectedCurrency,
                    availableCorridors = availableCorridors
                )
            }
            // A single corridor takes priority over a single country. It always quotes a send
            // amount of "100" in the corridor's first destination currency and ignores
            // preFilledAmount, so destinationCurrency must not be empty.
            availableCorridors.size == 1 -> {
                val defaultCorridor = availableCorridors.first()
                updateState {
                    copy(
                        countries = countries,
                        selectedCountry = countries
                            .firstOrNull { it.iso3Code == defaultCorridor.destinationCountry.iso3Code },
                    )
                }
                loadQuoteFor(
                    by = QuoteBy.SEND_AMOUNT,
                    amount = "100",
                    method = defaultCorridor.transferMethod,
                    currency = defaultCorridor.destinationCurrency.first().iso3Code,
                    availableCorridors = availableCorridors
                )
            }
            // With no method given, loadQuoteFor fetches quotes for every method of the country.
            countries.size == 1 -> {
                updateState {
                    copy(
                        countries = countries,
                        selectedCountry = countries.firstOrNull(),
                    )
                }
                loadQuoteFor(
                    by = QuoteBy.SEND_AMOUNT,
                    amount = "100",
                    availableCorridors = availableCorridors
                )
            }
            else -> {
                // Only this branch clears isLoading directly; the others leave that to
                // loadQuoteFor.
                updateState { copy(isLoading = false, countries = countries) }
            }
        }
    }

    /**
     * Loads a quote based on the specified amount type and value. Sets the necessary fields' info upon returning.
     *
     * States that change with this run are:
     * - [StartTransferViewState.selectedQuote]: Updated when a quote is loaded.
     * - [StartTransferViewState.isLoading]: Set to true while loading a quote, and false otherwise.
     * - [StartTransferViewState.error]: Nullified when it's a success operation or when [amount] is empty.
     *
     * @param by the type of quote to be retrieved
     * @param amount the amount for which the quote will be loaded
     * @param method the method to be used for the transfer
     * @param currency the currency to be used for the transfer
     * @param availableCorridors the list of available corridors
     */
    fun loadQuoteFor(
        by: QuoteBy,
        amount: String,
        method: String? = null,
        currency: String? = null,
        availableCorridors: List<Corridor>? = null,
    ) {
        // A newer amount supersedes any quote request still in flight.
        quoteJob?.cancel()

        // An empty amount leaves the current quotes and selection untouched and clears the loading flag.
        if (amount.isEmpty()) {
            // If amount input field is empty we won't generate any message
            updateState { copy(isLoading = false, error = null) }
            return
        }

        // An invalid amount clears the quotes so the retrieve-quote message shows without a
        // network call.
        if (!amount.isAmount()) {
            // If amount is not empty and invalid, the quotes list will be empty and the selected one
            // null. This way, the retrieve-quote error message will be displayed.
            updateState {
                copy(
                    isLoading = false,
                    error = RrError(
                        uiMessage = UiString(R.string.rrm_error_message_retrieve_quote)
                    ),
                    quotes = emptyList(),
                    selectedQuote = null
                )
            }
            return
        }

        quoteJob = viewModelScope.launch {
            updateState { copy(isLoading = true, error = null) }

            val countryCode = state.value.selectedCountry?.iso3Code.orEmpty()

            val request = if (method == null || currency == null) {
                fetchQuotesUC.invoke(by, amount, countryCode)
            } else {
                // A single-method quote is fetched only when both method and currency are given.
                fetchQuoteUC(by, amount, countryCode, currency, method, availableCorridors = availableCorridors)
            }
            ensureActive()

            request
                .onSuccess { rawQuotes ->
                    val sortedQuotes = sortQuotes(rawQuotes).toMutableList()
                    // This is read before this run's updateState below, so it still holds the
                    // selection from before the reload.
                    val preselectedQuote = state.value.selectedQuote

                    // Keep the previously selected method on top when it is still available without error
                    val firstQuoteAfterOrderingQuotes = sortedQuotes
                        .firstOrNull { it.method == preselectedQuote?.method && it.error == null }
                        ?.also {
                            // Moves the earlier choice to the front, for example [A, B, C] with B
                            // previously selected becomes [B, A, C]. If the earlier method has no
                            // error-free quote now, the first sorted quote is used instead.
                            sortedQuotes.remove(it)
                            sortedQuotes.add(0, it)
                        } ?: sortedQuotes.firstOrNull()
                    // Currencies follow the quote shown first; an entry with no quote leaves them
                    // unchanged.
                    firstQuoteAfterOrderingQuotes?.quote?.let { setCurrency(it) }

                    updateState {
                        copy(
                            isLoading = false,
                            error = null,
                            quotes = sortedQuotes,
                            selectedQuote = firstQuoteAfterOrderingQuotes,
                            quoteBy = by
                        )
                    }
                }
                .onFailure { throwable ->
                    updateState { copy(isLoading = false, error = rrErrorMapper.map(throwable), quotes = emptyList()) }
                }
        }
    }

    private fun setCurrency(quote: Quote) {
        val dstCurrency = quote.receiveAmount.currency
        val srcCurrency = quote.sendAmount.currency
        updateState { copy(srcCurrency = srcCurrency, dstCurrency = dstCurrency) }
    }

    /**
     * Retrieves foreign currency flow-related DTOs ([TransferFields], [RecipientAccountFields]). Will post the fields
     * to [flowFields] to be used for triggering navigation to the foreign currency flow.
     *
     * States that change with this run are:
     * - [StartTransferViewState.isFullScreenLoading]: Set to true when loading starts.
     * - [StartTransferViewState.error]: Nullified at the start of the operation, and set to the
     *     appropriate error message if the operation fails.
     */
    fun fetchFlowFields() {
        viewModelScope.launch {
            updateState { copy(isFullScreenLoading = true, error = null) }

            val countryCode = state.value.selectedCountry?.iso3Code.orEmpty()
            val currencyCode = state.value.selectedQuote?.quote?.destinationCurrencyISO3Code.orEmpty()
            val transferMethod = state.value.selectedQuote?.quote?.transferMethod.orEmpty()

            // Both field requests run concurrently, and both are awaited before either result is
            // used.
            val transferFieldsCall =
                async { fetchTransferFieldsUC(countryCode, currencyCode, transferMethod) }
            val recipientFieldsCall =
                async { fetchRecipientFieldsUC(countryCode, currencyCode, transferMethod) }

            val transferFieldsResult = transferFieldsCall.await()
            val recipientFieldsResult = recipientFieldsCall.await()

            if (transferFieldsResult.isSuccess && recipientFieldsResult.isSuccess) {
                val transferFieldsResponse = transferFieldsResult.getOrNull()
                val recipientFieldsResponse = recipientFieldsResult.getOrNull()

                flowFields.postValue(
                    Pair(
                        if (recipientFieldsResult.isFailure) null else recipientFieldsResponse,
                        if (transferFieldsResult.isFailure) null else transferFieldsResponse
                    )
                )

                // isFullScreenLoading stays true here; onNavigate clears it once navigation is handled.
                updateState { copy(isLoading = false) }
            } else {
                updateState {
                    // When both calls fail, the transfer-fields error is the one reported.
                    copy(
                        isLoading = false,
                        isFullScreenLoading = false,
                        error = rrErrorMapper.map(
                            transferFieldsResult.exceptionOrNull()
                            ?: recipientFieldsResult.exceptionOrNull()
                            ?: Exception()
                        ),
                    )
                }
            }
        }
    }

    /**
     * Selects a country to be used for the transfer. Clears any existing [QuoteByMethod]s data.
     *
     * States that change with this run are:
     * - [StartTransferViewState.selectedCountry]: Updated to the newly selected country.
     * - [StartTransferViewState.quotes]: Set to an empty list.
     * - [StartTransferViewState.selectedQuote]: Set to null.
     *
     * @param country the country to be selected
     */
    fun selectCountry(country: Country) {
        // Picking the country already selected keeps the loaded quotes and selection.
        if (country.iso3Code != state.value.selectedCountry?.iso3Code) {
            updateState {
                copy(
                    selectedCountry = country,
                    quotes = emptyList(),
                    selectedQuote = null,
                    dstCurrency = Currency(iso3Code = country.iso3Code)
                )
            }
        }
    }

    /**
     * Selects a pre-loaded quote by full [QuoteByMethod] model
     *
     * States that change with this run are:
     * - [StartTransferViewState.selectedQuote]: Updated to the newly selected quote.
     * - [StartTransferViewState.srcCurrency]: Updated to the newly selected quote's send amount currency.
     * - [StartTransferViewState.dstCurrency]: Updated to the newly selected quote's destination amount currency.
     *
     * @param quote the quote to be selected
     */
    fun selectQuote(quote: QuoteByMethod) {
        updateState {
            // The currencies become null when the chosen entry has no quote.
            copy(
                selectedQuote = quote,
                srcCurrency = quote.quote?.sendAmount?.currency,
                dstCurrency = quote.quote?.receiveAmount?.currency
            )
        }
    }

    /**
     * Resets the navigation-related properties after navigation to the next
     * foreign currency flow page has been handled.
     *
     * Changes with this run are:
     * - [flowFields]: Reset to a pair of nulls to prevent re-navigation.
     * - [StartTransferViewState.isFullScreenLoading]: Set to false.
     */
    fun onNavigate() {
        // Resetting to nulls stops an observer from navigating a second time on the same fields.
        flowFields.postValue(Pair(null, null))
        updateState { copy(isFullScreenLoading = false) }
    }

    fun acceptAllPolicies() {
        viewModelScope.launch {
            // The error is cleared on success so an earlier policy failure stops showing.
            acceptAllPoliciesUseCase()
                .onSuccess {
                    updateState {
                        copy(
                            error = null,
                            policiesAccepted = true
                        )
                    }
                }
                .onFailure { throwable ->
                    updateState {
                        copy(
                            error = rrErrorMapper.map(throwable),
                            policiesAccepted = false
                        )
                    }
                }
        }
    }

    /**
     * Each reducer runs in its own launched coroutine and reads state.value when that coroutine
     * runs, not when updateState is called, so consecutive calls build on whatever state has been
     * emitted by then.
     */
    private fun updateState(reducer: StartTransferViewState.() -> StartTransferViewState) {
        viewModelScope.launch {
            _state.emit(state.value.reducer())
        }
    }

    /**
     * Prioritize "most used methods" on the list of available quotes
     */
    internal fun sortQuotes(quotes: List<QuoteByMethod>): List<QuoteByMethod> {
        // The destination country comes from the first entry that has a quote. When the most-used
        // table has no entry for it, the list is returned as given, with errors left in place and
        // not re-mapped.
        val firstQuote = quotes.firstOrNull { it.quote != null }
        val dstCountry = firstQuote?.quote?.destinationCountryISO3Code
        val perCountry = getMostUsedMethods()[dstCountry]
        if (perCountry == null) {
            return quotes
        }
        val listToSort = quotes.toMutableList()
        // Builds error-free most-used quotes, then the other error-free quotes in their original
        // order, then the errored quotes. For example, [A(error), B, C(most used)] becomes [C, B,
        // A].
        val quotesWithErrorsList = listToSort.filter { it.error != null }.toMutableList()
        listToSort.removeAll(quotesWithErrorsList)
        val mostUsedQuotes = listToSort.filter { quoteByMethod ->
            quoteByMethod.method.name == perCountry["mostUsedMethod"]
        }.toMutableList()
        listToSort.removeAll(mostUsedQuotes)
        mostUsedQuotes.addAll(listToSort)

        // Errors moved to end of list
        val clearedErrors = quotesWithErrorsList.map { quote ->
            quote.copy(error = rrErrorMapper.map(quote.error?.reason.orGenericThrowable()))
        }
        mostUsedQuotes.addAll(clearedErrors)

        return mostUsedQuotes
    }

}
