/*
 * Carries the navigation action from start-transfer to the sender card screen.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.start

import com.calvovio.readyremit.sdk.R

internal class AftFlow : Flow(R.id.action_startTransferFragmentAdapter_to_senderCardFragmentAdapter)
