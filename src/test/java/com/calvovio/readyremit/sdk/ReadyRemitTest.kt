package com.calvovio.readyremit.sdk

import android.app.Activity
import android.os.Looper
import com.calvovio.readyremit.host.ExampleHostApplication
import com.calvovio.readyremit.host.hostConfig
import com.calvovio.readyremit.host.hostToken
import com.calvovio.readyremit.sdk.core.domain.ReadyRemitDateFormats
import com.calvovio.readyremit.sdk.environment.Environment
import com.calvovio.readyremit.sdk.internal.ReadyRemitActivity
import com.calvovio.readyremit.sdk.testing.SdkHost
import java.time.Duration
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The host's calls on ReadyRemit (initialize, remitFrom, remitTransferFrom, close, and the language) through the real SDK
 * activity against the backend stand-in. The start route and the SDK's events are tested elsewhere.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ExampleHostApplication::class)
class ReadyRemitTest {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Captured when the test instance is built, so tearDown restores the process default locale
     * whatever a test changed.
     */
    private val locale = Locale.getDefault()

    @Before
    fun setUp() = SdkHost.startBackend()

    @After
    fun tearDown() {
        Locale.setDefault(locale)
        SdkHost.stopBackend()
    }

    @Test
    fun aConfigNeedsAnAuthProviderRemitNeedsInitializeAndOnlyTheFirstInitializeCounts() {
        // A config with an environment but no auth provider is rejected at build time.
        assertThrows(IllegalArgumentException::class.java) { ReadyRemit.Config.Builder(app).useEnvironment(Environment.MOCK).build() }

        // Clears initialization so the next remitFrom meets an uninitialized SDK.
        SdkHost.uninitialize()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val error = assertThrows(IllegalStateException::class.java) { ReadyRemit.remitFrom(host, 7) }
        assertEquals("The ready remit sdk must be initialized before it is used.", error.message)

        ReadyRemit.initialize(hostConfig(app))
        // This second initialize, whose auth always fails, is ignored: the route still reaches the
        // start-transfer screen, which needs the token from the first config.
        ReadyRemit.initialize(config(authorized = false))
        assertEquals("startTransferFragmentAdapter", routeOf(SdkHost.remitFrom()))
    }

    @Test
    fun aFailedAuthStillOpensTheSdkWithNoBearerToken() {
        SdkHost.uninitialize()
        ReadyRemit.initialize(config(authorized = false))
        // The stand-in refuses every call without the token: no sender loads, so the launch routes to Home.
        assertEquals("Home", routeOf(SdkHost.remitFrom()))
        assertNull(lastGetHeaders()["authorization"])
    }

    @Test
    fun aMalformedTransferIdOpensTheNormalStart() {
        SdkHost.addRecipient("Luis")
        val sdk = SdkHost.remitFrom { ReadyRemit.remitTransferFrom(it, "not-a-transfer-id") }
        assertEquals("Home", routeOf(sdk))
    }

    @Test
    fun theCloseTimerWarnsAMinuteAheadThenClosesAndTellsTheHost() {
        var closed = false
        ReadyRemit.close(120) { closed = true }
        ReadyRemit.close(60) // ignored: the 120 s timer stays
        val sdk = SdkHost.remitFrom()
        routeOf(sdk)
        sdk.onUserInteraction() // the user's last tap: the countdown starts again here
        fun shows(text: Int) = sdk.getString(text) in SdkHost.texts(sdk)
        val looper = shadowOf(Looper.getMainLooper())
        // 59 s after the last tap, one second short of a minute before the 120 s timeout, no
        // warning shows yet.
        looper.idleFor(Duration.ofSeconds(59))
        assertFalse(SdkHost.texts(sdk).toString(), shows(R.string.rrm_session_timeout))
        // At 60 s, one minute ahead of expiry, the warning appears.
        looper.idleFor(Duration.ofSeconds(1))
        assertTrue(shows(R.string.rrm_session_timeout))
        // At 120 s the session expires, yet the host's callback still waits for the user.
        looper.idleFor(Duration.ofSeconds(60))
        assertTrue(shows(R.string.rrm_session_expired))
        assertFalse(closed)
        // Only tapping refresh on the expired dialog finishes the activity and runs the close
        // callback.
        SdkHost.click(sdk, sdk.getString(R.string.rrm_session_expired_refresh))
        assertTrue(sdk.isFinishing)
        assertTrue(closed)
    }

    @Test
    fun closeClosesTheSdkOnlyWhenATimerIsSet() {
        val untimed = SdkHost.remitFrom()
        // With no timer set, close() leaves the SDK open.
        ReadyRemit.close()
        SdkHost.idleFor(50)
        assertFalse(untimed.isFinishing)

        var closed = false
        // Once a timer is set, close() with no arguments finishes the SDK and runs the callback
        // given with the timer.
        ReadyRemit.close(300) { closed = true }
        val timed = SdkHost.remitFrom()
        ReadyRemit.close()
        SdkHost.idleFor(50)
        assertTrue(timed.isFinishing)
        assertTrue(closed)
    }

    @Test
    fun theLanguageReachesTheStandInAsAcceptLanguage() {
        SdkHost.uninitialize()
        ReadyRemit.initialize(config(language = "es-MX"))
        routeOf(SdkHost.remitFrom())
        assertEquals(listOf("es-MX"), lastGetHeaders()["accept-language"])

        // A localeCode passed to remitFrom replaces the configured language for that launch.
        routeOf(SdkHost.remitFrom { ReadyRemit.remitFrom(it, 7, localeCode = "en-US") })
        assertEquals(listOf("en-US"), lastGetHeaders()["accept-language"])
    }

    @Test
    fun theIsoDateTimePatternFormatsDates() {
        SdkHost.uninitialize()
        ReadyRemit.initialize(ReadyRemit.Config.Builder(app).useEnvironment(Environment.MOCK).useAuthProvider { it.onAuthFailed() }
            .useDateFormatPattern(ReadyRemitDateFormats.ISO_DATETIME_PATTERN).build())
        // With this pattern the time of day is dropped: 13:45:10.123 on 2024-01-05 becomes
        // midnight of that date.
        assertEquals("2024-01-05T00:00:00Z", ReadyRemit.formatDateFromString("2024-01-05T13:45:10.123Z"))
    }

    private fun config(authorized: Boolean = true, language: String = "") = ReadyRemit.Config.Builder(app)
        .useEnvironment(Environment.MOCK)
        .useLanguage(language)
        .useAuthProvider { if (authorized) it.onAuthSucceeded(ReadyRemitAuth(hostToken, hostToken)) else it.onAuthFailed() }
        .build()

    private fun lastGetHeaders() = (SdkHost.backend("GET", "stub/last-get") as Map<*, *>)["headers"] as Map<*, *>

    private fun routeOf(activity: ReadyRemitActivity): String {
        val navController = SdkHost.navController(activity)
        // The graph starts at the launch destination, so any other id means routing has happened.
        SdkHost.waitUntil("the launch screen to route") { navController.currentDestination?.id != navController.graph.startDestinationId }
        return activity.resources.getResourceEntryName(navController.currentDestination!!.id)
    }
}
