/*
 * Checks the country helpers used by the pickers and NetworkStatusHelper, all under Robolectric.
 * The locale test changes the JVM default locale, and restoreLocale puts it back after each test
 * so later tests see the original. The flag test relies on FlagCountryCodeResCache, which
 * getFlagDrawableForCountryCode fills and CodedResourceIdentifierCaches.resetAll clears. The
 * network test feeds shadow networks into the single callback that NetworkStatusHelper registers
 * with the shadow ConnectivityManager, and it records each status its observer receives.
 */
package com.calvovio.readyremit.sdk.internal

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.internal.resources.CountryCodes
import com.calvovio.readyremit.sdk.internal.resources.FlagCountryCodeResCache
import com.calvovio.readyremit.sdk.internal.resources.getFlagDrawableForCountryCode
import com.calvovio.readyremit.sdk.utils.iso3ToCountryName
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import com.calvovio.readyremit.sdk.utils.NetworkStatus
import com.calvovio.readyremit.sdk.utils.NetworkStatusHelper

/** Country names, dialling codes and flags of the country pickers; the connectivity status behind the offline banner. */
@RunWith(RobolectricTestRunner::class)
class WidgetsTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * This is captured when the instance is built, before any test changes the default.
     */
    private val defaultLocale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(defaultLocale)

    @Test
    fun countryNameFollowsTheLocaleAndDiallingCodeComesFromTheIso3Code() {
        Locale.setDefault(Locale.US)
        // iso3ToCountryName reads the default locale at call time, so the same code gives "Mexico"
        // here and "México" under Spanish.
        assertEquals("Mexico", "MEX".iso3ToCountryName())
        Locale.setDefault(Locale("es"))
        assertEquals("México", "MEX".iso3ToCountryName())
        // The dialling code takes two lookups: ISO3 to ISO2 through iso3ToIso2, then ISO2 to the
        // phone prefix. "MEX" yields "52" only if both maps hold an entry.
        assertEquals("52", CountryCodes.iso2ToPhone[CountryCodes.iso3ToIso2["MEX"]])
        assertEquals("1", CountryCodes.iso2ToPhone[CountryCodes.iso3ToIso2["USA"]])
        // A null receiver gives an empty string rather than throwing.
        assertEquals("", null.iso3ToCountryName())
    }

    @Test
    fun aCountryWithoutFlagGetsTheFallbackFlagAndTheLookupIsCached() {
        // ZZZ has no flag of its own, yet a drawable still comes back, namely the fallback.
        assertNotNull(context.getFlagDrawableForCountryCode("ZZZ"))
        assertEquals(R.drawable.ready_remit_ic_flag_fallback, FlagCountryCodeResCache.retrieveIdentifierForCode("ZZZ"))
        CodedResourceIdentifierCaches.resetAll()
        // Retrieval only reads the cache. Once resetAll empties it, the ZZZ entry is gone and null
        // is returned.
        assertEquals(null, FlagCountryCodeResCache.retrieveIdentifierForCode("ZZZ"))
    }

    @Test
    fun statusTurnsUnavailableWhenTheLastNetworkIsLostAndAvailableWhenOneComesBack() {
        val seen = mutableListOf<NetworkStatus>()
        val helper = NetworkStatusHelper(context)
        helper.observeForever { seen += it }
        val connectivity = shadowOf(context.getSystemService(ConnectivityManager::class.java))
        // single() fails unless the helper registered exactly one network callback.
        val callback = connectivity.networkCallbacks.single()
        val wifi = ShadowNetwork.newInstance(1)
        val mobile = ShadowNetwork.newInstance(2)
        // Status changes reach the observer through the main looper, so each step idles it before
        // asserting.
        val idle = { shadowOf(Looper.getMainLooper()).idle() }

        // Two networks coming up produce a single Available in the list, not two.
        callback.onAvailable(wifi); callback.onAvailable(mobile); idle()
        assertEquals(listOf(NetworkStatus.Available), seen)
        // The status stays Available while any tracked network remains. For example, with wifi and
        // mobile up, losing wifi changes nothing, and losing mobile next gives Unavailable.
        callback.onLost(wifi); idle()
        assertEquals(listOf(NetworkStatus.Available), seen) // mobile is still up
        callback.onLost(mobile); idle()
        assertEquals(listOf(NetworkStatus.Available, NetworkStatus.Unavailable), seen)
        // isConnected is read on the companion and reflects the latest status that was delivered.
        assertFalse(NetworkStatusHelper.isConnected())
        callback.onAvailable(wifi); idle()
        assertEquals(listOf(NetworkStatus.Available, NetworkStatus.Unavailable, NetworkStatus.Available), seen)
        assertTrue(NetworkStatusHelper.isConnected())
    }
}
