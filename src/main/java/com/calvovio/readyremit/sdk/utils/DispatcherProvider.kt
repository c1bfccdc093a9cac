package com.calvovio.readyremit.sdk.utils

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Returns kotlinx's Main and IO coroutine dispatchers as the IDispatcherProvider implementation.
 */
class DispatcherProvider : IDispatcherProvider {
    override fun main(): CoroutineDispatcher = Dispatchers.Main

    override fun io(): CoroutineDispatcher = Dispatchers.IO
}
