package com.calvovio.readyremit.sdk.new_arch.features.transfer.additionalInformation

import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.internal.api.data.OutputField
import com.calvovio.readyremit.sdk.testing.SdkHost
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
        val activity = SdkHost.continueTransferFor(recipientId, accountId)
        SdkHost.waitForPurpose(activity)

        SdkHost.pickFromMenu(activity, "Select", "Savings")
        SdkHost.click(activity, "Continue")
        SdkHost.waitForDestination(activity, R.id.TransferReviewFragmentScreen)

        assertEquals(listOf(Triple("REMITTANCE_PURPOSE", "SAVINGS", "Savings")),
            SdkHost.shared(activity).additionalFields.value!!.map { (it as OutputField.Dropdown).let { f -> Triple(f.id, f.value, f.displayText) } })
    }
}
