package com.calvovio.readyremit.sdk.core.ui

import android.app.Application
import com.calvovio.readyremit.sdk.core.domain.IFeatureFlagProvider
import com.calvovio.readyremit.sdk.environment.Environment

/**
 * A factory class responsible for creating instances of [IFeatureFlagProvider] using LaunchDarkly SDK.
 *
 * @param appContext The application context.
 * @param environment The environment in which the LaunchDarkly SDK is running (e.g., development, staging, production).
 */
class LaunchDarklyFactory(
    private val appContext: Application,
    private val environment: Environment,
) : IFeatureFlagProvider.Factory {
    /**
     * Holds the first provider created, so that later create() calls return the same instance
     * instead of building another one.
     */
    private var instance: IFeatureFlagProvider? = null

    /**
     * Creates and returns an instance of [IFeatureFlagProvider].
     * If [instance] is already created, it returns the existing instance. Otherwise, it creates
     * a new instance of [LaunchDarklyFeatureFlags].
     *
     * @return An instance of [IFeatureFlagProvider].
     */
    override fun create(): IFeatureFlagProvider {
        // Only the first call builds a provider. Every later call hands back the cached one,
        // whatever the environment of that call.
        return if (instance == null) {
            LaunchDarklyFeatureFlags(appContext, environment).also {
                instance = it
            }
        } else {
            instance ?: LaunchDarklyFeatureFlags(appContext, environment)
        }
    }
}
