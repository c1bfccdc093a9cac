/*
 * Models a paged transfer-history response that Moshi decodes through generated adapters, plus
 * sample data for previews or tests. TransferHistory holds one Pagination block and a list of
 * Transfer records. Each Transfer carries its corridor and destination currency, and the
 * currency's decimal places and symbol drive how the received amount is shown. Non-null properties
 * must be present in the JSON, while nullable ones may be missing.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonClass
import java.io.Serializable
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
public data class TransferHistory(
    public val pagination: Pagination,
    public val transfers: List<Transfer>
) {

    /**
     * Holds the four paging counters exactly as received; nothing here checks them against the
     * size of transfers.
     */
    @JsonClass(generateAdapter = true)
    public data class Pagination(
        public val offset: Int,
        public val limit: Int,
        public val count: Int,
        public val total: Int
    )

    /**
     * Transfer and the nested currency and corridor types implement Serializable, so they can be
     * passed as Java-serialized values; GetTransfer's nested types must allow this too.
     */
    @JsonClass(generateAdapter = true)
    public data class Transfer(
        public val transferId: String,
        public val confirmationNumber: String,
        public val createdAt: String,
        public val recipientDetails: GetTransfer.RecipientDetails,
        public val status: GetTransfer.Status,
        public val sendAmount: Double,
        public val receiveAmount: Double,
        public val fees: Double?,
        public val adjustedSendAmount: Double?,
        public val totalCost: Double?,
        public val actualMarkUpPercentage: Double?,
        public val fxRate: Double?,
        public val markedUpFxRate: Double?,
        public val rspFxRate: Double?,
        public val unroundedAdjustedSendAmount: Double?,
        public val corridor: Corridor,
        public val countryIso3Code: String?,
        public val destinationCurrency: DestinationCurrency,
        public val destinationCountryISO3Code: String?,
        public val destinationCurrencyISO3Code: String?,
        public val doddFrankReleaseDate: String?
    ) : Serializable {
        /**
         * Counts both the Initiated and Pending statuses as pending, and every other status as not
         * pending.
         */
        public fun isPending(): Boolean {
            return status == GetTransfer.Status.Pending || status == GetTransfer.Status.Initiated
        }

        /**
         * Builds display text from receiveAmount alone; sendAmount and the fees are not used.
         */
        public fun getDisplayValue(showCurrency: Boolean = true): String {
            val currencyCode = destinationCurrency.iso3Code
            val currencySymbol = destinationCurrency.symbol
            val currencyDecimalPlaces = destinationCurrency.decimalPlaces

            // Format decimal places.
            val amountValue = BigDecimal(receiveAmount.toString())
            // Going through toString keeps the short decimal form of the double rather than its
            // exact binary expansion. %f then rounds a BigDecimal half-up to decimalPlaces digits,
            // so 20.0 with 2 places gives "20.00". The decimal separator comes from the default
            // locale.
            val amount = String.format("%.${currencyDecimalPlaces}f", amountValue)

            // With the mock transfer, this yields the symbol, then "20.00 EUR", or only the symbol
            // and "20.00" when showCurrency is false.
            return if (showCurrency) {
                "$currencySymbol$amount $currencyCode"
            } else {
                "$currencySymbol$amount"
            }
        }
    }

    /**
     * decimalPlaces goes straight into the format pattern, so it sets how many fraction digits are
     * displayed.
     */
    @JsonClass(generateAdapter = true)
    public data class DestinationCurrency(
        val name: String,
        val iso3Code: String,
        val symbol: String,
        val decimalPlaces: Int,
        val roundDirection: String,
        val iso4217Code: String
    ) : Serializable

    @JsonClass(generateAdapter = true)
    public data class Corridor(
        val corridorId: String,
        val destinationCountryISO3Code: String,
        val destinationCurrencyISO3Code: String,
        val transferMethod: String
    ) : Serializable {

        public companion object {

            /**
             * Returns fixed sample values.
             */
            public fun mock(): Corridor =
                Corridor(
                    corridorId = "USA",
                    destinationCountryISO3Code = "USD",
                    destinationCurrencyISO3Code = "USD",
                    transferMethod = "CASH_PICKUP"
                )

        }
    }

    public companion object {

        /**
         * Builds one Pending transfer whose currency has two decimal places, so getDisplayValue
         * shows 20.00. Its recipient details come from GetTransfer.mock.
         */
        public fun mock(): TransferHistory =
            TransferHistory(
                pagination = Pagination(offset = 0, limit = 100, count = 88, total = 88),
                transfers = listOf(
                    Transfer(
                        transferId = "111",
                        confirmationNumber = "111",
                        createdAt = "2024-05-15T00:00:00Z",
                        recipientDetails = GetTransfer.mock().recipientDetails,
                        status = GetTransfer.Status.Pending,
                        sendAmount = 20.0,
                        receiveAmount = 20.0,
                        fees = 1.0,
                        adjustedSendAmount = 21.0,
                        totalCost = 21.0,
                        actualMarkUpPercentage = 0.0,
                        fxRate = 0.0,
                        markedUpFxRate = 0.0,
                        rspFxRate = 0.0,
                        unroundedAdjustedSendAmount = 1.0,
                        corridor = Corridor.mock(),
                        countryIso3Code = null,
                        destinationCurrency = DestinationCurrency(
                            "Euro",
                            "EUR",
                            "\u20ac",
                            2,
                            "STANDARD",
                            "978"
                        ),
                        destinationCountryISO3Code = null,
                        destinationCurrencyISO3Code = null,
                        doddFrankReleaseDate = null
                    )
                )
            )
    }
}
