/*
 * Runs the SDK inside the example host against a local backend server and checks the transfer
 * status screen, opened from the pending transfers list. Each test seeds recipients and transfers
 * over HTTP and opens the screen through openStatus. It then reads or taps the shown texts through
 * SdkHost. The cancel banner depends on a system property, which tearDown clears so it cannot leak
 * into the next test. The server's stub endpoints change a transfer's status, customer or creation
 * time after it exists.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.status

import android.content.Intent
import android.os.Looper
import com.calvovio.readyremit.host.ExampleHostApplication
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.internal.ReadyRemitActivity
import com.calvovio.readyremit.sdk.testing.SdkHost
import com.calvovio.readyremit.sdk.testing.SdkHost.texts
import java.time.Duration
import java.time.Instant
import java.time.temporal.ChronoUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The transfer status screen, opened from the pending transfers list against the stand-in:
 * what it shows, its polling, the cancel banner (flag dodd-frank-cancel, 30-minute SLA window)
 * with its call and website actions, and Done.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ExampleHostApplication::class)
class TransferStatusTest {

    @Before
    fun setUp() {
        // Starts a fresh server and SDK for each test, then accepts the policies on the server
        // before any activity opens.
        SdkHost.startBackend()
        SdkHost.backend("POST", "accept-policies")
    }

    @After
    fun tearDown() {
        System.clearProperty(CANCEL_FLAG)
        // stopBackend also destroys the activities the test opened.
        SdkHost.stopBackend()
    }

    @Test
    fun theStatusScreenShowsTheTransferAndFollowsTheStandInsStatus() {
        val id = SdkHost.addTransfer(SdkHost.addRecipient("Luis"))
        val transfer = SdkHost.backend("GET", "transfers/$id") as Map<*, *>
        val activity = openStatus("Luis")

        val shown = texts(activity)
        // The value is divided by 100 and formatted to two decimals before searching, so 175000 is
        // looked for as 1750.00.
        val receive = ((transfer["quote"] as Map<*, *>)["receiveAmount"] as Map<*, *>)["value"] as Double
        // Uses any and contains, not equality, because the amount can sit inside a longer text.
        assertTrue(shown.any { "%.2f".format(receive / 100) in it })
        assertTrue("Pending" in shown)
        assertTrue("Cash pickup" in shown)
        assertTrue(transfer["confirmationNumber"] in shown)

        // Changes the status on the server only; the screen has to poll to notice it.
        SdkHost.backend("POST", "stub/transfers/$id/status", mapOf("status" to "Initiated"))
        // Advances the main looper by 5 s so the screen's delayed poll can run, then waits for the
        // new text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        SdkHost.waitUntil("the polled status") { "Initiated" in texts(activity) }
        // Pending must disappear, so the new status replaced the old text instead of appearing
        // beside it.
        assertFalse("Pending" in texts(activity))
    }

    @Test
    fun withTheFlagOnAFreshTransfersBannerCallsOpensTheWebsiteAndCancels() {
        // Set before the screen opens, because the banner is decided when it loads.
        System.setProperty(CANCEL_FLAG, "true")
        val id = SdkHost.addTransfer(SdkHost.addRecipient("Luis"))
        val activity = openStatus("Luis")
        SdkHost.waitUntil("the cancel banner") { "Cancel transfer" in texts(activity) }

        // The phone entry is found as any shown text containing 512. Tapping it must start a dial
        // intent with this tel: URI.
        SdkHost.click(activity, texts(activity).first { it.contains("512") })
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+15125550100", dial.data.toString())
        SdkHost.click(activity, "https://example.com")
        val tab = shadowOf(activity).nextStartedActivity
        assertEquals("https://example.com", tab.data.toString())
        // The session extra shows that the website opened in a custom tab, not a plain view
        // intent.
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"))

        SdkHost.click(activity, "Cancel transfer")
        SdkHost.click(activity, "Yes, delete")
        // Checks the server's record for Canceled, not the screen.
        SdkHost.waitUntil("the stand-in's cancel") { (SdkHost.backend("GET", "transfers/$id") as Map<*, *>)["status"] == "Canceled" }
        // Done runs after the cancel: opened from the list, it goes back to the list.
        SdkHost.waitForDestination(activity, R.id.transferListFragmentAdapter)
    }

    @Test
    fun aCustomerPhoneThatDoesNotParseLeavesTheBannerAndAnHttpWebsiteOpensAsGiven() {
        System.setProperty(CANCEL_FLAG, "true")
        val id = SdkHost.addTransfer(SdkHost.addRecipient("Luis"))
        // Replaces the transfer's customer with an unparseable phone and an http website.
        SdkHost.backend("POST", "stub/transfers/$id", mapOf("customer" to mapOf("name" to "Example Remit", "phoneNumber" to "n/a", "website" to "http://example.org")))
        val activity = openStatus("Luis")
        SdkHost.waitUntil("the cancel banner") { "Cancel transfer" in texts(activity) }

        SdkHost.click(activity, "http://example.org")
        // An http address is opened exactly as given.
        assertEquals("http://example.org", shadowOf(activity).nextStartedActivity.data.toString())
    }

    @Test
    fun theCancelBannerNeedsTheFlagAndATransferLessThanThirtyMinutesOld() {
        SdkHost.addTransfer(SdkHost.addRecipient("Luis"))
        val old = SdkHost.addTransfer(SdkHost.addRecipient("Maria"))
        // Sets Maria's transfer 31 minutes back, truncated to whole seconds, one minute past the
        // 30-minute window; Luis's stays fresh.
        SdkHost.backend("POST", "stub/transfers/$old", mapOf("createdAt" to Instant.now().truncatedTo(ChronoUnit.SECONDS).minusSeconds(31 * 60).toString()))

        val flagOff = openStatus("Luis")
        // Flag still off: even a fresh transfer shows no banner.
        assertFalse("Cancel transfer" in texts(flagOff))

        System.setProperty(CANCEL_FLAG, "true")
        val tooOld = openStatus("Maria")
        assertFalse("Cancel transfer" in texts(tooOld))
    }

    /** Home -> Pending transfers -> the row of the transfer to [firstName]; waits for its status. */
    private fun openStatus(firstName: String): ReadyRemitActivity {
        val activity = SdkHost.remitFrom()
        SdkHost.waitForDestination(activity, R.id.Home)
        SdkHost.waitUntil("the transfers menu") { "Pending transfers" in texts(activity) }
        SdkHost.click(activity, "Pending transfers")
        SdkHost.waitForDestination(activity, R.id.transferListFragmentAdapter)
        // Rows end in " to <first name> Perez", the default last name of addRecipient; the first
        // matching row is tapped.
        SdkHost.click(activity, texts(activity).first { it.endsWith(" to $firstName Perez") })
        SdkHost.waitForDestination(activity, R.id.transferStatus)
        // Waits for the header naming the recipient, so the transfer itself has loaded, not just
        // the destination.
        SdkHost.waitUntil("the transfer's status") { "Transfer to $firstName Perez" in texts(activity) }
        return activity
    }

    private companion object {
        const val CANCEL_FLAG = "readyremit.flag.dodd-frank-cancel"
    }
}
