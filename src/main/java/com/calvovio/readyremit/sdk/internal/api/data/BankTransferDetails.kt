/*
 * Carries the figures of a bank-account transfer quote as mutable strings, all empty by default
 * except the transfer method and the quote basis.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcel code from the constructor properties only.
 */
@Parcelize
internal data class BankTransferDetails(
        public var dstCountryIso3Code: String = "",
        public var sendAmount: String = "",
        public var srcCurrencyIso3Code: String = "",
        public var receiveAmount: String = "",
        public var dstCurrencyIso3Code: String = "",
        public var rate: String = "",
        public var transferFee: String = "",
        public var totalCost: String = "",
        public var transferMethod: String = "BANK_ACCOUNT",
        public var quoteBy: String = "SEND_AMOUNT"
) : Parcelable
