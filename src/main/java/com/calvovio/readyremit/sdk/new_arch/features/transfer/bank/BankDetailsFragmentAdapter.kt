/*
 * Hosts a Compose bank-details screen and wires its callbacks to a per-fragment view model and an
 * activity-scoped shared view model. On creation it seeds the local view model from the shared
 * account, recipient, countries and quote, then renders BankDetailsAdapter. Submitting either goes
 * straight on when an existing account has no entered values, or asks the view model to upsert the
 * account. goToNextScreen copies the upserted account and updated recipient into shared state
 * before choosing the next destination.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.bank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.internal.ReadyRemitViewModel
import com.calvovio.readyremit.sdk.internal.api.analitycs.MixpanelEvents
import com.calvovio.readyremit.sdk.internal.api.data.InputField
import com.calvovio.readyremit.sdk.new_arch.features.transfer.start.TransferRouteHandler
import com.calvovio.readyremit.sdk.ui.base.ComposeToFragmentAdapter
import com.calvovio.readyremit.sdk.utils.MixpanelManager

class BankDetailsFragmentAdapter : ComposeToFragmentAdapter() {
    private val sharedViewModel by activityViewModels<ReadyRemitViewModel>()
    internal val vm by viewModels<BankDetailsViewModel>()

    internal fun onBack() {
        MixpanelManager.trackEvent(MixpanelEvents.RECIPIENT_BANK_BACK_TAPPED.value)
        // Clearing the shared account means the next initialize on this screen receives null
        // instead of the account chosen here.
        sharedViewModel.recipientAccount.value = null
        val navController = findNavController()
        navController.popBackStack()
    }

    internal fun onSubmit() {
        MixpanelManager.trackEvent(MixpanelEvents.RECIPIENT_BANK_CONTINUE_TAPPED.value)

        if(shouldEnableWithNoChanges(vm.state.value)) {
            // Passing true leaves the shared account and recipient as they are, since nothing was
            // edited.
            goToNextScreen(true)
        } else {
            vm.upsertRecipientAccount()
        }
    }

    private fun goToNextScreen(skipSavingNewRecipientAccount: Boolean = false) {
        if(!skipSavingNewRecipientAccount) {
            sharedViewModel.recipientAccount.value = vm.state.value.upsertedAccount
            sharedViewModel.recipient.value =
                vm.updateLocalRecipient(vm.state.value.upsertedAccount)
        }

        // The AFT check comes first, so an AFT sender goes to the card screen even when additional
        // information is needed.
        if (sharedViewModel.senderDetails.value?.isAFT() == true) {
            findNavController().navigate(R.id.action_recipientBankDetailsScreen_to_senderCardFragmentAdapter)
        } else if (
            TransferRouteHandler.checkNeedsAdditionalInformation(sharedViewModel.transferFields.value)
        ) {
            findNavController().navigate(R.id.action_RecipientDetailsFragment_to_additionalInformation)
        } else {
            findNavController().navigate(R.id.action_RecipientDetailsFragment_to_TransferReviewFragmentScreen)
        }
    }

    private fun initialize() {
        MixpanelManager.trackEvent(MixpanelEvents.RECIPIENT_BANK_VIEWED.value)
        vm.initialize(
            sharedViewModel.recipientAccount.value,
            sharedViewModel.recipient.value,
            sharedViewModel.countries,
            sharedViewModel.quote.value,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This runs on every view creation, so returning through the back stack re-seeds the view
        // model from the current shared values.
        initialize()
        return ComposeView(requireContext()).apply {
            setContent {
                BankDetailsAdapter(
                    ::onBack,
                    { f, v -> vm.onFieldChange(f, v) },
                    { inputField, search -> vm.handleSearch(inputField as InputField.Dropdown, search) },
                    ::onSubmit,
                    { goToNextScreen() },
                    vm::setEditionMode,
                    vm
                )
            }
        }
    }

    companion object {
        /**
         * With an account and field values "" and "", this returns true; one non-empty value or a
         * null account makes it false; an empty field list with an account also gives true.
         */
        fun shouldEnableWithNoChanges(state: BankDetailsViewState): Boolean =
            state.account != null && state.fields.all {
                it.value.isEmpty()
            }
    }
}
