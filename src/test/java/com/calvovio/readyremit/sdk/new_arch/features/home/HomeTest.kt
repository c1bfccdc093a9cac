package com.calvovio.readyremit.sdk.new_arch.features.home

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import com.calvovio.readyremit.host.ExampleHostApplication
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.internal.ReadyRemitActivity
import com.calvovio.readyremit.sdk.internal.view.PDFViewer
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
 * Home (U3), its policies sheet (U2) and policy links (U26), and the transfer lists it opens (U4),
 * against the stand-in's sender with three recipients and a transfer to each: pending, initiated
 * and complete.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ExampleHostApplication::class)
class HomeTest {
    private lateinit var pendingToLuis: String

    @Before
    fun setUp() {
        SdkHost.startBackend()
        pendingToLuis = SdkHost.addTransfer(SdkHost.addRecipient("Luis"))
        SdkHost.addTransfer(SdkHost.addRecipient("Maria"), "Initiated")
        SdkHost.addTransfer(SdkHost.addRecipient("Jose"), "Complete")
    }

    @After
    fun tearDown() = SdkHost.stopBackend()

    @Test
    fun homeShowsThePendingAndTotalCountsOfTheSendersTransfers() {
        SdkHost.backend("POST", "accept-policies")
        val home = openHome()
        SdkHost.waitUntil("the transfers menu") { "Transfer history" in texts(home) }
        val shown = texts(home)
        assertEquals("2", shown[shown.indexOf("Pending transfers") + 1])
        assertEquals("3", shown[shown.indexOf("Transfer history") + 1])
    }

    @Test
    fun thePendingListShowsOnlyPendingTransfersAndARowOpensItsStatus() {
        SdkHost.backend("POST", "accept-policies")
        val home = openHome()
        SdkHost.waitUntil("the transfers menu") { "Pending transfers" in texts(home) }
        SdkHost.click(home, "Pending transfers")
        SdkHost.waitForDestination(home, R.id.transferListFragmentAdapter)

        val rows = texts(home).filter { it.contains(" to ") }
        assertEquals(listOf("Luis Perez", "Maria Perez"), rows.map { it.substringAfter(" to ") }.sorted())
        SdkHost.click(home, rows.first { it.endsWith("Luis Perez") })
        SdkHost.waitForDestination(home, R.id.transferStatus)
        assertEquals(pendingToLuis, SdkHost.navController(home).currentBackStackEntry!!.arguments!!.getString("transferId"))
    }

    @Test
    fun acceptingThePoliciesPostsThemAndTheSheetStaysClosedOnTheNextStart() {
        val home = openHome()
        SdkHost.waitUntil("the start button") { "Start a transfer" in texts(home) }
        // Before acceptance a main action opens the sheet instead of navigating.
        SdkHost.click(home, "Start a transfer")
        assertEquals(R.id.Home, SdkHost.navController(home).currentDestination!!.id)

        SdkHost.nodes(home).first { SemanticsProperties.ToggleableState in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        SdkHost.idleFor(100)
        SdkHost.click(home, "Continue")
        SdkHost.waitUntil("the policies to be accepted") { policiesAccepted() }
        SdkHost.waitUntil("the sheet to close") { "Continue" !in texts(home) }

        val next = openHome()
        SdkHost.idleFor(600)
        assertFalse("Continue" in texts(next))
    }

    private fun openHome(): ReadyRemitActivity = SdkHost.remitFrom().also { SdkHost.waitForDestination(it, R.id.Home) }

    private fun policiesAccepted() = (SdkHost.backend("GET", "accept-policies") as Map<*, *>)["hasAcceptedAllPolicies"] == true
}
