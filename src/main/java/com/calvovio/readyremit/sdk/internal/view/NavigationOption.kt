package com.calvovio.readyremit.sdk.internal.view

/**
 * The navigation icon a toolbar shows; see [setNavigationOption].
 */
enum class NavigationOption {
    BACK,
    CLOSE,
    NONE,
}
