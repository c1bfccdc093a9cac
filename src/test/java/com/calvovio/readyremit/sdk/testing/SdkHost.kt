package com.calvovio.readyremit.sdk.testing

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.calvovio.readyremit.backend.BackendServer
import com.calvovio.readyremit.host.ExampleHostActivity
import com.calvovio.readyremit.host.hostConfig
import com.calvovio.readyremit.host.hostToken
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.ReadyRemit
import com.calvovio.readyremit.sdk.internal.ReadyRemitActivity
import com.calvovio.readyremit.sdk.internal.di.SDKInjector
import com.google.gson.Gson
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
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

    /** A fresh stand-in (same port, so the SDK's clients keep their base URL) and a fresh SDK graph for this test's app. */
    fun startBackend() {
        server = BackendServer(TOKEN, port).start().also { port = it.port }
        System.setProperty("readyremit.mock.url", url)
        // ReadyRemit and SDKInjector take their config once per process; each Robolectric test has its own app.
        ReadyRemit::class.java.getDeclaredField("isInitialized").apply { isAccessible = true }.setBoolean(ReadyRemit, false)
        SDKInjector::class.java.getDeclaredField("isInitialized").apply { isAccessible = true }.setBoolean(null, false)
        ReadyRemit.initialize(hostConfig(RuntimeEnvironment.getApplication()))
    }

    fun stopBackend() {
        server?.stop()
    }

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

    /** The host activity calls remitFrom; the activity it starts is the SDK's, started here as Android would. */
    fun remitFrom(): ReadyRemitActivity {
        val host = Robolectric.buildActivity(ExampleHostActivity::class.java).setup().get()
        waitUntil("the SDK's activity") { shadowOf(host).peekNextStartedActivity() != null }
        return Robolectric.buildActivity(ReadyRemitActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    fun navController(activity: ReadyRemitActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment).navController

    fun waitForDestination(activity: ReadyRemitActivity, destination: Int) =
        waitUntil(activity.resources.getResourceEntryName(destination)) { navController(activity).currentDestination?.id == destination }

    /** Runs the main looper (and lets the stand-in answer) until [condition] holds, for at most 20 s. */
    fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) fail("Timed out waiting for $what")
            idleFor(50)
        }
    }

    fun idleFor(millis: Long) {
        Thread.sleep(millis)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    /** Every Compose semantics node on the screen (dialogs and popups included), unmerged, in order. */
    fun nodes(activity: Activity): List<SemanticsNode> {
        fun walk(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::walk)
        return views(activity).filterIsInstance<ViewRootForTest>().flatMap { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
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

    /** The views of every window (the activity's, dialogs', popups'), found through WindowManagerGlobal. */
    private fun views(activity: Activity): List<View> {
        fun walk(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { walk(g.getChildAt(it)) } } ?: emptyList())
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val roots = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
        return (listOf(activity.window.decorView) + roots.filter { it !== activity.window.decorView }).flatMap(::walk)
    }
}
