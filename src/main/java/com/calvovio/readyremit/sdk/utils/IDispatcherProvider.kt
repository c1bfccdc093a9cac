/*
 * Gives callers one coroutine dispatcher for main-thread work and one for IO work.
 */
package com.calvovio.readyremit.sdk.utils

import kotlinx.coroutines.CoroutineDispatcher

interface IDispatcherProvider {
    fun main(): CoroutineDispatcher
    fun io(): CoroutineDispatcher
}
