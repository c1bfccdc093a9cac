package com.calvovio.readyremit.sdk.core.ui

import android.app.Application
import com.calvovio.readyremit.sdk.core.domain.IFeatureFlagProvider
import com.calvovio.readyremit.sdk.environment.Environment
import com.launchdarkly.sdk.ContextKind
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LDConfig
import com.launchdarkly.sdk.android.LaunchDarklyException

/**
 * Implementation of [IFeatureFlagProvider] using LaunchDarkly SDK.
 * This class manages the initialization of the LaunchDarkly client and provides methods
 * to retrieve feature flag values.
 *
 * @property appContext The application context.
 * @property environment The environment in which the LaunchDarkly SDK is running (e.g., development, staging, production).
 */
internal class LaunchDarklyFeatureFlags(
    private val appContext: Application,
    private val environment: Environment,
) : IFeatureFlagProvider {
    /**
     * Initializes the LaunchDarkly provider with the specified customer ID and name.
     * Configures the LaunchDarkly client based on the current environment and sets up
     * the context for feature flag evaluation.
     *
     * @param customerId The unique identifier for the customer.
     * @param customerName The name of the customer.
     */
    override fun initProvider(customerId: String, customerName: String) {
        // Each listed environment selects its own mobile key. Any environment not listed gets the
        // same key as PRODUCTION.
        val mobileKey = when (environment) {
            Environment.DEVELOPMENT -> ""
            Environment.UAT -> "YOUR_UAT_MOBILE_KEY"
            Environment.SANDBOX -> "YOUR_SANDBOX_MOBILE_KEY"
            Environment.PRODUCTION -> "null"
            else -> "null"
        }
        // Enabled lets the SDK add device and application attributes automatically to the contexts
        // it evaluates.
        val ldConfig = LDConfig.Builder(LDConfig.Builder.AutoEnvAttributes.Enabled)
            .mobileKey(mobileKey)
            .build()

        // The key is prefixed with the kind name. For example, customerId "42" gives the key
        // "customer-42" of kind "customer".
        val ldContext =
            LDContext.builder(ContextKind.of("customer"), "customer-$customerId")
                .set("name", customerName)
                .build()

        // get() blocks the calling thread until the Future returned by init completes.
        LDClient.init(appContext, ldConfig, ldContext).get()
    }

    /**
     * Retrieves a boolean value for a specific feature flag.
     *
     * @param key The key of the feature flag.
     * @param defValue The default value to return if the LaunchDarkly client is not available.
     * @return The boolean value of the feature flag.
     */
    override fun getBool(key: String, defValue: Boolean): Boolean =
        try {
            // LDClient.get() throws LaunchDarklyException when the client has not been
            // initialized, and that case falls back to defValue.
            LDClient.get().boolVariation(key, defValue)
        } catch (e: LaunchDarklyException) {
            defValue
        }
}
