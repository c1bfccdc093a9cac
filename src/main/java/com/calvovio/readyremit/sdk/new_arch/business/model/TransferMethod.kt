package com.calvovio.readyremit.sdk.new_arch.business.model

import com.calvovio.readyremit.sdk.core.domain.model.MobileWallet

@Suppress("ClassName")
sealed class TransferMethod(val name: String) {
  data object PUSH_TO_CARD : TransferMethod("PUSH_TO_CARD")
  data object BANK_ACCOUNT : TransferMethod("BANK_ACCOUNT")

  data class MOBILE_WALLET(val walletProvider: MobileWallet? = null) :
    TransferMethod("MOBILE_WALLET") {

    fun equalsToMobileWallet(other: MOBILE_WALLET) =
      this == other && walletProvider == other.walletProvider
  }

  enum class Fields {
    CASH_PICKUP_FIELDS
  }

  data object CASH_PICKUP : TransferMethod("CASH_PICKUP")

  data object UNKNOWN : TransferMethod("UNKNOWN")

  override fun toString(): String {
    return name
  }

  override fun equals(other: Any?) = name == other?.toString()

  companion object {
    /**
     * The mobile wallet method without a wallet provider.
     */
    val MOBILE_WALLET_METHOD = MOBILE_WALLET()

    private val mappedMethods: List<TransferMethod> by lazy {
      // Only these can be looked up; UNKNOWN comes back only as the fallback.
      listOf(PUSH_TO_CARD, BANK_ACCOUNT, CASH_PICKUP, MOBILE_WALLET())
    }

    /**
     * Exact, case-sensitive match on name; any other string gives UNKNOWN rather than throwing.
     * "MOBILE_WALLET" returns an instance without a wallet provider.
     */
    fun find(value: String): TransferMethod {
      return mappedMethods.find { value == it.name } ?: UNKNOWN
    }
  }
}
