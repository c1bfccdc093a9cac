/*
 * Wraps a back-navigation callback in a function object that just calls it.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.review

internal class TransferReviewBackAction(private val onBack: () -> Unit) : () -> Unit {
    override fun invoke() = onBack()
}
