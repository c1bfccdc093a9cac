/*
 * Carries the navigation action from choose-recipient to additional information.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.start

import com.calvovio.readyremit.sdk.R

internal class AdditionalInformationFlowFromChooseRecipient : Flow(R.id.action_chooseRecipientFragmentAdapter_to_additionalInformation)
