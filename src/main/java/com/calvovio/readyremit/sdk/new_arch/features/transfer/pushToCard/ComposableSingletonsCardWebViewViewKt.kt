/*
 * Keeps one shared composable lambda that draws the sample card webview. JvmField exposes it as a
 * plain, reassignable field.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.pushToCard

import androidx.compose.runtime.Composable

@Suppress("ObjectPropertyName", "UnusedReceiverParameter")
internal object ComposableSingletonsCardWebViewViewKt {
    @JvmField
    @Suppress("TopLevelPropertyNaming")
    var lambda_1: @Composable () -> Unit = {
        CardWebViewLambda_1()
    }
}
