package com.calvovio.readyremit.sdk.ui.recipient

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.internal.ReadyRemitActivity
import com.calvovio.readyremit.sdk.internal.ReadyRemitViewModel
import com.calvovio.readyremit.sdk.new_arch.features.transfer.additionalInformation.AdditionalInformationViewModel
import com.calvovio.readyremit.sdk.new_arch.features.transfer.start.StartTransferViewModel
import com.calvovio.readyremit.sdk.testing.SdkHost
import com.calvovio.readyremit.sdk.testing.SdkHost.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A recipient's debit card inside a push-to-card transfer: the card onboarding session, its page
 * in the WebView, the polling that sees the session completed on the stand-in and creates the
 * recipient's card account, a new session when one expires, and the card's edit details screen.
 */
@RunWith(RobolectricTestRunner::class)
class RecipientCardTest {

    @After
    fun tearDown() = SdkHost.stopBackend()

    @Test
    fun aCardCompletedOnTheCardPageBecomesTheRecipientsCardAccountShownInEditDetails() {
        start()
        val recipientId = SdkHost.addRecipient("Ana", "Lopez")
        val activity = openCardScreen(recipientId)
        val session = waitForCardPage(activity)

        // The card page's form completes the session; the SDK's polling takes it from there.
        SdkHost.backend("POST", "stub/card-sessions/$session/complete",
            mapOf("cardHolderName" to "Ana Lopez", "cardNumber" to "4111111111111111", "expiryDate" to "12/30", "cvv2" to "123"))
        SdkHost.waitUntil("the card account") { accounts(recipientId).isNotEmpty() }
        val fields = (accounts(recipientId).single()["fields"] as List<*>).map { it as Map<*, *> }.associate { it["id"] to it["value"] }
        assertEquals("PUSH_TO_CARD", accounts(recipientId).single()["transferMethod"])
        assertEquals("****1111", fields["PAYMENT_ACCOUNT_NUMBER"])
        val continueButton = activity.findViewById<View>(R.id.button_continue)!!
        SdkHost.waitUntil("Continue enabled") { continueButton.isEnabled }
        continueButton.performClick()

        // The corridor asks for the transfer's purpose, then review; back from review shows the new card.
        SdkHost.waitForDestination(activity, R.id.additionalInformation)
        SdkHost.waitUntil("the transfer purpose field") { "Purpose of transfer" in texts(activity) }
        ViewModelProvider(currentFragment(activity))[AdditionalInformationViewModel::class.java].state.value.fields.single().updateValue("SAVINGS")
        SdkHost.idleFor(100)
        SdkHost.click(activity, "Continue")
        SdkHost.waitForDestination(activity, R.id.TransferReviewFragmentScreen)
        SdkHost.click(activity, "Back button")
        SdkHost.waitForDestination(activity, R.id.EditDetailsFragmentScreen)
        SdkHost.waitUntil("the card") { "Ana Lopez" in texts(activity) && texts(activity).any { "1111" in it } }
        SdkHost.click(activity, activity.getString(R.string.rrm_continue_button))
        SdkHost.waitForDestination(activity, R.id.senderCardFragmentAdapter)
    }

    @Test
    fun anExpiredSessionIsReplacedByANewOne() {
        start(cardSessionSeconds = 1)
        val recipientId = SdkHost.addRecipient("Ana", "Lopez")
        val activity = openCardScreen(recipientId)
        val first = waitForCardPage(activity)

        SdkHost.waitUntil("a new session") { sessionOf(activity) != first }
        assertEquals("INCOMPLETE", (SdkHost.backend("GET", "card-onboarding-sessions/${sessionOf(activity)}") as Map<*, *>)["status"])
    }

    private fun start(cardSessionSeconds: Long = 900) {
        SdkHost.startBackend(cardSessionSeconds)
        SdkHost.backend("POST", "accept-policies")
    }

    /** From Home with [recipientId] picked, a push-to-card transfer to Mexico adds a new debit card. */
    private fun openCardScreen(recipientId: String): ReadyRemitActivity {
        val activity = SdkHost.remitFrom()
        SdkHost.waitForDestination(activity, R.id.Home)
        val shared = ViewModelProvider(activity)[ReadyRemitViewModel::class.java]
        shared.recipient.value = shared.allRecipients.value!!.single { it.recipientId == recipientId }
        SdkHost.click(activity, activity.getString(R.string.rrm_home_screen_start_transaction_title))
        SdkHost.waitForDestination(activity, R.id.startTransferFragmentAdapter)
        SdkHost.idleFor(500)
        clickAfter(activity, activity.getString(R.string.rrm_where_should_the_money_go))
        SdkHost.waitUntil("the country list") { "Mexico" in texts(activity) }
        SdkHost.click(activity, "Mexico")
        SdkHost.waitUntil("a quote") { startTransfer(activity).state.value.let { !it.isLoading && it.selectedQuote?.quote != null } }
        SdkHost.click(activity, activity.getString(R.string.rrm_bank_transfer))
        SdkHost.click(activity, activity.getString(R.string.rrm_push_to_card_label))
        SdkHost.waitUntil("the card quote") {
            startTransfer(activity).state.value.let { !it.isLoading && it.selectedQuote?.quote?.transferMethod == "PUSH_TO_CARD" }
        }
        SdkHost.click(activity, activity.getString(R.string.rrm_continue_button))
        SdkHost.waitForDestination(activity, R.id.ChooseRecipientAccountFragmentAdapter)
        SdkHost.click(activity, activity.getString(R.string.rrm_add_a_new_delivery_method, activity.getString(R.string.rrm_debit_card).lowercase()))
        SdkHost.waitForDestination(activity, R.id.POCiFrameScreen)
        return activity
    }

    /** Waits for the WebView to load the stand-in's card page; returns its session id. */
    private fun waitForCardPage(activity: ReadyRemitActivity): String {
        SdkHost.waitUntil("the card page") { sessionOf(activity) != null }
        return sessionOf(activity)!!
    }

    private fun sessionOf(activity: ReadyRemitActivity): String? {
        fun find(view: View): WebView? = view as? WebView
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        val url = find(activity.window.decorView)?.let { shadowOf(it).lastLoadedUrl } ?: return null
        return url.takeIf { it.startsWith("${SdkHost.url}add-card/") }?.substringAfter("add-card/")?.substringBefore("?")
    }

    private fun accounts(recipientId: String): List<Map<*, *>> =
        (((SdkHost.backend("GET", "recipients-with-accounts") as Map<*, *>)["recipients"] as List<*>)
            .map { it as Map<*, *> }.single { it["recipientId"] == recipientId }["recipientAccounts"] as List<*>).map { it as Map<*, *> }

    private fun currentFragment(activity: ReadyRemitActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    private fun startTransfer(activity: ReadyRemitActivity) = ViewModelProvider(currentFragment(activity))[StartTransferViewModel::class.java]

    private fun clickAfter(activity: ReadyRemitActivity, label: String) {
        val nodes = SdkHost.nodes(activity)
        nodes.drop(nodes.indexOfFirst { label in it.texts() } + 1).first { SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        SdkHost.idleFor(100)
    }
}
