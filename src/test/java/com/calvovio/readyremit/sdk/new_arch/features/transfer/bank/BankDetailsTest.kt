/*
 * Drives an SDK transfer from Home through start transfer, the recipient list and the account
 * chooser into the recipient's bank details form, against a backend started fresh before each test
 * and stopped after it. The test finds a bank by typing into the searchable dropdown's search
 * field and waiting for the filtered options. It then checks that a CLABE one digit short shows
 * the form's error and leaves the recipient without accounts. Finally it enters a full CLABE and
 * reads back the account the backend stored for the recipient.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.bank

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.testing.SdkHost
import com.calvovio.readyremit.sdk.testing.SdkHost.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A recipient's new bank account inside a transfer: the bank found through the searchable dropdown
 * (its options searched on the stand-in), an invalid account number refused by the form, the
 * account POSTed to the recipient, the flow going on.
 */
@RunWith(RobolectricTestRunner::class)
class BankDetailsTest {

    @Before
    fun setUp() {
        // Each test starts its own backend, and tearDown stops it, so the recipients and accounts
        // added here do not carry over between tests.
        SdkHost.startBackend()
        // Policies are accepted on the backend before any SDK screen is opened.
        SdkHost.backend("POST", "accept-policies")
    }

    @After
    fun tearDown() = SdkHost.stopBackend()

    @Test
    fun aBankFoundBySearchAndItsAccountNumberMakeTheRecipientsNewAccount() {
        val recipientId = SdkHost.addRecipient("Ana", "Lopez")
        val activity = SdkHost.remitFrom()
        SdkHost.waitForDestination(activity, R.id.Home)
        SdkHost.click(activity, activity.getString(R.string.rrm_home_screen_start_transaction_title))
        SdkHost.waitForDestination(activity, R.id.startTransferFragmentAdapter)
        SdkHost.idleFor(1000)
        SdkHost.chooseCountry(activity, "Mexico")
        SdkHost.waitForQuote(activity)
        SdkHost.idleFor(500)
        SdkHost.click(activity, activity.getString(R.string.rrm_continue_button))
        SdkHost.waitForDestination(activity, R.id.chooseRecipientFragmentAdapter)
        SdkHost.waitUntil("the recipients") { "Ana Lopez" in texts(activity) }
        SdkHost.click(activity, "Ana Lopez")
        SdkHost.waitForDestination(activity, R.id.ChooseRecipientAccountFragmentAdapter)
        // The button's label is built from the bank transfer label in lower case, so the text
        // clicked follows both string resources.
        SdkHost.click(activity, activity.getString(R.string.rrm_add_a_new_delivery_method, activity.getString(R.string.rrm_bank_transfer).lowercase()))
        SdkHost.waitForDestination(activity, R.id.recipientBankDetailsScreen)

        SdkHost.waitUntil("the bank field") { "Bank" in texts(activity) }
        SdkHost.clickAfter(activity, "Bank")
        SdkHost.waitUntil("the banks") { "BBVA México" in texts(activity) }
        // The search input is found by its test tag, but its SetText action may sit on a
        // descendant, so the chain of first children is walked until a node that has SetText.
        val search = SdkHost.nodes(activity).first { it.config.getOrNull(SemanticsProperties.TestTag) == "SEARCH_INPUT" }
        generateSequence(search) { it.children.firstOrNull() }.first { SemanticsActions.SetText in it.config }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("banor"))
        // Both conditions are needed: "Banorte" alone would also match the unfiltered list, so
        // BBVA México must disappear to show that the search ran.
        SdkHost.waitUntil("the stand-in's search") { "BBVA México" !in texts(activity) && "Banorte" in texts(activity) }
        SdkHost.click(activity, "Banorte")
        // A CLABE one digit short shows its error and is not sent.
        SdkHost.typeAfter(activity, "CLABE", "01234567890123456")
        SdkHost.click(activity, activity.getString(R.string.rrm_continue))
        val error = activity.getString(R.string.rrm_error_invalid_dynamic_field, "CLABE")
        SdkHost.waitUntil("the CLABE's error") { error in texts(activity) }
        // No account on the recipient shows that the refused CLABE never reached the backend.
        assertEquals(emptyList<Any>(), SdkHost.accountsOf(recipientId))
        SdkHost.typeAfter(activity, "CLABE", "012345678901234567")
        SdkHost.click(activity, activity.getString(R.string.rrm_continue))

        // The corridor asks for the transfer's purpose next.
        SdkHost.waitForDestination(activity, R.id.additionalInformation)
        // The stored account's fields, a list of id and value maps, become an id-to-value map;
        // single() fails if the continue step created more than one account.
        val fields = (SdkHost.accountsOf(recipientId).single()["fields"] as List<*>).map { it as Map<*, *> }.associate { it["id"] to it["value"] }
        // The stored bank value is the option's id, BANORTE, not its label Banorte.
        assertEquals("BANORTE", fields["BANK"])
        assertEquals("012345678901234567", fields["BANK_ACCOUNT_NUMBER"])
    }
}
