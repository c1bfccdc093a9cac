/*
 * Supplies the ViewModel factory for a fragment whose ViewModels are stored in a lazily resolved,
 * possibly different, store owner.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.recipient.account

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

private class ChooseRecipientAccountFragmentAdapterViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy owner here, not at construction, defers resolving it until invoke runs.
        val owner = ownerDelegate.value
        // Prefer the owner's factory, fall back to the fragment's own default factory
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
