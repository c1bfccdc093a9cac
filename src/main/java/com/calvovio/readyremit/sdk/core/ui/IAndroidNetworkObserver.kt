package com.calvovio.readyremit.sdk.core.ui

import com.calvovio.readyremit.sdk.core.domain.INetworkObserver

/**
 * Interface for observing network connectivity.
 * Provides a way to check if the device is connected to the internet.
 */
interface IAndroidNetworkObserver : INetworkObserver
