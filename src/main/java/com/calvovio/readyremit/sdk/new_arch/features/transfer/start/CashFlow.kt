/*
 * Carries the navigation action from start-transfer to recipient cash details.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.start

import com.calvovio.readyremit.sdk.R

internal class CashFlow : Flow(R.id.action_startTransferFragmentAdapter_to_recipientCashDetailsScreen)
