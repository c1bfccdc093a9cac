/*
 * Keeps one shared composable lambda that draws the sample card preview. JvmField exposes it as a
 * plain, reassignable field.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.pushToCard

import androidx.compose.runtime.Composable

@Suppress("ObjectPropertyName", "UnusedReceiverParameter")
internal object ComposableSingletonsCardPreviewViewKt {
    @JvmField
    @Suppress("TopLevelPropertyNaming")
    var lambda_1: @Composable () -> Unit = {
        CardPreviewViewLambda_1()
    }
}
