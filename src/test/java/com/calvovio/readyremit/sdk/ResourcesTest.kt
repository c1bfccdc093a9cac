/*
 * Checks under Robolectric, without the SDK's activity, that the resources the screens depend on
 * resolve. Generated view bindings must inflate, the day-night theme and its bottom-sheet overlay
 * must set each colour, font and card-logo attribute, and the activity layout's navigation host
 * must load the graph. Inflation and lookups go through one context themed with
 * Theme_ReadyRemit_DayNight. The graph test uses its own activity whose fragment factory turns
 * every destination into an empty Fragment, so navigation runs without any screen's code.
 */
package com.calvovio.readyremit.sdk

import android.os.Bundle
import android.os.Looper
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.navigation.fragment.NavHostFragment
import com.calvovio.readyremit.sdk.databinding.ContentDividerBinding
import com.calvovio.readyremit.sdk.databinding.ContentReceiptRecipientDetailsBinding
import com.calvovio.readyremit.sdk.databinding.ContentReceiptSenderDetailsBinding
import com.calvovio.readyremit.sdk.databinding.ContentRecipientDetailsErrorFieldsBinding
import com.calvovio.readyremit.sdk.databinding.FooterAddNewButtonBinding
import com.calvovio.readyremit.sdk.databinding.ReadyRemitActivityReadyRemitBinding
import com.calvovio.readyremit.sdk.databinding.ReadyRemitBottomSheetListItemBinding
import com.calvovio.readyremit.sdk.databinding.ReadyRemitBottomSheetPickerBinding
import com.calvovio.readyremit.sdk.databinding.ReadyRemitBottomSheetToolTipBinding
import com.calvovio.readyremit.sdk.databinding.ReadyRemitDateMonthPickerBinding
import com.calvovio.readyremit.sdk.databinding.ReadyRemitDatePickerListItemBinding
import com.calvovio.readyremit.sdk.databinding.ReadyRemitDocViewerBinding
import com.calvovio.readyremit.sdk.databinding.ReadyRemitFlagPairViewBinding
import com.calvovio.readyremit.sdk.databinding.ReadyRemitPdfViewerBinding
import com.calvovio.readyremit.sdk.databinding.ReadyRemitRecipientErrorFieldItemBinding
import com.calvovio.readyremit.sdk.databinding.ReadyRemitValidationErrorContainerBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The resources every screen reads: layouts through their bindings, the theme, the navigation graph. */
@RunWith(RobolectricTestRunner::class)
class ResourcesTest {

    /**
     * Every lookup goes through this wrapper so rrm attributes resolve against the SDK's theme
     * rather than the application's.
     */
    private val themed = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        R.style.Theme_ReadyRemit_DayNight
    )
    /**
     * Bound to the themed context, so inflated layouts read the same attributes.
     */
    private val inflater = LayoutInflater.from(themed)

    /**
     * Roots are inflated without a parent, so each parent is null; what matters is that no inflate
     * throws.
     */
    @Test
    fun layoutsInflateThroughTheirBindings() {
        // Each inflate binds every view the binding looks up, and throws naming the first one missing.
        listOf(
            ContentDividerBinding.inflate(inflater).root,
            ContentReceiptRecipientDetailsBinding.inflate(inflater).root,
            ContentReceiptSenderDetailsBinding.inflate(inflater).root,
            ContentRecipientDetailsErrorFieldsBinding.inflate(inflater).root,
            FooterAddNewButtonBinding.inflate(inflater).root,
            ReadyRemitBottomSheetListItemBinding.inflate(inflater).root,
            ReadyRemitBottomSheetPickerBinding.inflate(inflater).root,
            ReadyRemitBottomSheetToolTipBinding.inflate(inflater).root,
            ReadyRemitDateMonthPickerBinding.inflate(inflater).root,
            ReadyRemitDatePickerListItemBinding.inflate(inflater).root,
            ReadyRemitDocViewerBinding.inflate(inflater).root,
            ReadyRemitFlagPairViewBinding.inflate(inflater).root,
            ReadyRemitPdfViewerBinding.inflate(inflater).root,
            ReadyRemitRecipientErrorFieldItemBinding.inflate(inflater).root,
            ReadyRemitValidationErrorContainerBinding.inflate(inflater).root,
        ).forEach { root -> assertEquals(null, root.parent) }
    }

    @Test
    fun theDefaultThemeSetsEveryAttributeTheCodeReads() {
        // Colour attributes the SDK reads; each must resolve through the bottom-sheet overlay to
        // an opaque colour int.
        val colors = listOf(
            R.attr.rrmPrimaryColor, R.attr.rrmPrimaryLightColor, R.attr.rrmBackgroundColor,
            R.attr.rrmForegroundColor, R.attr.rrmButtonColor, R.attr.rrmButtonTextColor,
            R.attr.rrmDangerColor, R.attr.rrmDangerLightColor, R.attr.rrmSuccessColor,
            R.attr.rrmTextColor, R.attr.rrmTextSecondaryColor, R.attr.rrmDividerColor,
            R.attr.rrmIconColor, R.attr.rrmInputLineColor,
        )
        // The bottom sheets' overlay keeps the colours of the theme underneath it.
        val sheet = ContextThemeWrapper(themed, R.style.Theme_ReadyRemit_BottomSheet)
        for (attr in colors) {
            val tv = TypedValue()
            assertTrue(themed.resources.getResourceEntryName(attr), sheet.theme.resolveAttribute(attr, tv, true))
            // The value must be a colour-int type with alpha byte 0xFF: 0xFFFFFFFF passes,
            // 0x80FFFFFF fails.
            assertTrue("opaque colour", tv.type in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT && tv.data ushr 24 == 0xFF)
        }
        // Fonts and card logos are loaded by the resource id the attribute points at.
        for (attr in listOf(R.attr.rrmFont, R.attr.rrmFontSemiBold, R.attr.rrmFontItalic)) {
            val tv = TypedValue()
            themed.theme.resolveAttribute(attr, tv, true)
            // The attribute must point at a font resource, not an inline value; getFont then
            // throws if the font cannot load.
            assertEquals("font", themed.resources.getResourceTypeName(tv.resourceId))
            themed.resources.getFont(tv.resourceId)
        }
        for (attr in listOf(R.attr.visaLogo, R.attr.mastercardLogo, R.attr.maestroLogo)) {
            val tv = TypedValue()
            themed.theme.resolveAttribute(attr, tv, true)
            // Loaded with the themed theme so attributes inside the drawable resolve; both sizes
            // must be positive, ruling out a drawable with no intrinsic size (-1).
            val logo = ResourcesCompat.getDrawable(themed.resources, tv.resourceId, themed.theme)!!
            assertTrue(logo.intrinsicWidth > 0 && logo.intrinsicHeight > 0)
        }
    }

    @Test
    fun theActivityLayoutHostsTheGraphFromLaunch() {
        // After setup, idling the main looper lets the NavHostFragment attach and open its start
        // destination.
        val activity = Robolectric.buildActivity(GraphHostActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val navController = (activity.supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment).navController
        val graph = navController.graph
        // The graph's start destination is the launch screen.
        assertEquals(R.id.launchFragmentAdapter, navController.currentDestination!!.id)

        // Every navigation action id in R (the 81 "action_…_to_…" ids; the libraries' action_* ids are
        // views) except the four that name no destination is an action of the graph.
        val declaredOnly = setOf(
            R.id.action_verifySenderIdentity_to_recipientDetails, R.id.action_verifySenderIdentity_to_review,
            R.id.action_VerifySenderIdentityFragmentScreen_to_recipientCashDetailsScreen,
            R.id.action_VerifySenderIdentityFragmentScreen_to_pushToCard,
        )
        // Reflects over the generated R.id fields; the count of 81 fails as soon as an action id
        // is added or removed.
        val actions = R.id::class.java.fields
            .filter { it.name.startsWith("action_") && "_to_" in it.name }.map { it.getInt(null) }
        assertEquals(81, actions.size)
        // An action counts once any direct node of the graph declares it.
        val inGraph = graph.toList().flatMap { node -> actions.filter { node.getAction(it) != null } }.toSet()
        // The sets must match exactly: every action is in the graph except the four declaredOnly
        // ids.
        assertEquals(actions.toSet() - declaredOnly, inGraph)

        // Leaving the launch screen takes it off the back stack, so back from Home closes the SDK.
        navController.navigate(R.id.action_launchFragmentAdapter_to_Home)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.Home, navController.currentDestination!!.id)
        // No previous entry means launch was popped and Home sits at the bottom of the back stack.
        assertEquals(null, navController.previousBackStackEntry)

        // Done on the status screen ends the transfer flow with an empty back stack.
        navController.navigate(R.id.action_home_to_startTransferFragmentAdapter)
        navController.navigate(R.id.action_startTransferFragmentAdapter_to_RecipientReviewFragmentScreen)
        // The status screen takes the transfer id and the screen it came from as arguments.
        navController.navigate(
            R.id.action_TransferReviewFragmentScreen_to_transferStatus,
            bundleOf("transferId" to "t-1", "originScreen" to "TransferReviewFragmentAdapter")
        )
        // This action pops the whole flow, Home included, leaving the recipients screen alone on
        // the back stack.
        navController.navigate(R.id.action_transferStatusView_to_Recipients)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.recipients, navController.currentDestination!!.id)
        assertEquals(null, navController.previousBackStackEntry)

        // The receipt's argument is named by a string resource: the key TransferReceiptFragment reads.
        assertTrue(graph.findNode(R.id.Receipt)!!.arguments.containsKey("getTransfer"))
    }

    /** Hosts the SDK's activity layout; every destination is an empty fragment, so only the graph is exercised. */
    class GraphHostActivity : FragmentActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            // Set before super.onCreate so the layout inflates with the SDK theme's attributes.
            setTheme(R.style.Theme_ReadyRemit_DayNight)
            // Installed before super.onCreate, so every fragment the layout or graph creates goes
            // through it; only NavHostFragment keeps its real class.
            supportFragmentManager.fragmentFactory = object : FragmentFactory() {
                override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                    if (className == NavHostFragment::class.java.name) super.instantiate(classLoader, className)
                    else Fragment()
            }
            super.onCreate(savedInstanceState)
            // The layout's nav host fragment then inflates the graph and opens its start
            // destination.
            setContentView(ReadyRemitActivityReadyRemitBinding.inflate(layoutInflater).root)
        }
    }
}
