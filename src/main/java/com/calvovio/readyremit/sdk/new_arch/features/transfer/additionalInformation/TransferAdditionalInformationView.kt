/*
 * Adds the navigation destination for the screen that collects extra transfer details, and binds
 * that screen to a shared view model and the global app state. The router collects both states,
 * tracks analytics events, and passes the transfer's missing fields to the view model once. When
 * Continue is tapped, it copies the filled-in fields into rrState.additionalTransferDetails and
 * then navigates. The view shows a list inside a bottom-sheet wrapper: a back row, a header, one
 * row per field and a continue row. A subtitle helper picks the text that matches the transfer
 * method, and a preview renders the screen with fixed sample data.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.additionalInformation

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.domain.model.CorridorBo
import com.calvovio.readyremit.sdk.core.domain.model.CountryBo
import com.calvovio.readyremit.sdk.core.domain.model.CountryIso3Code
import com.calvovio.readyremit.sdk.core.domain.model.CurrencyIso3Code
import com.calvovio.readyremit.sdk.core.domain.model.DeliverySlaBo
import com.calvovio.readyremit.sdk.core.domain.model.MobileWallet
import com.calvovio.readyremit.sdk.core.domain.model.MoneyBo
import com.calvovio.readyremit.sdk.core.domain.model.QuoteBo
import com.calvovio.readyremit.sdk.core.domain.model.QuoteByMethodBo
import com.calvovio.readyremit.sdk.core.domain.model.RecipientBo
import com.calvovio.readyremit.sdk.core.domain.model.TransferFlowState
import com.calvovio.readyremit.sdk.core.domain.navigator.RrDestination
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import com.calvovio.readyremit.sdk.core.ui.RrComposePreviewSetter
import com.calvovio.readyremit.sdk.core.ui.UiFakeAnalyticsProvider
import com.calvovio.readyremit.sdk.internal.api.analitycs.MixpanelEvents
import com.calvovio.readyremit.sdk.internal.api.data.InputField
import com.calvovio.readyremit.sdk.internal.api.data.QuoteBy
import com.calvovio.readyremit.sdk.internal.localAnalyticsProvider
import com.calvovio.readyremit.sdk.internal.resources.CountryCodes
import com.calvovio.readyremit.sdk.new_arch.business.model.Field
import com.calvovio.readyremit.sdk.new_arch.business.model.TransferMethod
import com.calvovio.readyremit.sdk.new_arch.ui.lastItemFillMaxSizeVerticalLayout
import com.calvovio.readyremit.sdk.new_arch.ui.form.BottomSheetWrapper
import java.math.BigDecimal

/////////////////////////////////
////// External access  //////////
/////////////////////////////////
internal fun NavGraphBuilder.transferAdditionalInformationScreen(rrState: ReadyRemitState, viewModelStoreOwner: ViewModelStoreOwner, onNavigate: () -> Unit, onBack: () -> Unit) {
    // Uses the type-safe route, so the router is composed whenever this destination is on screen;
    // it has no arguments of its own.
    composable<RrDestination.TransferAdditionalInformationScreen> {
        // The view model is scoped to the passed owner rather than to this back-stack entry, so
        // its state lasts as long as that owner, not just while this destination is shown.
        val vm: AdditionalInformationViewModel = hiltViewModel(viewModelStoreOwner)
        TransferAdditionalInformationRouter(vm, rrState, onNavigate, onBack)
    }
}

/////////////////////////////////
////// Routed view  //////////
/////////////////////////////////
@Composable
fun TransferAdditionalInformationRouter(vm: AdditionalInformationViewModel, rrState: ReadyRemitState, onNavigate: () -> Unit, onBack: () -> Unit) {
    // Collection pauses while the lifecycle is below STARTED, so state changes during that time
    // appear only after the screen is visible again.
    val state by vm.state.collectAsStateWithLifecycle()
    val globalState by rrState.globalState.collectAsStateWithLifecycle()

    val analyticsProvider = localAnalyticsProvider.current

    // Keyed on Unit, so this runs each time the destination enters composition and not on later
    // state changes. It reads missingTransferFields once, on the first entry only. If transferState is
    // null, initialize receives null.
    var initialized by rememberSaveable { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        // The viewed event is tracked on every entry, including returns from the next screen,
        // while initialization is guarded by the flag below.
        analyticsProvider.trackEvent(MixpanelEvents.ADDITIONAL_INFORMATION_VIEWED.value)
        if (!initialized) {
            vm.initialize(globalState.transferState?.missingTransferFields)
            // The flag is saveable, so it survives configuration changes and saved-state
            // restoration, and initialize is not called a second time on this entry.
            initialized = true
        }
    }

    // Remembered with its captured values as keys, so the same lambda instance is kept across
    // recompositions and rebuilt only when the provider or onBack changes.
    val onBackTapped = remember(analyticsProvider, onBack) {
        {
            analyticsProvider.trackEvent(MixpanelEvents.ADDITIONAL_INFORMATION_BACK_TAPPED.value)
            onBack()
        }
    }

    // The state is read through vm.state.value at tap time instead of the collected state, because
    // this remembered lambda is not keyed on state and would otherwise use stale fields.
    val onContinue = remember(analyticsProvider, vm, rrState, onNavigate) {
        {
            analyticsProvider.trackEvent(MixpanelEvents.ADDITIONAL_INFORMATION_CONTINUE_TAPPED.value)
            // Fields with an empty value are dropped and the rest are converted with toOutputField
            // and then toBo, replacing any earlier list. For example, three fields with one left
            // blank give two entries; if all are blank, the list is empty.
            rrState.additionalTransferDetails = vm.state.value
                .fields
                .filter { f -> f.value.isNotEmpty() }
                .map {field -> field.toOutputField().toBo()}
            // Navigation comes after the assignment, so the next screen can already read the
            // details.
            onNavigate()
        }
    }

    // The stateless screen gets only the current state and the two callbacks, which also lets the
    // preview render it without a view model.
    TransferAdditionalInformationScreen(state, globalState, onBackTapped, onContinue)
}

/////////////////////////////////
////// View //////////
/////////////////////////////////

@Composable
internal fun TransferAdditionalInformationScreen(
    state: AdditionalInformationViewState,
    globalState: ReadyRemitState.GlobalState,
    onBack: () -> Unit,
    onContinue: () -> Unit,
    ) {

    // The wrapper is remembered so one instance lasts across recompositions; its handler supplies
    // the sheet state and content given to Wrapper.
    val bottomSheetWrapper = remember { BottomSheetWrapper() }
    val handler = bottomSheetWrapper.handler()

    bottomSheetWrapper.Wrapper(
        sheetState = handler.state,
        content = handler.content.value,
    ) {
        // Item order is fixed: back row, header, the fields, then the continue row.
        LazyColumn(
            modifier = Modifier.fillMaxHeight(),
            verticalArrangement = lastItemFillMaxSizeVerticalLayout(),
        ) {
            item {
                AdditionalInformationBackItem(onBack)
            }
            item {
                // The header gets the whole global state instead of individual values, so it reads
                // transfer details there directly.
                AdditionalInformationHeaderItem(globalState)
            }
            // No key is given, so rows are identified by position; each field also gets the sheet
            // handler.
            items(state.fields) { field ->
                AdditionalInformationFieldItem(field, handler)
            }
            item {
                // The continue row gets the whole view state, not just a flag.
                AdditionalInformationContinueItem(state, onContinue)
            }
        }
    }
}

//region Internal

@Composable
@Suppress("FunctionNaming")
internal fun transferAdditionalInformationSubtitle(
    method: TransferMethod?,
    recipientsName: String,
    countryIso3Code: String?,
): String {

    // MOBILE_WALLET is matched by type with `is` because it carries a wallet provider; the other
    // methods are compared by equality. A null or any other method gives an empty string. For
    // example, BANK_ACCOUNT with "Jose" fills the bank-transfer string with "Jose" and the country
    // name that CountryCodes returns for the ISO3 code.
    return when (method) {
        is TransferMethod.MOBILE_WALLET -> stringResource(
            R.string.rrm_additional_information_mobile_wallet,
            method.walletProvider?.name ?: "", recipientsName, CountryCodes.getNameForIsoCode(countryIso3Code))

        TransferMethod.BANK_ACCOUNT -> stringResource(
            R.string.rrm_additional_information_bank_transfer,
            recipientsName,
            CountryCodes.getNameForIsoCode(countryIso3Code),
        )

        TransferMethod.CASH_PICKUP -> stringResource(
            R.string.rrm_additional_information_cash_pickup,
            recipientsName,
            CountryCodes.getNameForIsoCode(countryIso3Code),
        )

        TransferMethod.PUSH_TO_CARD -> stringResource(
            R.string.rrm_additional_information_deposit_via_debit_card,
            recipientsName,
            CountryCodes.getNameForIsoCode(countryIso3Code),
        )
        else -> ""
    }
}

//endregion

//region AdditionalInformationView Preview
@Preview
@Composable
private fun PreviewAdditionalInformationView() {

    // Preview mode is switched on before anything is composed, so later code can check it.
    RrComposePreviewSetter.setInPreviewMode(true)

    // Three identical text fields show how repeated rows look in the list.
    val fields = listOf(
        Field(
            inputField = InputField.Text("" ,"ID", "some name", true, InputField.Visibility.SHOW_AND_REQUIRED, null, "label")
        ),
        Field(
            inputField = InputField.Text("" ,"ID", "some name", true, InputField.Visibility.SHOW_AND_REQUIRED, null, "label")
        ),
        Field(
            inputField = InputField.Text("" ,"ID", "some name", true, InputField.Visibility.SHOW_AND_REQUIRED, null, "label")
        )
    )
    // Only fields is set; the other view-state values keep their defaults.
    val viewState = AdditionalInformationViewState(
        fields = fields,
    )

    // Any composable below that reads localAnalyticsProvider gets a fake provider here instead of
    // the real one.
    CompositionLocalProvider(
        localAnalyticsProvider provides UiFakeAnalyticsProvider()
    ) {
        // The global state is built partly by position. Its corridor and quote both use a
        // mobile-wallet method, so the transfer data stays consistent with itself.
        TransferAdditionalInformationScreen(
            state = viewState,
            globalState = ReadyRemitState.GlobalState(
                null,
                listOf(),
                listOf(),
                listOf(),
                true,
                transferState = TransferFlowState(
                    selectedRecipient = RecipientBo(
                        id = "id",
                        sender = "senderId",
                        firstName = "Jose",
                        lastName = "Test",
                        smallDisplayAttributes = listOf(),
                        largeDisplayAttributes = listOf()
                    ),
                    selectedCorridor = CorridorBo(
                        id = "corridor1",
                        deliveryCountry = CountryBo(
                            name = "United States",
                            iso2Code = "US",
                            iso3Code = "USA",
                        ),
                        sourceCountries = listOf(),
                        sourceCurrencies = listOf(),
                        transferMethod = TransferMethod.MOBILE_WALLET(
                            MobileWallet("GCASH", "GCash")
                        ),
                    ),
                    quoteByMethodState = QuoteByMethodBo(
                        transferMethod = TransferMethod.MOBILE_WALLET(
                            MobileWallet("GCASH", "GCash")
                        ),
                        quoteBo = QuoteBo(
                            id = "",
                            sourceCountry = CountryIso3Code.find("USD"),
                            sourceCurrency = CurrencyIso3Code.find("USD"),
                            deliveryCountry = CountryBo(
                                name = "United States",
                                iso2Code = "US",
                                iso3Code = "USA",
                            ),
                            deliveryCurrency = CurrencyIso3Code.find("USD"),
                            transferMethod = TransferMethod.MOBILE_WALLET(MobileWallet("GCASH", "Gcash")),
                            sourceAmount = MoneyBo(10000),
                            feeAmount = MoneyBo(10000),
                            rate = BigDecimal("17.89"),
                            sendAmounts = listOf(),
                            deliveryAmount = MoneyBo(590000),
                            receiveAmounts = listOf(),
                            deliverySLA = DeliverySlaBo("", "30 min"),
                            sourceMethods = "VISA"
                        ),
                        quoteBy = QuoteBy.SEND_AMOUNT,
                        null
                    )
                ),
                listOf(),
                null,
                null,
                null
            ),
            onBack = {},
            onContinue = {}
        )
    }
}
//endregion
