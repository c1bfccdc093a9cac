/*
 * States of the home bottom sheet; None shows nothing, and ViewPolicies carries a title and url.
 */
package com.calvovio.readyremit.sdk.new_arch.features.home

sealed interface HomeBottomSheet {
    data object None : HomeBottomSheet
    data object AcceptPolicies : HomeBottomSheet
    data class ViewPolicies(val title: String, val url: String) : HomeBottomSheet
}
