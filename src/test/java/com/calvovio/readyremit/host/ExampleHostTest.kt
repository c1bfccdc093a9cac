package com.calvovio.readyremit.host

import android.net.ConnectivityManager
import com.calvovio.readyremit.sdk.testing.SdkHost
import com.calvovio.readyremit.sdk.testing.SdkHost.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork

/**
 * The start: the example host app opens the SDK against the backend stand-in. It prints the screen
 * that the SDK reaches and what that screen shows; the SDK's activity shows its banner while offline.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ExampleHostApplication::class)
class ExampleHostTest {

    @Before
    fun setUp() = SdkHost.startBackend()

    @After
    fun tearDown() = SdkHost.stopBackend()

    @Test
    fun theHostOpensTheSdkWhichLoadsTheSenderAndShowsItsFirstScreen() {
        val activity = SdkHost.remitFrom()
        val navController = SdkHost.navController(activity)
        // Navigation begins at the start destination, so any other id means the launch screen has
        // chosen its route.
        SdkHost.waitUntil("the launch screen to route") { navController.currentDestination?.id != navController.graph.startDestinationId }
        val screen = activity.resources.getResourceEntryName(navController.currentDestination!!.id)
        println("SDK screen: $screen\nSDK shows: ${texts(activity).joinToString(" | ")}")
        assertEquals("startTransferFragmentAdapter", screen)
    }

    @Test
    fun theSdkShowsItsNoConnectionBannerWhileTheNetworkIsLost() {
        val activity = SdkHost.remitFrom()
        // Every callback registered with the shadow ConnectivityManager, including any the SDK
        // registered, is driven directly.
        val callbacks = shadowOf(activity.getSystemService(ConnectivityManager::class.java)).networkCallbacks
        val wifi = ShadowNetwork.newInstance(1)
        callbacks.forEach { it.onAvailable(wifi) }
        // Idling the main looper runs work the callbacks posted to it before the banner is
        // checked.
        SdkHost.idleFor(50)
        // A detached banner has no parent; an attached one means the offline state is shown.
        assertNull(activity.networkError.parent)
        callbacks.forEach { it.onLost(wifi) }
        SdkHost.idleFor(50)
        assertNotNull(activity.networkError.parent)
        callbacks.forEach { it.onAvailable(wifi) }
        SdkHost.idleFor(50)
        assertNull(activity.networkError.parent)
    }
}
