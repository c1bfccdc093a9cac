/*
 * Contract for screen states: a loading flag and an optional error message.
 */
package com.calvovio.readyremit.sdk.new_arch.features.common

interface IViewState {
    val isLoading: Boolean
    val error: String?
}
