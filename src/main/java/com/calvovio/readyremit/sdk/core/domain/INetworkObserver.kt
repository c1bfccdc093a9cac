package com.calvovio.readyremit.sdk.core.domain

import kotlinx.coroutines.flow.StateFlow

interface INetworkObserver {
    /**
     * Unknown is a third state besides Available and Unavailable, so Status cannot be reduced to a
     * Boolean.
     */
    enum class Status {
        Unknown,
        Available,
        Unavailable
    }

    /**
     * Returns a one-off Boolean reading. status gives a StateFlow that always holds a current
     * value and emits each change.
     */
    fun isConnectedToTheInternet(): Boolean
    val status: StateFlow<Status>
}
