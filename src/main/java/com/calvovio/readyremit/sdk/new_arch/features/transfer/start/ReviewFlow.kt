/*
 * Carries the navigation action from start-transfer to the recipient review screen.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.start

import com.calvovio.readyremit.sdk.R

internal class ReviewFlow : Flow(R.id.action_startTransferFragmentAdapter_to_RecipientReviewFragmentScreen)
