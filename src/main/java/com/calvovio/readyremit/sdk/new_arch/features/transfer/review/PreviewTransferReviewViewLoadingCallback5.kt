/*
 * Provides a stateless singleton that matches a five-argument function type and discards every
 * argument, so code expecting this callback can receive one with no side effects; being a private
 * top-level object, it is visible only inside this file.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.review

import com.calvovio.readyremit.sdk.internal.api.data.OutputField
import com.calvovio.readyremit.sdk.internal.api.data.Quote
import com.calvovio.readyremit.sdk.internal.api.data.Recipient
import com.calvovio.readyremit.sdk.internal.api.data.RecipientAccount

/**
 * No-op transfer creation callback for the PreviewTransferReviewViewLoading preview.
 */
private object PreviewTransferReviewViewLoadingCallback5 : (
        Quote,
        Recipient,
        RecipientAccount?,
        List<OutputField>?,
        String,
) -> Unit {

    /**
     * Ignores every argument, including the nullable account, the nullable output field list and
     * the key string, and returns Unit whatever is passed, null or not.
     */
    override fun invoke(
        quote: Quote,
        recipient: Recipient,
        recipientAccount: RecipientAccount?,
        outputFields: List<OutputField>?,
        transferCreationIdempotencyKey: String,
    ) {
    }
}
