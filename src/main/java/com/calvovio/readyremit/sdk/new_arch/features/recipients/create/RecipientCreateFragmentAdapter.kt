/*
 * Hosts a Compose recipient create-or-edit screen inside a Fragment, connecting UI callbacks to a
 * screen-scoped view model and activity-scoped shared state. When the view is created, it logs a
 * view event and seeds the screen view model from the shared recipient fields, countries, quote
 * and recipient. Submitting logs an event and asks the view model to upsert the recipient. When
 * the composable reports a state change, the upserted recipient and whether it was created are
 * written back to shared state before navigating on.
 */
package com.calvovio.readyremit.sdk.new_arch.features.recipients.create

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
import com.calvovio.readyremit.sdk.ui.base.ComposeToFragmentAdapter
import com.calvovio.readyremit.sdk.utils.MixpanelManager

internal class RecipientCreateFragmentAdapter : ComposeToFragmentAdapter() {

    /**
     * Activity-scoped, so values set here are read by the other fragments in the flow.
     */
    private val sharedViewModel by activityViewModels<ReadyRemitViewModel>()
    /**
     * Fragment-scoped, so it is discarded when this screen leaves the back stack.
     */
    private val vm: RecipientCreateViewModel by viewModels()

    // Destination after the recipient is saved, chosen from the transfer type and required cash pickup fields
    private val nextScreen by lazy {
        if (sharedViewModel.transferType.value == "BANK_ACCOUNT")
            NextScreen(R.id.action_recipientDetails_to_recipientBankDetails)
        else if (sharedViewModel.transferFields.value?.fieldSets?.firstOrNull { it.fieldSetId == "CASH_PICKUP_FIELDS" }?.fields?.any { it.isRequired } == true)
            NextScreen(R.id.action_recipientDetails_to_recipientLocationDetails)
        else if (sharedViewModel.transferType.value == "PUSH_TO_CARD")
            NextScreen(R.id.action_recipientDetailsScreen_to_pushToCard)
        else if (sharedViewModel.transferType.value == "CASH_PICKUP")
            NextScreen(R.id.action_recipientDetailsScreen_to_payAnywhereNoticeFragmentScreen)
        else
            NextScreen(R.id.action_recipientDetailsScreen_to_TransferReviewFragmentScreen)
    }

    private fun initialize() {
        MixpanelManager.trackEvent(MixpanelEvents.RECIPIENT_VIEWED.value)
        vm.initialize(
            recipientFieldSets = sharedViewModel.recipientFields.value,
            countries = sharedViewModel.countries,
            quote = sharedViewModel.quote.value,
            recipient = sharedViewModel.recipient.value
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs on every view creation, including returning from the back stack, so the view model
        // is re-seeded and the view event is logged again.
        initialize()
        return ComposeView(requireContext()).apply {
            setContent {
                RecipientCreateAdapter(
                    onBack = ::onBack,
                    onFieldChange = { f, v -> vm.onFieldChange(f, v) },
                    onSubmit = ::onSubmit,
                    onStateChange = ::goToNextScreen,
                    vm = vm
                )
            }
        }
    }

    private fun onBack() {
        MixpanelManager.trackEvent(MixpanelEvents.RECIPIENT_BACK_TAPPED.value)
        findNavController().popBackStack()
    }

    private fun onSubmit() {
        MixpanelManager.trackEvent(MixpanelEvents.RECIPIENT_CONTINUE_TAPPED.value)
        vm.upsertRecipient()
    }

    private fun goToNextScreen() {
        // Must come before the push-to-card branch, which changes this same recipient object.
        sharedViewModel.recipient.value = vm.state.value.upsertedRecipient
        sharedViewModel.isNewRecipient.value =
            vm.state.value.recipientDataAction == RecipientDataAction.CREATE

        if (
            sharedViewModel.transferType.value == "PUSH_TO_CARD" &&
            vm.state.value.recipientDataAction == RecipientDataAction.UPDATE
        ) {
            // With no shared account, the recipient's account list is left unchanged.
            if (sharedViewModel.recipientAccount.value != null) {
                sharedViewModel.recipient.value?.recipientAccounts =
                    listOf(sharedViewModel.recipientAccount.value!!)
            }

            findNavController().navigate(R.id.action_recipientDetailsScreen_to_chooseRecipientAccount)
        } else {
            findNavController().navigate(nextScreen.navigationResId)
        }
    }
}
