/*
 * Supplies a fixed set of sample corridors for Compose previews. Preview tooling reads `values`
 * and renders one preview for each element of the sequence. Here the sequence has a single
 * element, a list of five CorridorBo entries, so a preview bound to this provider receives the
 * whole list as one argument rather than five separate corridors. Every entry pairs a destination
 * country with exactly one sending currency (US Dollar in all five) and one recipient currency,
 * plus a transfer method. Bank-account and cash-pickup corridors are mixed so both kinds appear in
 * the same list. Nothing is fetched or shared: the data is built in code when the provider is
 * created.
 */
package com.calvovio.readyremit.sdk.core.ui.composePreview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.calvovio.readyremit.sdk.core.domain.model.CorridorBo
import com.calvovio.readyremit.sdk.core.domain.model.CountryBo
import com.calvovio.readyremit.sdk.core.domain.model.CurrencyBo
import com.calvovio.readyremit.sdk.new_arch.business.model.TransferMethod

internal class CorridorPreviewParameterProvider : PreviewParameterProvider<List<CorridorBo>> {
    /**
     * The sequence holds exactly one list, so the tooling renders one preview; wrapping another
     * listOf(...) in this sequenceOf would add a second preview variant. The list is built eagerly
     * as a property initialiser, so all five corridors exist as soon as the provider is
     * constructed. USD, MXN and COP all use the symbol "$", so in these samples only isoCode tells
     * those three currencies apart. The keys are all distinct: USA-USD, USA-COL, USA-BRA, USA-ESP,
     * USA-PER.
     */
    override val values: Sequence<List<CorridorBo>> = sequenceOf(
        listOf(
            CorridorBo(
                key = "USA-USD",
                destinationCountry = CountryBo(
                    name = "Mexico",
                    iso2Code = "MX",
                    iso3Code = "MEX",
                    isoNumericCode = 52
                ),
                sendingCurrencies = listOf(
                    CurrencyBo(
                        name = "US Dollar",
                        isoCode = "USD",
                        symbol = "$"
                    )
                ),
                recipientCurrencies = listOf(
                    CurrencyBo(
                        name = "Mexican Peso",
                        isoCode = "MXN",
                        symbol = "$"
                    )
                ),
                transferMethod = TransferMethod.BANK_ACCOUNT
            ),
            CorridorBo(
                key = "USA-COL",
                destinationCountry = CountryBo(
                    name = "Colombia",
                    iso2Code = "CO",
                    iso3Code = "COL",
                    isoNumericCode = 57
                ),
                sendingCurrencies = listOf(
                    CurrencyBo(
                        name = "US Dollar",
                        isoCode = "USD",
                        symbol = "$"
                    )
                ),
                recipientCurrencies = listOf(
                    CurrencyBo(
                        name = "Colombian Peso",
                        isoCode = "COP",
                        symbol = "$"
                    )
                ),
                transferMethod = TransferMethod.CASH_PICKUP
            ),
            CorridorBo(
                key = "USA-BRA",
                destinationCountry = CountryBo(
                    name = "Brazil",
                    iso2Code = "BR",
                    iso3Code = "BRA",
                    isoNumericCode = 55
                ),
                sendingCurrencies = listOf(
                    CurrencyBo(
                        name = "US Dollar",
                        isoCode = "USD",
                        symbol = "$"
                    )
                ),
                recipientCurrencies = listOf(
                    CurrencyBo(
                        name = "Brazilian Real",
                        isoCode = "BRL",
                        symbol = "R$"
                    )
                ),
                transferMethod = TransferMethod.CASH_PICKUP
            ),
            CorridorBo(
                key = "USA-ESP",
                destinationCountry = CountryBo(
                    name = "Spain",
                    iso2Code = "ES",
                    iso3Code = "ESP",
                    isoNumericCode = 34
                ),
                sendingCurrencies = listOf(
                    CurrencyBo(
                        name = "US Dollar",
                        isoCode = "USD",
                        symbol = "$"
                    )
                ),
                recipientCurrencies = listOf(
                    CurrencyBo(
                        name = "Euro",
                        isoCode = "EUR",
                        symbol = "€"
                    )
                ),
                transferMethod = TransferMethod.BANK_ACCOUNT
            ),
            CorridorBo(
                key = "USA-PER",
                destinationCountry = CountryBo(
                    name = "Peru",
                    iso2Code = "PE",
                    iso3Code = "PER",
                    isoNumericCode = 51
                ),
                sendingCurrencies = listOf(
                    CurrencyBo(
                        name = "US Dollar",
                        isoCode = "USD",
                        symbol = "$"
                    )
                ),
                recipientCurrencies = listOf(
                    CurrencyBo(
                        name = "Peruvian Sol",
                        isoCode = "PEN",
                        symbol = "S/"
                    )
                ),
                transferMethod = TransferMethod.BANK_ACCOUNT
            )
        )
    )
}
