package com.calvovio.readyremit.sdk.internal

import androidx.compose.runtime.compositionLocalOf
import androidx.lifecycle.ViewModelProvider
import com.calvovio.readyremit.sdk.core.domain.IAnalyticsProvider

/**
 * The default throws, so any composable that reads this must sit under a CompositionLocalProvider
 * that supplies an IAnalyticsProvider. Without one, it fails during composition with an
 * IllegalStateException.
 */
val localAnalyticsProvider = compositionLocalOf<IAnalyticsProvider> {
    error("Please inject the IAnalyticsProvider in parent Activity")
}

/**
 * Same contract as localAnalyticsProvider: reading this without a provided factory throws an
 * IllegalStateException when the composable is composed.
 */
val localViewModelFactoryProvider =
    compositionLocalOf<ViewModelProvider.Factory> {
        error("Please set the ViewModel factory provider in the activity")
    }
