/*
 * Checks where the launch screen sends a sender who already has recipients, and which events a
 * host listener hears as the SDK activity starts and ends. routeOf waits until navigation leaves
 * the start destination, then names the new destination by its resource entry name. open builds a
 * plain host activity, lets it start the SDK, then takes the recorded intent and builds
 * ReadyRemitActivity from it. Robolectric records started activities rather than launching them.
 */
package com.calvovio.readyremit.sdk.new_arch.features.launch

import android.app.Activity
import com.calvovio.readyremit.host.ExampleHostApplication
import com.calvovio.readyremit.sdk.ReadyRemit
import com.calvovio.readyremit.sdk.internal.ReadyRemitActivity
import com.calvovio.readyremit.sdk.testing.SdkHost
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * The launch screen's routing once the sender has recipients, and the host listener's
 * lifecycle events. The route for a sender without recipients is ExampleHostTest's.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ExampleHostApplication::class)
class LaunchTest {

    @Before
    fun setUp() = SdkHost.startBackend()

    @After
    fun tearDown() {
        System.clearProperty(HOME_FLAG)
        ReadyRemit.setEventListener(null)
        SdkHost.stopBackend()
    }

    @Test
    fun withRecipientsTheLaunchOpensHomeOrTheRecipientsByFlag() {
        SdkHost.addRecipient("Luis")
        // With the flag property unset, a sender with a recipient lands on Home.
        assertEquals("Home", routeOf(SdkHost.remitFrom()))

        // The flag is read from a JVM system property, and "false" sends the same sender to the
        // recipients list.
        System.setProperty(HOME_FLAG, "false")
        assertEquals("recipients", routeOf(SdkHost.remitFrom()))
    }

    @Test
    fun theHostListenerHearsTheSdkLaunchAndClose() {
        val events = CopyOnWriteArrayList<String>()
        val sdk = open { host ->
            ReadyRemit.setEventListener { events += it.javaClass.simpleName }
            // The listener is set before remitFrom, so the launch event is not missed.
            ReadyRemit.remitFrom(host, 7)
        }
        // The launch event can arrive after the activity is built, so it is polled for.
        SdkHost.waitUntil("SDKLaunched") { events.isNotEmpty() }
        // Taking the controller through pause, stop and destroy produces SDKClosed. The list then
        // holds exactly the two events in order.
        sdk.pause().stop().destroy()
        assertEquals(listOf("SDKLaunched", "SDKClosed"), events)
    }

    /** A host activity calls [start]; the SDK activity it starts is started here as Android would. */
    private fun open(start: (Activity) -> Unit): ActivityController<ReadyRemitActivity> {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        start(host)
        // peek leaves the intent recorded, and nextStartedActivity below consumes it.
        SdkHost.waitUntil("the SDK's activity") { shadowOf(host).peekNextStartedActivity() != null }
        return Robolectric.buildActivity(ReadyRemitActivity::class.java, shadowOf(host).nextStartedActivity).setup()
    }

    private fun routeOf(activity: ReadyRemitActivity): String {
        val navController = SdkHost.navController(activity)
        // The launch screen is the graph's start destination, so any other current destination
        // means routing has happened.
        SdkHost.waitUntil("the launch screen to route") { navController.currentDestination?.id != navController.graph.startDestinationId }
        return activity.resources.getResourceEntryName(navController.currentDestination!!.id)
    }

    private companion object {
        /**
         * The same property name appears in RecipientsTest, which also sets it to "false" to turn
         * Home off.
         */
        const val HOME_FLAG = "readyremit.flag.home-screen-v-2-sdk"
    }
}
