package com.calvovio.readyremit.sdk.new_arch.features.transfer.start

import androidx.compose.runtime.internal.StabilityInferred
import com.calvovio.readyremit.sdk.internal.ReadyRemitViewModel
import com.calvovio.readyremit.sdk.internal.api.data.InputField
import com.calvovio.readyremit.sdk.internal.api.data.Quote
import com.calvovio.readyremit.sdk.internal.api.data.Recipient
import com.calvovio.readyremit.sdk.internal.api.data.RecipientAccount
import com.calvovio.readyremit.sdk.internal.api.data.RecipientAccountFields
import com.calvovio.readyremit.sdk.internal.api.data.TransferFields
import com.calvovio.readyremit.sdk.kyc.KycStatus
import com.calvovio.readyremit.sdk.new_arch.data.model.dto.SenderDetails

@StabilityInferred(parameters = 1)
internal object TransferRouteHandler {

    /**
     * User's transfer details; which recipient, which transfer type, which account, etc. This is
     * what we use to determine the current step of the transfer process.
     *
     * @param method the transfer method the user selected.
     * @param quote the current quote.
     * @param recipientCreationFields the fields used to create a recipient.
     * @param recipient the recipient the user selected
     * @param account the account the user selected
     * @param transferFields the transfer fields, or null if not loaded yet.
     * @param aftEnabled true if the sender has AFT enabled
     * @param kycStatus current status of the sender's KYC.
     * @param isNewUser true if the sender has no recipients
     * @param isNewRecipient true if the recipient is new
     */
    data class Model(
        val method: String,
        val quote: Quote,
        val recipientCreationFields: RecipientAccountFields,
        val recipient: Recipient?,
        val account: RecipientAccount?,
        val transferFields: TransferFields?,
        val aftEnabled: Boolean,
        val kycStatus: KycStatus,
        val isNewUser: Boolean,
        val isNewRecipient: Boolean,
    ) {
        val requiresAdditionalFields: Boolean
            get() = checkNeedsAdditionalInformation(transferFields)

        /**
         * True when no dropdown in any field set is required; unloaded fields also count as PANY.
         */
        fun isPANY(): Boolean {
            // If transfer fields have not been loaded yet, treat as PANY.
            val fields = transferFields?.fieldSets?.flatMap { it.fields }
                ?: return true

            val pickers = fields.filterIsInstance<InputField.Dropdown>()

            // PANY is true if there are no pickers which are required
            return !pickers.any { it.isRequired }
        }

        val accountMatchesCorridor: Boolean
            get() {
                val accountId = account?.recipientAccountId
                // An account with a null or empty id never matches, even if its method or country
                // would.
                if (accountId.isNullOrEmpty()) {
                    return false
                }

                // Both the method and the destination country must match.
                return account?.transferMethod == method &&
                    account?.dstCountryIso3Code == quote.destinationCountryISO3Code
            }

        val isCashPickup: Boolean
            get() = quote.transferMethod == "CASH_PICKUP"

        val isBankTransfer: Boolean
            get() = quote.transferMethod == "BANK_ACCOUNT"

        val isPushToCard: Boolean
            get() = quote.transferMethod == "PUSH_TO_CARD"
    }

    fun checkNeedsAdditionalInformation(fields: TransferFields?): Boolean {
        // Transfer fields have not been loaded yet; assume nothing more is needed.
        if (fields == null) return false

        // A null required field set or an empty field list both mean nothing more is needed.
        return fields.requiredFieldSet?.fieldsToShow?.isNotEmpty() == true
    }

    /**
     * Throws NullPointerException if transfer type, quote, recipient fields or the new-recipient
     * flag has not been set in the shared state.
     */
    fun modelFromSharedState(state: ReadyRemitViewModel): Model {
        val senderDetails: SenderDetails? = state.senderDetails.value
        return Model(
            method = state.transferType.value!!,
            quote = state.quote.value!!,
            recipient = state.recipient.value,
            account = state.recipientAccount.value,
            recipientCreationFields = state.recipientFields.value!!,
            transferFields = state.transferFields.value,
            aftEnabled = senderDetails?.isAFT() ?: false,
            kycStatus = KycStatus.find(senderDetails?.kycStatus),
            isNewUser = state.allRecipients.value.isNullOrEmpty(),
            isNewRecipient = state.isNewRecipient.value!!,
        )
    }

    fun handle(
        model: Model,
        isFromChooseRecipient: Boolean = false,
    ): Flow {
        val missingFields = getMissingFields(model.recipient, model.recipientCreationFields)

        return getFlow(model, missingFields, isFromChooseRecipient)
    }

    /**
     * Returns fields that are required or shown-optional and absent from the recipient by id.
     * Example: A required, B shown-optional, C hidden; recipient has A, so the result is [B]. A
     * null recipient yields every such field.
     */
    private fun getMissingFields(
        recipient: Recipient?,
        fields: RecipientAccountFields,
    ): List<InputField> {
        return fields.fieldSets
            .flatMap { it.fields }
            .filter {
                it.isRequired || it.visibility == InputField.Visibility.SHOW_AND_OPTIONAL
            }
            .filterNot { field ->
                recipient?.fields?.any { it.id == field.fieldId } ?: false
            }
    }

    /**
     * Checks run in a fixed order and the first match wins, so earlier steps take precedence;
     * moving a step changes which screen the user sees when several conditions hold at once.
     */
    private fun getFlow(
        model: Model,
        missingFields: List<InputField>,
        isFromChooseRecipient: Boolean,
    ): Flow {
        // 1. New Recipient
        if (model.recipient == null) {
            // Coming from the choose-recipient screen overrides the new-user and new-recipient
            // checks.
            return if (isFromChooseRecipient) {
                NewRecipientFlowFromChooseRecipient()
            } else {
                if (model.isNewUser || model.isNewRecipient) {
                    NewRecipientFlow()
                } else {
                    RecipientFlow()
                }
            }
        }

        // 2. Recipient Missing Fields
        if (missingFields.isNotEmpty()) {
            return if (isFromChooseRecipient) {
                RecipientMissingFieldsFlowFromChooseRecipient(missingFields)
            } else {
                RecipientMissingFieldsFlow(missingFields)
            }
        }

        // 3. Recipient Account Selection
        if (model.method != "CASH_PICKUP" &&
            (model.account == null || !model.accountMatchesCorridor)
        ) {
            return if (isFromChooseRecipient) {
                RecipientAccountFlowFromChooseRecipient()
            } else {
                RecipientAccountFlow()
            }
        }

        // 4. Account Missing Fields
        when (model.method) {
            "BANK_ACCOUNT" -> {
                if (!model.accountMatchesCorridor) {
                    return BankFlow()
                }
            }
            "PUSH_TO_CARD" -> {
                if (!model.accountMatchesCorridor) {
                    return CardFlow()
                }
            }
            "CASH_PICKUP" -> {
                // A missing CASH_PICKUP_FIELDS set, including when transfer fields are not loaded,
                // routes straight to PANY review.
                val cashPickupFieldSet =
                    model.transferFields?.fieldSets?.find { it.fieldSetId == "CASH_PICKUP_FIELDS" }
                if (cashPickupFieldSet == null) {
                    return if (isFromChooseRecipient) {
                        ReviewFlowPANYFomChooseRecipient()
                    } else {
                        ReviewFlowPANYFomStartTransfer()
                    }
                }
                // Every cash pickup transfer returns from this branch, so the AFT,
                // additional-information and review steps below are reached only by other methods.
                return if (isFromChooseRecipient) {
                    CashFlowFromChooseRecipient()
                } else {
                    CashFlow()
                }
            }
        }

        // 5. AFT
        if (model.aftEnabled) {
            return if (isFromChooseRecipient) {
                AftFlowFromChooseRecipient()
            } else {
                AftFlow()
            }
        }

        // 6. Additional Information
        if (model.requiresAdditionalFields) {
            return if (isFromChooseRecipient) {
                AdditionalInformationFlowFromChooseRecipient()
            } else {
                AdditionalInformation()
            }
        }

        // 7. Review
        if (isFromChooseRecipient) {
            if (model.method == "CASH_PICKUP") {
                val cashPickupFieldSet =
                    model.transferFields?.fieldSets?.find { it.fieldSetId == "CASH_PICKUP_FIELDS" }
                if (cashPickupFieldSet == null) {
                    // No cash pickup field set: PANY review
                    return ReviewFlowPANYFomChooseRecipient()
                }
            }
            return ReviewFlowFromChooseRecipient()
        } else {
            if (model.method == "CASH_PICKUP") {
                val cashPickupFieldSet =
                    model.transferFields?.fieldSets?.find { it.fieldSetId == "CASH_PICKUP_FIELDS" }
                if (cashPickupFieldSet == null) {
                    // No cash pickup field set: PANY review
                    return ReviewFlowPANYFomStartTransfer()
                }
            }
            return ReviewFlow()
        }
    }
}
