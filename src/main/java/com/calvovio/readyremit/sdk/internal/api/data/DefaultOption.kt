/*
 * Declares a sealed option base whose direct subclasses must stay in this package and module.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
sealed class DefaultOption : IOption
