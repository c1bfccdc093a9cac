package com.calvovio.readyremit.sdk.new_arch.features.transfer.cashPickup

import androidx.lifecycle.ViewModelProvider
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.internal.ReadyRemitActivity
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
            SdkHost.shared(activity).pickupDetails.value!!.map { it.id to it.getStringValue() },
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

    /** From Home, with a recipient picked as the recipient profile does, starts a cash pickup transfer to [country] and continues. */
    private fun startCashPickup(country: String): ReadyRemitActivity {
        val activity = SdkHost.startTransferFor(SdkHost.addRecipient("Ana", "Lopez"))
        SdkHost.chooseCountry(activity, country)
        SdkHost.waitForQuote(activity)
        if (start(activity).state.value.selectedQuote!!.method.name != "CASH_PICKUP") {
            SdkHost.click(activity, activity.getString(R.string.rrm_bank_transfer))
            SdkHost.click(activity, activity.getString(R.string.rrm_cash_pickup_label))
            SdkHost.waitForQuote(activity, "CASH_PICKUP")
        }
        SdkHost.click(activity, activity.getString(R.string.rrm_continue_button))
        return activity
    }

    private fun start(activity: ReadyRemitActivity) = ViewModelProvider(SdkHost.currentFragment(activity))[StartTransferViewModel::class.java]
}
