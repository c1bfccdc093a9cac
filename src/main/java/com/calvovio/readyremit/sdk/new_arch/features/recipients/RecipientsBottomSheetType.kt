/*
 * Lists the bottom sheets the recipients feature can show, with None meaning no sheet.
 */
package com.calvovio.readyremit.sdk.new_arch.features.recipients

internal sealed interface RecipientsBottomSheetType {
    data class ViewPolicies(val title: String, val url: String) : RecipientsBottomSheetType

    data object AcceptPolicies : RecipientsBottomSheetType

    data object None : RecipientsBottomSheetType
}
