/*
 * Runs the recipients features of the SDK against the backend that SdkHost serves, with policies
 * accepted up front so no sheet blocks the screens. Tests reach a screen through helpers that
 * build on each other. openRecipientsList turns Home off, openAccountSheet goes from that list
 * into a profile, and openCreateForm starts a Mexico transfer for a sender without recipients.
 * Actions go through Compose semantics: visible text, test tags and SetText. Outcomes are checked
 * both on screen and by reading the backend's recipients back as maps. waitFor wraps the polls so
 * that a timeout reports the current destination and the visible texts.
 */
package com.calvovio.readyremit.sdk.new_arch.features.recipients

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.internal.ReadyRemitActivity
import com.calvovio.readyremit.sdk.new_arch.features.recipients.create.RecipientCreateViewModel
import com.calvovio.readyremit.sdk.testing.SdkHost
import com.calvovio.readyremit.sdk.testing.SdkHost.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Recipients against the backend stand-in: the list with its local search, the profile (delete an
 * account, delete the recipient, start a transfer to an account), the create form with its
 * validation and on a saved recipient, choosing a recipient and then one of its accounts inside a transfer, and the
 * recipient's missing fields.
 */
@RunWith(RobolectricTestRunner::class)
class RecipientsTest {

    @Before
    fun setUp() {
        SdkHost.startBackend()
        // The policies are accepted before any activity opens, so the policies sheet does not take
        // the first action.
        SdkHost.backend("POST", "accept-policies")
    }

    @After
    fun tearDown() {
        // A test that turned Home off must not leak the system property into later tests.
        System.clearProperty(HOME_FLAG)
        SdkHost.stopBackend()
    }

    @Test
    @Config(qualifiers = "w411dp-h2000dp")
    fun theListShowsTheStandInsRecipientsAndTheSearchNarrowsThem() {
        val all = listOf("Ana Lopez", "Bruno Diaz", "Carla Mendez")
        // Each name is split at its first space into first and last name.
        all.forEach { SdkHost.addRecipient(it.substringBefore(' '), it.substringAfter(' ')) }
        val activity = openRecipientsList()
        waitFor(activity, "the recipients") { all.all { it in texts(activity) } }

        // First or last name, in any case.
        search(activity, "EZ")
        waitFor(activity, "the search") { all.filter { it in texts(activity) } == listOf("Ana Lopez", "Carla Mendez") }
        // "bru" matches only by first name, in lower case.
        search(activity, "bru")
        waitFor(activity, "the search") { all.filter { it in texts(activity) } == listOf("Bruno Diaz") }
        search(activity, "xyz")
        // With no match, no row remains and the no-results text shows instead.
        waitFor(activity, "no results") {
            all.none { it in texts(activity) } && activity.getString(R.string.rrm_no_results_found) in texts(activity)
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h2000dp")
    fun theCreateFormPostsOnlyAValidRecipientAndTheNextListShowsIt() {
        val activity = openCreateForm()
        val submit = activity.getString(R.string.save_recipient_account)

        // A required field left empty keeps the form from being sent.
        SdkHost.typeAfter(activity, "Last name", "Lopez")
        SdkHost.typeAfter(activity, activity.getString(R.string.rrm_phone_number), "5512345678")
        // First name is still empty, so the save button reads as disabled.
        assertFalse(enabled(activity, submit))
        // A value against the field's rule shows the field's error and posts nothing.
        SdkHost.typeAfter(activity, "First name", "Ana1")
        // Taken from the current fragment while the form is shown. Its state exposes a per-field
        // error flag keyed by fieldId.
        val vm = createViewModel(activity)
        SdkHost.click(activity, submit)
        // "Ana1" breaks the first name's rule: the error is set, nothing reaches the backend, and
        // the screen stays on the form.
        waitFor(activity, "the form's error") { vm.state.value.fields.single { it.config.fieldId == "FIRST_NAME" }.hasError }
        assertTrue(recipients().isEmpty())
        assertEquals(R.id.recipientDetailsScreen, SdkHost.navController(activity).currentDestination?.id)

        SdkHost.typeAfter(activity, "First name", "Ana")
        SdkHost.click(activity, submit)
        // The valid form posts once, and the backend now holds exactly one recipient.
        waitFor(activity, "the POST") { recipients().size == 1 }
        val fields = fieldsOf(recipients().single())
        assertEquals("Ana", fields["FIRST_NAME"])
        assertEquals("Lopez", fields["LAST_NAME"])
        // The phone value is a map, and its number holds the digits as typed.
        assertEquals("5512345678", (fields["PHONE_NUMBER"] as Map<*, *>)["number"])
        // The address country is filled from the Mexico chosen in openCreateForm, not typed.
        assertEquals("MEX", fields["ADDRESS_COUNTRY"])
        waitFor(activity, "the next screen") { SdkHost.navController(activity).currentDestination?.id != R.id.recipientDetailsScreen }

        // A new activity lists the recipient, which shows the list comes from the backend rather
        // than the form's activity.
        val next = openRecipientsList()
        waitFor(next, "the new recipient") { "Ana Lopez" in texts(next) }
    }

    @Test
    @Config(qualifiers = "w411dp-h2000dp")
    fun editingASavedRecipientsLastNameKeepsItsPhone() {
        val activity = openCreateForm()
        SdkHost.typeAfter(activity, "First name", "Ana")
        SdkHost.typeAfter(activity, "Last name", "Lopez")
        SdkHost.typeAfter(activity, activity.getString(R.string.rrm_phone_number), "5512345678")
        SdkHost.click(activity, activity.getString(R.string.save_recipient_account))
        waitFor(activity, "the next screen") { SdkHost.navController(activity).currentDestination?.id != R.id.recipientDetailsScreen }

        // Back reopens the form on the saved recipient; only the last name changes.
        activity.onBackPressedDispatcher.onBackPressed()
        SdkHost.waitForDestination(activity, R.id.recipientDetailsScreen)
        // Waiting for "Lopez" in the state makes sure the new last name replaces a loaded value
        // instead of racing the load.
        waitFor(activity, "the saved recipient") { createViewModel(activity).state.value.fields.any { it.value == "Lopez" } }
        SdkHost.typeAfter(activity, "Last name", "Diaz")
        SdkHost.click(activity, activity.getString(R.string.save_recipient_account))
        // single() shows the edit updated the same recipient instead of adding a second one.
        waitFor(activity, "the PUT") { fieldsOf(recipients().single())["LAST_NAME"] == "Diaz" }
        // The phone was not touched on the second visit and survives the update.
        assertEquals("5512345678", (fieldsOf(recipients().single())["PHONE_NUMBER"] as Map<*, *>)["number"])
    }

    @Test
    fun theProfileDeletesAnAccountAndThenTheRecipientOnTheStandIn() {
        val recipientId = SdkHost.addRecipient("Ana", "Lopez")
        val accountId = SdkHost.addBankAccount(recipientId)
        val activity = openAccountSheet()

        // The account's delete asks first.
        clickTag(activity, "DeleteAccountButton")
        SdkHost.click(activity, activity.getString(R.string.rrm_delete_option_yes))
        // The backend's account list is checked first, then the profile's empty-accounts text.
        waitFor(activity, "the account's deletion") { SdkHost.accountsOf(recipientId).none { it["recipientAccountId"] == accountId } }
        waitFor(activity, "the account to leave the profile") {
            activity.getString(R.string.rrm_recipient_no_saved_accounts) in texts(activity)
        }

        // Deleting the recipient also asks, and on yes returns to the list.
        SdkHost.click(activity, activity.getString(R.string.rrm_delete))
        SdkHost.click(activity, activity.getString(R.string.rrm_delete_option_yes))
        SdkHost.waitForDestination(activity, R.id.recipients)
        waitFor(activity, "the recipient's deletion") { recipients().none { it["recipientId"] == recipientId } }
        waitFor(activity, "the recipient to leave the list") { "Ana Lopez" !in texts(activity) }
    }

    @Test
    fun startingATransferFromAProfileAccountCarriesThatAccountIntoTheTransfer() {
        val recipientId = SdkHost.addRecipient("Ana", "Lopez")
        val accountId = SdkHost.addBankAccount(recipientId)
        val activity = openAccountSheet()
        // The start-transfer button belongs to the account details sheet that openAccountSheet
        // left open.
        clickTag(activity, "StartTransferButton")

        SdkHost.waitForDestination(activity, R.id.startTransferFragmentAdapter)
        // The shared state carries the chosen recipient, the account and the BANK_ACCOUNT transfer
        // type into the transfer flow.
        val shared = SdkHost.shared(activity)
        assertEquals(recipientId, shared.recipient.value?.recipientId)
        assertEquals(accountId, shared.recipientAccount.value?.recipientAccountId)
        assertEquals("BANK_ACCOUNT", shared.transferType.value)
    }

    @Test
    fun aTransferChoosesARecipientAndThenOneOfItsAccounts() {
        val recipientId = SdkHost.addRecipient("Ana", "Lopez")
        SdkHost.addRecipient("Bruno", "Diaz")
        val accountId = SdkHost.addBankAccount(recipientId)
        // The flag property is unset here, so a sender with recipients launches on Home.
        val activity = SdkHost.remitFrom()
        SdkHost.waitForDestination(activity, R.id.Home)
        SdkHost.click(activity, activity.getString(R.string.rrm_home_screen_start_transaction_title))
        SdkHost.waitForDestination(activity, R.id.startTransferFragmentAdapter)
        chooseMexicoAndContinue(activity)

        SdkHost.waitForDestination(activity, R.id.chooseRecipientFragmentAdapter)
        waitFor(activity, "the recipients") { "Ana Lopez" in texts(activity) }
        // With two recipients the flow asks for a choice, and Ana is chosen by her visible name.
        SdkHost.click(activity, "Ana Lopez")

        SdkHost.waitForDestination(activity, R.id.ChooseRecipientAccountFragmentAdapter)
        SdkHost.click(activity, activity.getString(R.string.rrm_bank_account_label))
        // The corridor asks for the transfer's purpose next.
        SdkHost.waitForDestination(activity, R.id.additionalInformation)
        // After choosing her bank account, the shared state holds both Ana and that account.
        assertEquals(recipientId, SdkHost.shared(activity).recipient.value?.recipientId)
        assertEquals(accountId, SdkHost.shared(activity).recipientAccount.value?.recipientAccountId)
    }

    @Test
    fun aRecipientLackingAFieldOfTheCorridorIsAskedForItAndUpdatedOnTheStandIn() {
        val recipientId = SdkHost.addRecipient("Ana", "Lopez")
        SdkHost.addBankAccount(recipientId)
        val activity = SdkHost.remitFrom()
        SdkHost.waitForDestination(activity, R.id.Home)
        // The recipient as the app holds it lacks the phone number that the corridor asks for.
        val shared = SdkHost.shared(activity)
        // Only the app's copy of the recipient changes. The field check then finds PHONE_NUMBER
        // missing for the chosen corridor.
        val recipient = shared.allRecipients.value!!.single { it.recipientId == recipientId }
        shared.recipient.value = recipient.copy(fields = recipient.fields.filter { it.id != "PHONE_NUMBER" })
        SdkHost.click(activity, activity.getString(R.string.rrm_home_screen_start_transaction_title))
        SdkHost.waitForDestination(activity, R.id.startTransferFragmentAdapter)
        chooseMexicoAndContinue(activity)

        // The missing-fields screen asks for the phone number and sends it on Continue.
        SdkHost.waitForDestination(activity, R.id.recipientMissingFieldsFragment)
        SdkHost.typeAfter(activity, activity.getString(R.string.rrm_phone_number), "3311112222")
        SdkHost.click(activity, activity.getString(R.string.rrm_continue_button))
        // Polls the backend until this recipient's PHONE_NUMBER value holds the typed number.
        waitFor(activity, "the PUT of the phone number") {
            val fields = (recipients().single { it["recipientId"] == recipientId }["fields"] as List<*>).map { it as Map<*, *> }
            (fields.single { it["id"] == "PHONE_NUMBER" }["value"] as Map<*, *>)["number"] == "3311112222"
        }
        // A bank transfer then chooses the recipient's account.
        SdkHost.waitForDestination(activity, R.id.ChooseRecipientAccountFragmentAdapter)
        // The shared recipient gains the field as well, not only the backend copy.
        assertTrue(shared.recipient.value!!.fields.any { it.id == "PHONE_NUMBER" })
    }

    /** Waits as SdkHost.waitUntil does; a timeout tells what the screen shows. */
    private fun waitFor(activity: ReadyRemitActivity, what: String, condition: () -> Boolean) = try {
        SdkHost.waitUntil(what, condition)
    } catch (e: AssertionError) {
        throw AssertionError("${e.message} on ${activity.resources.getResourceEntryName(SdkHost.navController(activity).currentDestination!!.id)}; the screen shows ${texts(activity)}")
    }

    /** With Home off, a sender with recipients starts on the recipients list. */
    private fun openRecipientsList(): ReadyRemitActivity {
        // "false" turns Home off. tearDown clears the property again.
        System.setProperty(HOME_FLAG, "false")
        val activity = SdkHost.remitFrom()
        SdkHost.waitForDestination(activity, R.id.recipients)
        // A fixed second of idle time lets the list finish loading on the main looper.
        SdkHost.idleFor(1000)
        return activity
    }

    /** From the recipients list, Ana Lopez's profile with her bank account's details sheet open. */
    private fun openAccountSheet(): ReadyRemitActivity {
        val activity = openRecipientsList()
        // The list loads asynchronously, so the name is awaited before the tap.
        waitFor(activity, "the recipient") { "Ana Lopez" in texts(activity) }
        SdkHost.click(activity, "Ana Lopez")
        SdkHost.waitForDestination(activity, R.id.recipientProfile)
        // This tap opens the bank account's details sheet, whose tagged buttons the tests then
        // use.
        SdkHost.click(activity, activity.getString(R.string.rrm_bank_account_label))
        return activity
    }

    /** A sender with no recipients starts a transfer to Mexico and gets the create form. */
    private fun openCreateForm(): ReadyRemitActivity {
        val activity = SdkHost.remitFrom()
        // With no recipients, the launch lands on the start-transfer screen.
        SdkHost.waitForDestination(activity, R.id.startTransferFragmentAdapter)
        chooseMexicoAndContinue(activity)
        SdkHost.waitForDestination(activity, R.id.recipientDetailsScreen)
        waitFor(activity, "the form") { "First name" in texts(activity) }
        return activity
    }

    private fun chooseMexicoAndContinue(activity: ReadyRemitActivity) {
        // The idles let the country picker and then the quote settle. Continue is pressed only
        // after waitForQuote returns.
        SdkHost.idleFor(1000)
        SdkHost.chooseCountry(activity, "Mexico")
        SdkHost.waitForQuote(activity)
        SdkHost.idleFor(500)
        SdkHost.click(activity, activity.getString(R.string.rrm_continue_button))
    }

    private fun search(activity: ReadyRemitActivity, text: String) {
        // The first node accepting SetText is taken as the search field. SetText replaces the
        // whole text, so each search starts afresh.
        val field = SdkHost.nodes(activity).first { SemanticsActions.SetText in it.config }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        SdkHost.idleFor(100)
    }

    /** Whether the button showing [text] can be tapped. */
    private fun enabled(activity: ReadyRemitActivity, text: String): Boolean =
        generateSequence(SdkHost.nodes(activity).first { text in it.texts() }) { it.parent }
            .first { SemanticsActions.OnClick in it.config }.config.getOrNull(SemanticsProperties.Disabled) == null

    private fun createViewModel(activity: ReadyRemitActivity): RecipientCreateViewModel {
        // The provider is scoped to the current fragment, so it returns the form's view model only
        // while the form is the shown destination.
        return ViewModelProvider(SdkHost.currentFragment(activity))[RecipientCreateViewModel::class.java]
    }

    private fun clickTag(activity: ReadyRemitActivity, tag: String) {
        // The tag may sit on a child of the clickable element. The click therefore goes to the
        // nearest ancestor with OnClick, and the 300 ms idle lets its effects run.
        waitFor(activity, "the $tag") { SdkHost.nodes(activity).any { it.config.getOrNull(SemanticsProperties.TestTag) == tag } }
        val node: SemanticsNode = SdkHost.nodes(activity).first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        SdkHost.idleFor(300)
    }

    /**
     * Reads the backend's recipients-with-accounts reply. Its recipients list holds each recipient
     * as a map.
     */
    private fun recipients(): List<Map<*, *>> =
        ((SdkHost.backend("GET", "recipients-with-accounts") as Map<*, *>)["recipients"] as List<*>).map { it as Map<*, *> }

    /** A recipient's field values by field id. */
    private fun fieldsOf(recipient: Map<*, *>) = (recipient["fields"] as List<*>).map { it as Map<*, *> }.associate { it["id"] to it["value"] }

    private companion object {
        /**
         * The same property as LaunchTest's: "false" turns Home off.
         */
        const val HOME_FLAG = "readyremit.flag.home-screen-v-2-sdk"
    }
}
