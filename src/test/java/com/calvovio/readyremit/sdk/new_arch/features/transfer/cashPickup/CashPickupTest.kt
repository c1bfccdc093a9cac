package com.calvovio.readyremit.sdk.new_arch.features.transfer.cashPickup

import androidx.compose.ui.semantics.SemanticsActions
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.internal.ReadyRemitActivity
import com.calvovio.readyremit.sdk.internal.ReadyRemitViewModel
import com.calvovio.readyremit.sdk.new_arch.features.transfer.start.StartTransferViewModel
import com.calvovio.readyremit.sdk.testing.SdkHost
import com.calvovio.readyremit.sdk.testing.SdkHost.texts
import com.calvovio.readyremit.sdk.utils.getStringValue
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Cash pickup against the backend stand-in: a pickup location is chosen through dropdowns that each
 * load their options for the value of the one before (Mexico), and a corridor without location
 * fields shows the pay-anywhere notice (Guatemala); both continue to review. (A tall screen, so that
 * the location list composes all four dropdowns.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class CashPickupTest {

    @Before
    fun setUp() {
        SdkHost.startBackend()
        SdkHost.backend("POST", "accept-policies")
    }

    @After
    fun tearDown() = SdkHost.stopBackend()

    @Test
    fun aLocationChosenThroughDependentDropdownsReachesReview() {
        val activity = startCashPickup("Mexico")
        SdkHost.waitForDestination(activity, R.id.recipientCashDetailsScreen)
        // Each pick loads the next dropdown's options from its optionsSource, filled with the picked value.
        for ((label, option) in listOf("Payer" to "OXXO", "State" to "JALISCO", "City" to "Guadalajara",
            "Location" to "Calle Hidalgo 25, Guadalajara")) {
            SdkHost.waitUntil("the $label field") { label in texts(activity) && "Select" in texts(activity) }
            SdkHost.pickFromMenu(activity, "Select", option)
        }
        SdkHost.click(activity, activity.getString(R.string.rrm_continue))
        SdkHost.waitForDestination(activity, R.id.TransferReviewFragmentScreen)

        assertEquals(
            listOf("PAYER" to "OXXO", "PAYER_STATE_PROVINCE" to "JAL", "PAYER_CITY" to "GDL", "PAYER_LOCATION" to "GDL-02"),
            shared(activity).pickupDetails.value!!.map { it.id to it.getStringValue() },
        )
        SdkHost.waitUntil("the location on review") { "Calle Hidalgo 25, Guadalajara\nOXXO\nGuadalajara\nJALISCO" in texts(activity) }
    }

    @Test
    fun aCorridorWithoutLocationFieldsShowsThePayAnywhereNoticeAndContinuesToReview() {
        val activity = startCashPickup("Guatemala")
        SdkHost.waitForDestination(activity, R.id.payAnywhereNoticeFragmentScreen)
        SdkHost.click(activity, activity.getString(R.string.rrm_continue))
        SdkHost.waitForDestination(activity, R.id.TransferReviewFragmentScreen)
    }

    private fun shared(activity: ReadyRemitActivity) = ViewModelProvider(activity)[ReadyRemitViewModel::class.java]

    private fun start(activity: ReadyRemitActivity): StartTransferViewModel {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        return ViewModelProvider(host.childFragmentManager.primaryNavigationFragment!!)[StartTransferViewModel::class.java]
    }

    /** From Home, with a recipient picked as the recipient profile does, starts a cash pickup transfer to [country] and continues. */
    private fun startCashPickup(country: String): ReadyRemitActivity {
        val recipientId = SdkHost.addRecipient("Ana", "Lopez")
        val activity = SdkHost.remitFrom()
        SdkHost.waitForDestination(activity, R.id.Home)
        shared(activity).recipient.value = shared(activity).allRecipients.value!!.single { it.recipientId == recipientId }
        SdkHost.click(activity, activity.getString(R.string.rrm_home_screen_start_transaction_title))
        SdkHost.waitForDestination(activity, R.id.startTransferFragmentAdapter)
        // The country field stands under its label.
        val nodes = SdkHost.nodes(activity)
        nodes.drop(nodes.indexOfFirst { activity.getString(R.string.rrm_where_should_the_money_go) in it.texts() } + 1)
            .first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        SdkHost.waitUntil("the country list") { country in texts(activity) }
        SdkHost.click(activity, country)
        SdkHost.waitUntil("a quote") { start(activity).state.value.let { !it.isLoading && it.selectedQuote?.quote != null } }
        if (start(activity).state.value.selectedQuote!!.method.name != "CASH_PICKUP") {
            SdkHost.click(activity, activity.getString(R.string.rrm_bank_transfer))
            SdkHost.click(activity, activity.getString(R.string.rrm_cash_pickup_label))
            SdkHost.waitUntil("the cash pickup quote") {
                start(activity).state.value.let { !it.isLoading && it.selectedQuote?.quote?.transferMethod == "CASH_PICKUP" }
            }
        }
        SdkHost.click(activity, activity.getString(R.string.rrm_continue_button))
        return activity
    }
}
