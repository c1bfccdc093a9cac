/*
 * Runs the SDK inside ExampleHostApplication against a fresh backend per test. A plain host
 * Activity calls ReadyRemit.remitTransferFrom with a transfer created on the backend, and the
 * intent it fires is used to build the SDK activity. The test checks that the details screen shows
 * the confirmation number and the recipient's name, opens the receipt, and saves it. Robolectric's
 * shadow content resolver records the MediaStore insert and routes the written bytes into an
 * in-memory stream.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.details

import android.app.Activity
import android.content.ContentUris
import android.provider.MediaStore
import android.view.View
import com.calvovio.readyremit.host.ExampleHostApplication
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.ReadyRemit
import com.calvovio.readyremit.sdk.internal.ReadyRemitActivity
import com.calvovio.readyremit.sdk.testing.SdkHost
import com.calvovio.readyremit.sdk.testing.SdkHost.texts
import java.io.ByteArrayOutputStream
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Transfer details, opened by the host's transfer link (remitTransferFrom), and the receipt
 * it opens, saved as a PNG through MediaStore.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ExampleHostApplication::class)
class TransferDetailsTest {

    @Before
    fun setUp() = SdkHost.startBackend()

    @After
    fun tearDown() = SdkHost.stopBackend()

    @Test
    fun theTransferLinkOpensItsDetailsWhichOpenTheReceiptThatSavesAPng() {
        // The confirmation number is read back from the backend so that both screens can be
        // checked against it.
        val id = SdkHost.addTransfer(SdkHost.addRecipient("Luis"))
        val confirmation = (SdkHost.backend("GET", "transfers/$id") as Map<*, *>)["confirmationNumber"] as String
        val activity = remitTransferFrom(id)
        SdkHost.waitForDestination(activity, R.id.transferDetails)
        SdkHost.waitUntil("the transfer's details") { "View receipt" in texts(activity) }
        // The details may show the number inside a longer text, so this checks by substring,
        // whereas the receipt below must show it as a text of its own.
        assertTrue(texts(activity).any { confirmation in it })
        assertTrue(texts(activity).any { "Luis Perez" in it })

        SdkHost.click(activity, "View receipt")
        SdkHost.waitForDestination(activity, R.id.Receipt)
        SdkHost.idleFor(100)
        assertTrue(confirmation in texts(activity))

        // The shadow resolver records every insert made through the activity's content resolver.
        val resolver = shadowOf(activity.contentResolver)
        val png = ByteArrayOutputStream()
        // The stand-in resolver numbers inserted rows from its own counter: any of the first ids gets the stream.
        (0L..20L).forEach { resolver.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, it), png) }
        // The save button is found by its view id and clicked directly.
        activity.findViewById<View>(R.id.saveReceipt).performClick()
        SdkHost.waitUntil("the saved receipt") { "Receipt saved to photos" in texts(activity) }
        // Exactly one insert into external images means that the receipt was saved once.
        val inserts = resolver.insertStatements.filter { it.uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI }
        assertEquals(1, inserts.size)
        assertEquals("image/png", inserts.single().contentValues.getAsString(MediaStore.MediaColumns.MIME_TYPE))
        // The stream's first four bytes must match the start of the PNG signature, which shows
        // that the bytes written were PNG data.
        assertArrayEquals(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte()), png.toByteArray().copyOf(4))
    }

    /** A host activity opens one transfer with remitTransferFrom; the activity it starts is the SDK's. */
    private fun remitTransferFrom(transferId: String): ReadyRemitActivity {
        // A bare Activity stands as the host application's screen.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ReadyRemit.remitTransferFrom(host, transferId)
        // The test waits until Robolectric has recorded a started intent; peek leaves the intent
        // in place.
        SdkHost.waitUntil("the SDK's activity") { shadowOf(host).peekNextStartedActivity() != null }
        // nextStartedActivity consumes the intent, so the SDK activity is built with the extras
        // that remitTransferFrom put into it.
        return Robolectric.buildActivity(ReadyRemitActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }
}
