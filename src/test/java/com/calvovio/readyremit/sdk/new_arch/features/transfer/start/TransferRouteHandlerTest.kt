/*
 * Checks which navigation action TransferRouteHandler.handle picks for a Model built from fixed
 * recipient fields, a recipient, an account, transfer fields and flags. Every test builds its
 * Model through model(), whose defaults describe a complete recipient with a matching MEX bank
 * account, empty transfer fields and AFT off. A test therefore changes only the input of the check
 * it targets. route() runs handle and keeps only the action id, and its flag switches the origin
 * between start transfer and choose recipient, which shows in each expected id's prefix.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.start

import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.internal.api.data.InputField
import com.calvovio.readyremit.sdk.internal.api.data.OutputField
import com.calvovio.readyremit.sdk.internal.api.data.Quote
import com.calvovio.readyremit.sdk.internal.api.data.Recipient
import com.calvovio.readyremit.sdk.internal.api.data.RecipientAccount
import com.calvovio.readyremit.sdk.internal.api.data.RecipientAccountFields
import com.calvovio.readyremit.sdk.internal.api.data.TransferFields
import com.calvovio.readyremit.sdk.kyc.KycStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The order of TransferRouteHandler's checks (recipient, its fields, its account, the method's own
 * screen, AFT, required transfer fields, review), each from start transfer and from choose recipient.
 */
@RunWith(RobolectricTestRunner::class)
class TransferRouteHandlerTest {

    private val firstName = InputField.Text(fieldId = "FIRST_NAME", isRequired = true, visibility = InputField.Visibility.SHOW_AND_REQUIRED)
    private val phone = InputField.Phone(fieldId = "PHONE_NUMBER", isRequired = true, visibility = InputField.Visibility.SHOW_AND_REQUIRED)
    /**
     * Optional but shown: the missing-fields test still expects it, so SHOW_AND_OPTIONAL fields
     * count as ones to complete.
     */
    private val nickname = InputField.Text(fieldId = "NICKNAME", visibility = InputField.Visibility.SHOW_AND_OPTIONAL)
    /**
     * Hidden: recipients here never carry it, yet it is never expected among the missing fields.
     */
    private val middleName = InputField.Text(fieldId = "MIDDLE_NAME", visibility = InputField.Visibility.HIDE_AND_OPTIONAL)
    private val recipientFields = RecipientAccountFields(
        listOf(RecipientAccountFields.FieldSet("PERSONAL_INFORMATION", "Personal", listOf(firstName, phone, nickname, middleName)))
    )
    /**
     * PHONE_NUMBER and NICKNAME are listed without a value, and the tests still treat this
     * recipient as complete.
     */
    private val completeRecipient = Recipient(
        recipientId = "r-1",
        fields = listOf(OutputField.Text("FIRST_NAME", value = "Ana"), OutputField.Text("PHONE_NUMBER"), OutputField.Text("NICKNAME"))
    )
    /**
     * Matches the default BANK_ACCOUNT method and the MXN/MEX corridor of quote(), with a
     * non-empty id; the account test varies each of these.
     */
    private val bankAccount = RecipientAccount("MXN", "MEX", "BANK_ACCOUNT", "a-1")
    private val purpose = InputField.Dropdown(fieldId = "REMITTANCE_PURPOSE", isRequired = true, visibility = InputField.Visibility.SHOW_AND_REQUIRED)
    /**
     * Used only inside a CASH_PICKUP_FIELDS set, where it marks a corridor with pickup locations.
     */
    private val payer = InputField.Dropdown(fieldId = "PAYER", isRequired = true, visibility = InputField.Visibility.SHOW_AND_REQUIRED)

    /**
     * Every quote goes to MEX, so only the method changes what an account has to match.
     */
    private fun quote(method: String) = Quote.mock().copy(transferMethod = method, destinationCountryISO3Code = "MEX")

    /**
     * The id doubles as the set's title; the cash pickup test tells sets apart by id
     * (CASH_PICKUP_FIELDS against TRANSFER_FIELDS).
     */
    private fun fieldSet(id: String, vararg fields: InputField) = TransferFields.FieldSet(id, id, fields.toList())

    /**
     * The arguments follow Model's constructor order; the KYC status is fixed at PASSED for every
     * test.
     */
    private fun model(
        method: String = "BANK_ACCOUNT",
        recipient: Recipient? = completeRecipient,
        account: RecipientAccount? = bankAccount,
        transferFields: TransferFields? = TransferFields(emptyList()),
        aftEnabled: Boolean = false,
        isNewUser: Boolean = false,
        isNewRecipient: Boolean = false,
    ) = TransferRouteHandler.Model(
        method, quote(method), recipientFields, recipient, account, transferFields, aftEnabled,
        KycStatus.PASSED, isNewUser, isNewRecipient
    )

    private fun route(model: TransferRouteHandler.Model, fromChooseRecipient: Boolean = false) =
        TransferRouteHandler.handle(model, fromChooseRecipient).route

    @Test
    fun withoutARecipientANewUserOrNewRecipientCreatesOneAndOthersChooseOne() {
        // Without a recipient, a new user or a new recipient goes straight to creating one; anyone
        // else goes to the list first.
        assertEquals(R.id.action_startTransferFragmentAdapter_to_recipientDetailsScreen, route(model(recipient = null, isNewUser = true)))
        assertEquals(R.id.action_startTransferFragmentAdapter_to_recipientDetailsScreen, route(model(recipient = null, isNewRecipient = true)))
        assertEquals(R.id.action_startTransferFragmentAdapter_to_chooseRecipientFragmentAdapter, route(model(recipient = null)))
        // From choose recipient, a missing recipient leads to recipient details even with both
        // flags off.
        assertEquals(R.id.action_chooseRecipientFragmentAdapter_to_recipientDetailsScreen, route(model(recipient = null), true))
    }

    @Test
    fun aRecipientLackingShownFieldsCompletesThemFirst() {
        // Only FIRST_NAME is present, so the shown PHONE_NUMBER and NICKNAME are the missing ones.
        val recipient = Recipient(recipientId = "r-2", fields = listOf(OutputField.Text("FIRST_NAME", value = "Ana")))

        // The account is null as well, yet the missing fields win: the recipient check runs before
        // the account check.
        val flow = TransferRouteHandler.handle(model(recipient = recipient, account = null))

        assertEquals(R.id.action_startTransferFragmentAdapter_to_recipientMissingFieldsFragment, flow.route)
        // The order follows the field set: FIRST_NAME is present and MIDDLE_NAME is hidden, which
        // leaves PHONE_NUMBER, NICKNAME.
        assertEquals(listOf("PHONE_NUMBER", "NICKNAME"), (flow as RecipientMissingFieldsFlow).missingFields.map { it.fieldId })
        assertEquals(
            R.id.action_chooseRecipientFragmentAdapter_to_recipientMissingFieldsFragment,
            route(model(recipient = recipient), true)
        )
    }

    @Test
    fun anAccountMethodWithoutAnAccountOfTheCorridorChoosesOne() {
        // Each account below differs from the quote's MXN, MEX, BANK_ACCOUNT in at least one part,
        // or has an empty id. Each one must send the user to choose an account.
        val otherCorridor = RecipientAccount("GTQ", "GTM", "PUSH_TO_CARD", "a-2")
        val withoutId = RecipientAccount("MXN", "MEX", "BANK_ACCOUNT", "")
        val otherCountry = RecipientAccount("GTQ", "GTM", "BANK_ACCOUNT", "a-3")
        val otherMethod = RecipientAccount("MXN", "MEX", "PUSH_TO_CARD", "a-4")

        assertEquals(R.id.action_startTransferFragmentAdapter_to_chooseRecipientAccountFragmentAdapter, route(model(account = null)))
        assertEquals(R.id.action_startTransferFragmentAdapter_to_chooseRecipientAccountFragmentAdapter, route(model(account = otherCorridor)))
        assertEquals(R.id.action_startTransferFragmentAdapter_to_chooseRecipientAccountFragmentAdapter, route(model(account = withoutId)))
        assertEquals(R.id.action_startTransferFragmentAdapter_to_chooseRecipientAccountFragmentAdapter, route(model(account = otherCountry)))
        assertEquals(R.id.action_startTransferFragmentAdapter_to_chooseRecipientAccountFragmentAdapter, route(model(account = otherMethod)))
        assertEquals(R.id.action_chooseRecipientFragmentAdapter_to_chooseRecipientAccount, route(model(account = null), true))
    }

    @Test
    fun cashPickupNeedsNoAccountAndPicksALocationOnlyWhenTheCorridorHasLocationFields() {
        // Payer in CASH_PICKUP_FIELDS is what selects the location step; purpose sits in the
        // ordinary TRANSFER_FIELDS set.
        val withLocation = TransferFields(listOf(fieldSet("CASH_PICKUP_FIELDS", payer), fieldSet("TRANSFER_FIELDS", purpose)))

        // Cash pickup with a null account still moves on, so this method needs no account.
        assertEquals(R.id.action_startTransferFragmentAdapter_to_recipientCashDetailsScreen,
            route(model(method = "CASH_PICKUP", account = null, transferFields = withLocation)))
        assertEquals(R.id.action_chooseRecipientFragmentAdapter_to_recipientCashDetailsScreen,
            route(model(method = "CASH_PICKUP", account = null, transferFields = withLocation), true))
        // With only TRANSFER_FIELDS there is no location to pick, so the route leads to the pay
        // anywhere notice.
        assertEquals(R.id.action_startTransferFragmentAdapter_to_payAnywhereNoticeFragmentScreen,
            route(model(method = "CASH_PICKUP", account = null, transferFields = TransferFields(listOf(fieldSet("TRANSFER_FIELDS", purpose))))))
        // Null transfer fields count as having no location fields.
        assertEquals(R.id.action_chooseRecipientFragmentAdapter_to_payAnywhereFragmentAdapter,
            route(model(method = "CASH_PICKUP", account = null, transferFields = null), true))
    }

    @Test
    fun aMatchingAccountGoesToAftCardsThenToRequiredTransferFieldsThenToReview() {
        val required = TransferFields(listOf(fieldSet("TRANSFER_FIELDS", purpose)))
        // An optional hidden field asks for nothing, so this set leads to review like an empty
        // one.
        val hidden = TransferFields(listOf(fieldSet("TRANSFER_FIELDS", InputField.Text(fieldId = "NOTE", visibility = InputField.Visibility.HIDE_AND_OPTIONAL))))

        // AFT on reaches the sender card screen even though a required purpose is present, so the
        // card step comes before additional information.
        assertEquals(R.id.action_startTransferFragmentAdapter_to_senderCardFragmentAdapter, route(model(transferFields = required, aftEnabled = true)))
        assertEquals(R.id.action_chooseRecipientFragmentAdapter_to_senderCardFragmentAdapter, route(model(aftEnabled = true), true))
        assertEquals(R.id.action_startTransferFragmentAdapter_to_additionalInformation, route(model(transferFields = required)))
        assertEquals(R.id.action_chooseRecipientFragmentAdapter_to_additionalInformation, route(model(transferFields = required), true))
        // Additional information is skipped only when no field is required and shown.
        assertEquals(R.id.action_startTransferFragmentAdapter_to_RecipientReviewFragmentScreen, route(model(transferFields = hidden)))
        assertEquals(R.id.action_chooseRecipientFragmentAdapter_to_RecipientReviewFragmentScreen, route(model(transferFields = null), true))
    }
}
