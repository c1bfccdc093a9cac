/*
 * Holds one composable lambda that renders ReceiptScreen with a fully built ReceiptViewState. The
 * state's quote, recipient and transfer come from Quote.mock(), Recipient.mock() and
 * GetTransfer.mock(), each converted with toBo. The recipient is forced to a person and the
 * transfer is expanded with its own customer details, while location is empty and senderAccount is
 * null.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.receipt

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

import com.calvovio.readyremit.sdk.core.domain.model.CustomerDetailsBo
import com.calvovio.readyremit.sdk.core.domain.model.RecipientType
import com.calvovio.readyremit.sdk.internal.api.data.GetTransfer
import com.calvovio.readyremit.sdk.internal.api.data.Quote
import com.calvovio.readyremit.sdk.internal.api.data.Recipient
import com.calvovio.readyremit.sdk.internal.api.data.toBo

internal object `ComposableSingletons$ReceiptViewKt` {
    internal val `lambda-1`: @Composable () -> Unit =
        composableLambdaInstance(-81120286, false, @Composable {
            val quote = Quote.mock().toBo()
            val recipientBo = Recipient.mock()
                .toBo()
                .copy(type = RecipientType.PERSON)
            val fields = emptyList<Nothing>()
            val transfer = GetTransfer.mock()
                .toBo()
                .copy(
                    customerDetails = CustomerDetailsBo("Customer1", "", "", "", "", "", "", "123456789", "www.customer1.com"),
                    isExpanded = true
                )

            val state = ReceiptViewState(
                isLoading = false,
                quote = quote,
                recipient = recipientBo,
                location = fields,
                senderAccount = null,
                transfer = transfer
            )
            // Every callback is a no-op, so interactions with this rendering change no state; the
            // last one takes three arguments and ignores them.
            ReceiptScreen(state, {}, {}, {}, { _, _, _ -> })
        }) as @Composable () -> Unit
}
