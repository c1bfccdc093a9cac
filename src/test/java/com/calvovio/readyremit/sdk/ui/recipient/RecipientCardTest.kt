package com.calvovio.readyremit.sdk.ui.recipient

import android.view.View
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.internal.ReadyRemitActivity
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
 * recipient's card account, a new session when one expires, and the card's edit details screen, which a
 * prefunded sender continues to review from.
 */
@RunWith(RobolectricTestRunner::class)
class RecipientCardTest {

    @After
    fun tearDown() = SdkHost.stopBackend()

    @Test
    fun aCardCompletedOnTheCardPageBecomesTheRecipientsCardAccountShownInEditDetailsThenReviewForAPrefundedSender() {
        start()
        val recipientId = SdkHost.addRecipient("Ana", "Lopez")
        val activity = openCardScreen(recipientId)
        val session = waitForCardPage(activity)

        // The card page's form completes the session; the SDK's polling takes it from there.
        SdkHost.backend("POST", "stub/card-sessions/$session/complete",
            mapOf("cardHolderName" to "Ana Lopez", "cardNumber" to "4111111111111111", "expiryDate" to "12/30", "cvv2" to "123"))
        SdkHost.waitUntil("the card account") { SdkHost.accountsOf(recipientId).isNotEmpty() }
        val fields = (SdkHost.accountsOf(recipientId).single()["fields"] as List<*>).map { it as Map<*, *> }.associate { it["id"] to it["value"] }
        assertEquals("PUSH_TO_CARD", SdkHost.accountsOf(recipientId).single()["transferMethod"])
        assertEquals("1111", fields["PAYMENT_ACCOUNT_NUMBER"])
        val continueButton = activity.findViewById<View>(R.id.button_continue)!!
        SdkHost.waitUntil("Continue enabled") { continueButton.isEnabled }
        continueButton.performClick()

        // The corridor asks for the transfer's purpose, then review; back from review shows the new card.
        SdkHost.chooseSavings(activity)
        SdkHost.click(activity, "Back button")
        SdkHost.waitForDestination(activity, R.id.EditDetailsFragmentScreen)
        SdkHost.waitUntil("the card") { "Ana Lopez" in texts(activity) && texts(activity).any { "1111" in it } }
        // The stand-in's sender is PREFUNDING: it has no sender card step, so edit details continues to review.
        SdkHost.click(activity, activity.getString(R.string.rrm_continue_button))
        SdkHost.waitForDestination(activity, R.id.TransferReviewFragmentScreen)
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
        val activity = SdkHost.startTransferFor(recipientId)
        SdkHost.idleFor(500)
        SdkHost.chooseCountry(activity, "Mexico")
        SdkHost.waitForQuote(activity)
        SdkHost.click(activity, activity.getString(R.string.rrm_bank_transfer))
        SdkHost.click(activity, activity.getString(R.string.rrm_push_to_card_label))
        SdkHost.waitForQuote(activity, "PUSH_TO_CARD")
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
        val url = SdkHost.webView(activity)?.let { shadowOf(it).lastLoadedUrl } ?: return null
        return url.takeIf { it.startsWith("${SdkHost.url}add-card/") }?.substringAfter("add-card/")?.substringBefore("?")
    }
}
