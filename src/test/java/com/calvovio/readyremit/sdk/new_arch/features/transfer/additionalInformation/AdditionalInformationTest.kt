package com.calvovio.readyremit.sdk.new_arch.features.transfer.additionalInformation

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.internal.ReadyRemitViewModel
import com.calvovio.readyremit.sdk.internal.api.data.OutputField
import com.calvovio.readyremit.sdk.new_arch.features.transfer.start.StartTransferViewModel
import com.calvovio.readyremit.sdk.testing.SdkHost
import com.calvovio.readyremit.sdk.testing.SdkHost.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The additional information the corridor requires (the transfer purpose of a bank transfer to
 * Mexico), picked in its drop-down, goes with the transfer to review. (TransferReviewTest follows
 * the purpose from review into the host's transfer request.)
 */
@RunWith(RobolectricTestRunner::class)
class AdditionalInformationTest {

    @Before
    fun setUp() {
        SdkHost.startBackend()
        SdkHost.backend("POST", "accept-policies")
    }

    @After
    fun tearDown() = SdkHost.stopBackend()

    @Test
    fun aTransferPurposePickedInItsDropDownGoesToReview() {
        val recipientId = SdkHost.addRecipient("Ana", "Lopez")
        val accountId = SdkHost.addBankAccount(recipientId)
        val activity = SdkHost.remitFrom()
        SdkHost.waitForDestination(activity, R.id.Home)
        val shared = ViewModelProvider(activity)[ReadyRemitViewModel::class.java]
        val recipient = shared.allRecipients.value!!.single { it.recipientId == recipientId }
        shared.recipient.value = recipient
        shared.recipientAccount.value = recipient.recipientAccounts.single { it.recipientAccountId == accountId }
        SdkHost.click(activity, activity.getString(R.string.rrm_home_screen_start_transaction_title))
        SdkHost.waitForDestination(activity, R.id.startTransferFragmentAdapter)
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        SdkHost.waitUntil("a quote") {
            ViewModelProvider(host.childFragmentManager.primaryNavigationFragment!!)[StartTransferViewModel::class.java]
                .state.value.let { !it.isLoading && it.selectedQuote?.quote != null }
        }
        SdkHost.click(activity, activity.getString(R.string.rrm_continue_button))
        SdkHost.waitForDestination(activity, R.id.additionalInformation)
        SdkHost.waitUntil("the transfer purpose field") { "Purpose of transfer" in texts(activity) }

        SdkHost.pickFromMenu(activity, "Select", "Savings")
        SdkHost.click(activity, "Continue")
        SdkHost.waitForDestination(activity, R.id.TransferReviewFragmentScreen)

        assertEquals(listOf(Triple("REMITTANCE_PURPOSE", "SAVINGS", "Savings")),
            shared.additionalFields.value!!.map { (it as OutputField.Dropdown).let { f -> Triple(f.id, f.value, f.displayText) } })
    }
}
