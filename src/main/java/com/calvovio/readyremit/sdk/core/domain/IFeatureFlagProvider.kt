/*
 * Declares a boolean flag lookup that returns a fallback default; a Factory builds providers, and
 * initProvider takes the customer id and name.
 */
package com.calvovio.readyremit.sdk.core.domain

interface IFeatureFlagProvider {
    fun interface Factory {
        fun create(): IFeatureFlagProvider
    }

    fun initProvider(customerId: String, customerName: String)
    fun getBool(key: String, defValue: Boolean): Boolean
}
