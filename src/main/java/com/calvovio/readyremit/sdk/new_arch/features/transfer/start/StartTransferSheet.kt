package com.calvovio.readyremit.sdk.new_arch.features.transfer.start

/**
 * Defines the types of sheets shown on the Start Transfer screen.
 * Only one sheet shall be visible at a time - this sealed interface ensures type safety.
 */
sealed interface StartTransferSheet {
  /**
   * Stands for no visible sheet, so the sheet value never needs to be null.
   */
  data object None : StartTransferSheet

  /**
   * Sheet for viewing a policy with the given title and URL.
   */
  data class ViewPolicies(val title: String, val url: String) : StartTransferSheet

  /**
   * Unlike ViewPolicies, this sheet carries no data.
   */
  data object AcceptPolicies : StartTransferSheet
}
