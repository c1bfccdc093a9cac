/*
 * Provides one shared callback that takes a quote, a recipient, an optional account, optional
 * output fields and a country code, and ignores all of them.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.review

import com.calvovio.readyremit.sdk.internal.api.data.OutputField
import com.calvovio.readyremit.sdk.internal.api.data.Quote
import com.calvovio.readyremit.sdk.internal.api.data.Recipient
import com.calvovio.readyremit.sdk.internal.api.data.RecipientAccount

internal object PreviewVisaEmptyQuoteCallback :
    (Quote, Recipient, RecipientAccount?, List<OutputField>?, String) -> Unit {
    /**
     * Returns without reading any argument, so a preview can pass it anywhere a quote handler is
     * required.
     */
    override fun invoke(
        quote: Quote,
        recipient: Recipient,
        account: RecipientAccount?,
        outputFields: List<OutputField>?,
        countryCode: String,
    ) {
        // No-op for preview
    }
}
