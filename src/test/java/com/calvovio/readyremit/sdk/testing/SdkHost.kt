package com.calvovio.readyremit.sdk.testing

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.calvovio.readyremit.backend.BackendServer
import com.calvovio.readyremit.host.ExampleHostActivity
import com.calvovio.readyremit.host.hostConfig
import com.calvovio.readyremit.host.hostToken
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.ReadyRemit
import com.calvovio.readyremit.sdk.internal.ReadyRemitActivity
import com.calvovio.readyremit.sdk.internal.ReadyRemitViewModel
import com.calvovio.readyremit.sdk.internal.di.SDKInjector
import com.calvovio.readyremit.sdk.new_arch.features.transfer.additionalInformation.AdditionalInformationViewModel
import com.calvovio.readyremit.sdk.new_arch.features.transfer.start.StartTransferViewModel
import com.google.gson.Gson
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/**
 * The test host: the backend stand-in, the example host app (ExampleHost.kt) opening the SDK with
 * remitFrom, and ways to wait for, read and tap what the SDK shows.
 */
internal object SdkHost {
    val TOKEN: String get() = hostToken
    private var server: BackendServer? = null
    private var port = 0
    val url: String get() = server!!.url

    /**
     * A fresh stand-in (same port, so the SDK's clients keep their base URL) and a fresh SDK graph for this test's app.
     * Its card onboarding sessions expire after [cardSessionSeconds].
     */
    fun startBackend(cardSessionSeconds: Long = 900) {
        server = BackendServer(TOKEN, port, cardSessionSeconds).start().also { port = it.port }
        System.setProperty("readyremit.mock.url", url)
        uninitialize()
        ReadyRemit.initialize(hostConfig(RuntimeEnvironment.getApplication()))
    }

    /** ReadyRemit and SDKInjector take their config once per process, and close(afterSeconds)'s timer stays; each Robolectric test has its own app. */
    fun uninitialize() {
        ReadyRemit::class.java.getDeclaredField("isInitialized").apply { isAccessible = true }.setBoolean(ReadyRemit, false)
        SDKInjector::class.java.getDeclaredField("isInitialized").apply { isAccessible = true }.setBoolean(null, false)
        ReadyRemit::class.java.getDeclaredField("userActivityTimerManager").apply { isAccessible = true }.set(ReadyRemit, null)
    }

    /**
     * Destroys the test's activities first: a composition left running keeps a frame scheduled on Compose's
     * process-wide UI dispatcher, and Robolectric's looper reset would drop it, stalling the next test's screens.
     */
    fun stopBackend() {
        activities.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        activities.clear()
        idleFor(100)
        server?.stop()
    }

    private val activities = mutableListOf<ActivityController<out Activity>>()

    /** Calls the stand-in as the host's server would and returns the parsed JSON answer. */
    fun backend(method: String, path: String, body: Any? = null): Any? {
        val connection = URL(url + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.setRequestProperty("Authorization", "Bearer $TOKEN")
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(Gson().toJson(body).toByteArray()) }
        }
        val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
        return Gson().fromJson(stream.reader().use { it.readText() }, Any::class.java)
    }

    /** Adds a recipient (cash pickup in Mexico) on the stand-in, as the SDK's create form would; returns its id. */
    fun addRecipient(firstName: String, lastName: String = "Perez"): String {
        val fields = listOf(
            mapOf("id" to "FIRST_NAME", "type" to "TEXT", "value" to firstName),
            mapOf("id" to "LAST_NAME", "type" to "TEXT", "value" to lastName),
            mapOf("id" to "PHONE_NUMBER", "type" to "PHONE_NUMBER",
                "value" to mapOf("number" to "5512345678", "countryIso3Code" to "MEX", "countryPhoneCode" to 52)),
            mapOf("id" to "ADDRESS_COUNTRY", "type" to "DROPDOWN", "value" to "MEX", "displayText" to "Mexico"),
        )
        val body = mapOf("dstCountryIso3Code" to "MEX", "transferMethod" to "CASH_PICKUP", "fields" to fields)
        return (backend("POST", "recipients", body) as Map<*, *>)["recipientId"] as String
    }

    /** A Mexican bank account of the recipient; returns its id. */
    fun addBankAccount(recipientId: String): String {
        val account = backend(
            "POST", "recipients/$recipientId/accounts", mapOf(
                "dstCountryIso3Code" to "MEX", "dstCurrencyIso3Code" to "MXN", "transferMethod" to "BANK_ACCOUNT",
                "fields" to listOf(
                    mapOf("id" to "BANK", "type" to "DROPDOWN", "value" to "BBVA"),
                    mapOf("id" to "BANK_ACCOUNT_NUMBER", "type" to "TEXT", "value" to "012345678901234567"),
                )
            )
        ) as Map<*, *>
        return account["recipientAccountId"] as String
    }

    /** Creates a 100.00 USD cash-pickup transfer to [recipientId] as the host's server would, gives it [status]; returns its id. */
    fun addTransfer(recipientId: String, status: String = "Pending"): String {
        val quote = backend("GET", "quote?srcCurrencyIso3Code=USD&dstCountryIso3Code=MEX&dstCurrencyIso3Code=MXN" +
            "&transferMethod=CASH_PICKUP&quoteBy=SEND_AMOUNT&amount=10000") as Map<*, *>
        val transfer = backend("POST", "transfers", mapOf("quoteHistoryId" to quote["quoteHistoryId"], "quoteBy" to "SEND_AMOUNT",
            "amount" to 10000, "dstCountryIso3Code" to "MEX", "dstCurrencyIso3Code" to "MXN", "transferMethod" to "CASH_PICKUP",
            "recipientId" to recipientId)) as Map<*, *>
        val id = transfer["transferId"] as String
        if (status != "Pending") backend("POST", "stub/transfers/$id/status", mapOf("status" to status))
        return id
    }

    /**
     * The host activity calls remitFrom (or, given [start], a plain host activity calls [start]); the activity
     * it starts is the SDK's, started here as Android would.
     */
    fun remitFrom(start: ((Activity) -> Unit)? = null): ReadyRemitActivity {
        val host = Robolectric.buildActivity(if (start == null) ExampleHostActivity::class.java else Activity::class.java)
            .setup().also { activities += it }.get().also { start?.invoke(it) }
        waitUntil("the SDK's activity") { shadowOf(host).peekNextStartedActivity() != null }
        return Robolectric.buildActivity(ReadyRemitActivity::class.java, shadowOf(host).nextStartedActivity).setup()
            .also { activities += it }.get()
    }

    /** Re-creates [activity] as a rotation does; returns the new one. */
    fun recreate(activity: ReadyRemitActivity) = activities.single { it.get() === activity }.recreate().get() as ReadyRemitActivity

    fun navController(activity: ReadyRemitActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment).navController

    /** The fragment of the screen the SDK shows now. */
    fun currentFragment(activity: ReadyRemitActivity): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /** The view model that the SDK's screens share. */
    fun shared(activity: ReadyRemitActivity) = ViewModelProvider(activity)[ReadyRemitViewModel::class.java]

    /** Opens the SDK on Home ([start] as in [remitFrom]), picks [recipientId] (and its [accountId]) as the recipient profile does and taps Start transfer. */
    fun startTransferFor(recipientId: String, accountId: String? = null, start: ((Activity) -> Unit)? = null): ReadyRemitActivity {
        val activity = remitFrom(start)
        waitForDestination(activity, R.id.Home)
        val recipient = shared(activity).allRecipients.value!!.single { it.recipientId == recipientId }
        shared(activity).recipient.value = recipient
        if (accountId != null) shared(activity).recipientAccount.value = recipient.recipientAccounts.single { it.recipientAccountId == accountId }
        click(activity, activity.getString(R.string.rrm_home_screen_start_transaction_title))
        waitForDestination(activity, R.id.startTransferFragmentAdapter)
        return activity
    }

    /** As [startTransferFor], then waits for the quote and continues. */
    fun continueTransferFor(recipientId: String, accountId: String, start: ((Activity) -> Unit)? = null): ReadyRemitActivity {
        val activity = startTransferFor(recipientId, accountId, start)
        waitForQuote(activity)
        click(activity, activity.getString(R.string.rrm_continue_button))
        return activity
    }

    /** Waits for the additional information screen to show the transfer purpose field that the bank corridor requires. */
    fun waitForPurpose(activity: ReadyRemitActivity) {
        waitForDestination(activity, R.id.additionalInformation)
        waitUntil("the transfer purpose field") { "Purpose of transfer" in texts(activity) }
    }

    /** The transfer purpose, set as picking it in its drop-down does (AdditionalInformationTest picks it by tap), then review. */
    fun chooseSavings(activity: ReadyRemitActivity) {
        waitForPurpose(activity)
        ViewModelProvider(currentFragment(activity))[AdditionalInformationViewModel::class.java].state.value.fields.single().updateValue("SAVINGS")
        idleFor(100)
        click(activity, "Continue")
        waitForDestination(activity, R.id.TransferReviewFragmentScreen)
    }

    /** On start transfer, picks [country] in the field under its label. */
    fun chooseCountry(activity: ReadyRemitActivity, country: String) {
        clickAfter(activity, activity.getString(R.string.rrm_where_should_the_money_go))
        waitUntil("the country list") { country in texts(activity) }
        click(activity, country)
    }

    /** On start transfer, waits until a quote (of [method], when given) has loaded. */
    fun waitForQuote(activity: ReadyRemitActivity, method: String? = null) = waitUntil("a ${method ?: "first"} quote") {
        ViewModelProvider(currentFragment(activity))[StartTransferViewModel::class.java].state.value
            .let { !it.isLoading && it.selectedQuote?.quote?.let { quote -> method == null || quote.transferMethod == method } == true }
    }

    /** The recipient's accounts on the stand-in. */
    fun accountsOf(recipientId: String): List<Map<*, *>> =
        (((backend("GET", "recipients-with-accounts") as Map<*, *>)["recipients"] as List<*>)
            .map { it as Map<*, *> }.single { it["recipientId"] == recipientId }["recipientAccounts"] as List<*>).map { it as Map<*, *> }

    fun waitForDestination(activity: ReadyRemitActivity, destination: Int) = try {
        waitUntil(activity.resources.getResourceEntryName(destination)) { navController(activity).currentDestination?.id == destination }
    } catch (e: AssertionError) {
        val now = navController(activity).currentDestination?.id?.let { activity.resources.getResourceEntryName(it) }
        fail("${e.message}; the SDK is on $now and shows ${texts(activity)}")
    }

    /** Runs the main looper (and lets the stand-in answer) until [condition] holds, for at most 60 s. */
    fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) fail("Timed out waiting for $what")
            idleFor(50)
        }
    }

    fun idleFor(millis: Long) {
        Thread.sleep(millis)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        // Robolectric draws no frames, and Compose lays out a change inside a shown view (a bottom
        // sheet's new content, a lazy list's items) when it draws: lay every Compose view out here.
        windowRoots().flatMap(::walk).filterIsInstance<ViewRootForTest>().forEach { it.measureAndLayoutForTest() }
    }

    /** The Compose views of every window of the screen (dialogs and popups included). */
    fun composeRoots(activity: Activity): List<ViewRootForTest> = views(activity).filterIsInstance<ViewRootForTest>()

    /** Every Compose semantics node on the screen (dialogs and popups included), unmerged, in order. */
    fun nodes(activity: Activity): List<SemanticsNode> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        return composeRoots(activity).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    fun SemanticsNode.texts(): List<String> = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /** What the screen shows: the texts of its Compose nodes and of its shown TextViews. */
    fun texts(activity: Activity): List<String> = nodes(activity).flatMap { it.texts() } +
        views(activity).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    /** Taps the first node or view showing [text]: the nearest clickable one around it. */
    fun click(activity: Activity, text: String) {
        nodes(activity).firstOrNull { text in it.texts() }?.let { node ->
            generateSequence(node) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config }
                ?.let { it.config[SemanticsActions.OnClick].action!!.invoke(); idleFor(100); return }
        }
        views(activity).firstOrNull { it is TextView && it.isShown && it.text.toString() == text }?.let { view ->
            generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable }?.performClick()
                ?.let { idleFor(100); return }
        }
        fail("Nothing to tap shows \"$text\"; the screen shows ${texts(activity)}")
    }

    /** Taps the first clickable node after the one showing [label] (a field under its label). */
    fun clickAfter(activity: Activity, label: String) {
        val nodes = nodes(activity)
        nodes.drop(nodes.indexOfFirst { label in it.texts() } + 1).first { SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idleFor(100)
    }

    /** Types [text] into the first text field after the node showing [label]. */
    fun typeAfter(activity: Activity, label: String, text: String) {
        val nodes = nodes(activity)
        nodes.drop(nodes.indexOfFirst { label in it.texts() } + 1).first { SemanticsActions.SetText in it.config }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idleFor(100)
    }

    /**
     * Taps the field showing [field] and then [option] in the drop-down menu (a Compose popup) it opens. An open
     * popup asks for a frame on every frame to follow its anchor, and Robolectric's choreographer hands out each
     * frame at once, so the looper never idles while it is open: here it runs a task at a time until the menu
     * shows and again until it has closed.
     */
    fun pickFromMenu(activity: Activity, field: String, option: String) {
        fun popup() = nodes(activity).filter { node -> generateSequence(node) { it.parent }.any { SemanticsProperties.IsPopup in it.config } }
        fun tap(node: SemanticsNode) =
            generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        fun step(what: String, condition: () -> Boolean) {
            repeat(5_000) { if (condition()) return; shadowOf(Looper.getMainLooper()).runOneTask() }
            fail("Timed out waiting for $what; the screen shows ${texts(activity)}")
        }
        tap(nodes(activity).firstOrNull { field in it.texts() } ?: throw AssertionError("No field shows \"$field\": ${texts(activity)}"))
        step("\"$option\" in the menu") { popup().any { option in it.texts() } }
        tap(popup().first { option in it.texts() })
        step("the menu to close") { popup().isEmpty() }
        idleFor(100)
    }

    /** The WebView the SDK's activity shows, if any. */
    fun webView(activity: Activity): WebView? = views(activity).filterIsInstance<WebView>().firstOrNull()

    /** The views of every window (the activity's first, then dialogs', popups'). */
    private fun views(activity: Activity): List<View> =
        (listOf(activity.window.decorView) + windowRoots().filter { it !== activity.window.decorView }).flatMap(::walk)

    /** The root view of every window, found through WindowManagerGlobal. */
    private fun windowRoots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        return (global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>).toList()
    }

    private fun walk(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { walk(g.getChildAt(it)) } } ?: emptyList())
}
