/*
 * Clears the current account choice by passing null to the shared selection callback whenever
 * invoked.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.recipient.account

import com.calvovio.readyremit.sdk.internal.api.data.RecipientAccount

private class ClearAccountSelectionAction(
    private val onSelectAccount: (RecipientAccount?) -> Unit
) : Function0<Unit> {

    override fun invoke() {
        onSelectAccount.invoke(null)
    }
}
