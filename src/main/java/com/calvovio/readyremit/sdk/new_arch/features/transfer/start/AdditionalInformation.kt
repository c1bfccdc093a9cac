/*
 * Carries the navigation action from start-transfer to additional information.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.start

import com.calvovio.readyremit.sdk.R

internal class AdditionalInformation : Flow(R.id.action_startTransferFragmentAdapter_to_additionalInformation)
