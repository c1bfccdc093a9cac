/*
 * Runs the SDK through SdkHost against a backend seeded with one sender's three recipients, each
 * with a transfer. It checks Home's counts, the pending list, the policies sheet and a policy
 * link. Each test opens a fresh ReadyRemitActivity through openHome and waits for Home. The link
 * test also starts a local HTTP server and routes https requests for the policy host to it through
 * PolicyDocuments. PolicyDocuments installs a JVM-wide URL handler factory once. tapInText then
 * taps the link's characters by screen position, because that text exposes no click action.
 */
package com.calvovio.readyremit.sdk.new_arch.features.home

import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import com.calvovio.readyremit.host.ExampleHostApplication
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.internal.ReadyRemitActivity
import com.calvovio.readyremit.sdk.internal.view.PDFViewer
import com.calvovio.readyremit.sdk.testing.SdkHost
import com.calvovio.readyremit.sdk.testing.SdkHost.texts
import com.github.barteksc.pdfviewer.PDFView
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URL
import java.net.URLConnection
import java.net.URLStreamHandler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Home, its policies sheet and policy links, and the transfer lists it opens,
 * against the stand-in's sender with three recipients and a transfer to each: pending, initiated
 * and complete.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ExampleHostApplication::class)
class HomeTest {
    /**
     * This holds the id of Luis's transfer, added with addTransfer's default status. The
     * pending-list test compares the opened status screen's transferId argument with it.
     */
    private lateinit var pendingToLuis: String

    @Before
    fun setUp() {
        // The backend must be running before seeding. Each addRecipient returns the id that
        // addTransfer then uses.
        SdkHost.startBackend()
        pendingToLuis = SdkHost.addTransfer(SdkHost.addRecipient("Luis"))
        SdkHost.addTransfer(SdkHost.addRecipient("Maria"), "Initiated")
        SdkHost.addTransfer(SdkHost.addRecipient("Jose"), "Complete")
    }

    @After
    fun tearDown() = SdkHost.stopBackend()

    @Test
    fun homeShowsThePendingAndTotalCountsOfTheSendersTransfers() {
        // Accepting the policies first keeps the policies sheet from taking the main actions, as
        // the acceptance test shows happens otherwise.
        SdkHost.backend("POST", "accept-policies")
        val home = openHome()
        SdkHost.waitUntil("the transfers menu") { "Transfer history" in texts(home) }
        val shown = texts(home)
        // Each count is the text right after its label. Here that is 2 pending (Luis's default
        // status and Maria's Initiated) out of 3 in the history, since Jose's Complete transfer is
        // not pending.
        assertEquals("2", shown[shown.indexOf("Pending transfers") + 1])
        assertEquals("3", shown[shown.indexOf("Transfer history") + 1])
    }

    @Test
    fun thePendingListShowsOnlyPendingTransfersAndARowOpensItsStatus() {
        SdkHost.backend("POST", "accept-policies")
        val home = openHome()
        SdkHost.waitUntil("the transfers menu") { "Pending transfers" in texts(home) }
        SdkHost.click(home, "Pending transfers")
        SdkHost.waitForDestination(home, R.id.transferListFragmentAdapter)

        // Rows are picked out by the " to " in their text, and the part after it is the
        // recipient's name. The names are sorted because the list order is not asserted.
        val rows = texts(home).filter { it.contains(" to ") }
        assertEquals(listOf("Luis Perez", "Maria Perez"), rows.map { it.substringAfter(" to ") }.sorted())
        SdkHost.click(home, rows.first { it.endsWith("Luis Perez") })
        SdkHost.waitForDestination(home, R.id.transferStatus)
        // The status screen gets the transfer's id as the transferId navigation argument.
        assertEquals(pendingToLuis, SdkHost.navController(home).currentBackStackEntry!!.arguments!!.getString("transferId"))
    }

    @Test
    fun acceptingThePoliciesPostsThemAndTheSheetStaysClosedOnTheNextStart() {
        val home = openHome()
        SdkHost.waitUntil("the start button") { "Start a transfer" in texts(home) }
        // Before acceptance a main action opens the sheet instead of navigating.
        SdkHost.click(home, "Start a transfer")
        // The destination stays Home, which shows the tap was taken by the sheet.
        assertEquals(R.id.Home, SdkHost.navController(home).currentDestination!!.id)

        // The first node carrying a toggle state is taken as the sheet's acceptance control. Its
        // OnClick action is invoked directly.
        SdkHost.nodes(home).first { SemanticsProperties.ToggleableState in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        SdkHost.idleFor(100)
        SdkHost.click(home, "Continue")
        // Both are polled because the POST and the sheet's closing happen asynchronously: first
        // the backend's accepted flag, then Continue leaving the screen.
        SdkHost.waitUntil("the policies to be accepted") { policiesAccepted() }
        SdkHost.waitUntil("the sheet to close") { "Continue" !in texts(home) }

        // A new activity with no Continue after 600 ms shows that the accepted state outlives the
        // activity that accepted it.
        val next = openHome()
        SdkHost.idleFor(600)
        assertFalse("Continue" in texts(next))
    }

    // The sheet rises into a taller window, and native graphics measure its text (the default
    // graphics give every glyph zero width, so no tap lands on a link).
    @Test
    @Config(qualifiers = "w411dp-h2000dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPolicyLinkOpensTheViewerOnTheDocumentThatItNames() {
        val requested = mutableListOf<String>()
        // Port 0 lets the OS pick a free port, which is read back through documents.address.port.
        // Every request path is recorded and answered with the same bytes.
        val documents = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange ->
                requested += exchange.requestURI.path
                // ISO-8859-1 maps each char to exactly one byte. The text therefore goes out
                // unchanged, and pdf.size matches the declared length.
                val pdf = TWO_PAGE_PDF.toByteArray(Charsets.ISO_8859_1)
                exchange.sendResponseHeaders(200, pdf.size.toLong())
                exchange.responseBody.use { it.write(pdf) }
            }
            start()
        }
        // Only the host of the terms-of-use link is redirected, and its path is kept. That path is
        // what requested is compared with.
        val link = URL(RuntimeEnvironment.getApplication().getString(R.string.rrm_pdf_terms_of_use_link))
        PolicyDocuments.redirect = link.host to "http://127.0.0.1:${documents.address.port}"
        try {
            val home = openHome()
            SdkHost.waitUntil("the policies sheet") { "Continue" in texts(home) }
            val title = home.getString(R.string.rrm_pdf_terms_of_use_title)
            tapInText(home, title)

            // The viewer is looked up by its "PDF" tag under Home's fragment every time, because
            // the rotation brings a new activity and new fragments.
            val viewer = { activity: ReadyRemitActivity -> homeFragment(activity).childFragmentManager.findFragmentByTag("PDF") as? PDFViewer }
            SdkHost.waitUntil("the viewer") { viewer(home)?.view != null }
            val pdfView = viewer(home)!!.requireView().findViewById<PDFView>(R.id.rrm_wb_pdf_viewer)
            // The PDFView's content description marks the end of loading. The test waits for its
            // prefix, then checks that it mentions 2 pages.
            SdkHost.waitUntil("the document") { pdfView.contentDescription?.startsWith("PDF document loaded") == true }
            assertTrue(pdfView.contentDescription.contains("2 page"))
            assertTrue(title in texts(home))
            assertEquals(listOf(link.path), requested)

            // A rotation re-creates the sheet, which shows the same document again.
            val rotated = SdkHost.recreate(home)
            SdkHost.waitUntil("the viewer after the rotation") { viewer(rotated)?.view != null }
            assertEquals(title, viewer(rotated)!!.requireView().findViewById<TextView>(R.id.rrm_tv_pdf_title).text.toString())
            // After recreation the viewer fetches the document again, so the server sees the same
            // path a second time.
            SdkHost.waitUntil("the document after the rotation") { requested.size == 2 }
            assertEquals(listOf(link.path, link.path), requested)
        } finally {
            // The redirect is cleared and the server stopped even when an assertion fails, because
            // the URL handler factory stays installed for the rest of the JVM.
            PolicyDocuments.redirect = null
            documents.stop(0)
        }
    }

    /**
     * Home's fragment is the primary navigation fragment in the nav host's child fragment manager.
     */
    private fun homeFragment(home: ReadyRemitActivity) =
        home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!.childFragmentManager.primaryNavigationFragment!!

    /**
     * Taps [part] of a text as a finger would (a ClickableText finds its link from where the tap
     * lands; it has no click action to invoke).
     */
    private fun tapInText(activity: ReadyRemitActivity, part: String) {
        // Lists a node and all its descendants depth first. Using the unmerged tree keeps each
        // text node with its own layout action.
        fun walk(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::walk)
        // Searches every Compose root of the activity, since the sheet can sit in its own window.
        // It pairs the root with the first node that has a text layout and contains part.
        // firstNotNullOf throws if no root has one.
        fun find() = SdkHost.composeRoots(activity).firstNotNullOf { root ->
            walk(root.semanticsOwner.unmergedRootSemanticsNode)
                .firstOrNull { node -> SemanticsActions.GetTextLayoutResult in node.config && node.texts().any { part in it } }
                ?.let { root to it }
        }
        // A sheet's text can be tapped once the sheet has risen into the window.
        SdkHost.waitUntil("\"$part\" in the window") { find().second.boundsInRoot.height > 0f }
        val (root, node) = find()
        val layouts = mutableListOf<TextLayoutResult>()
        node.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
        // The tap aims at the middle character of part. For example, if part starts at index 10
        // and is 14 long, the box of character 10 + 7 = 17 is used.
        val box = layouts.first().getBoundingBox(node.texts().first { part in it }.indexOf(part) + part.length / 2)
        // The box is relative to the text node, so the node's position in the root is added to get
        // view coordinates.
        val x = node.positionInRoot.x + box.center.x
        val y = node.positionInRoot.y + box.center.y
        // A down and an up at the same point, 50 ms apart and sharing the down time, make a tap.
        // The idles let Compose handle each event before the next.
        val down = SystemClock.uptimeMillis()
        root.view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        SdkHost.idleFor(50)
        root.view.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0))
        SdkHost.idleFor(100)
    }

    /**
     * Every test starts from Home because this waits for the Home destination before returning.
     */
    private fun openHome(): ReadyRemitActivity = SdkHost.remitFrom().also { SdkHost.waitForDestination(it, R.id.Home) }

    /**
     * The GET reply is read as a map, and only a literal true counts as accepted.
     */
    private fun policiesAccepted() = (SdkHost.backend("GET", "accept-policies") as Map<*, *>)["hasAcceptedAllPolicies"] == true

    /**
     * The policy links (string resources) name a remote host; while a test sets [redirect] (host to
     * base URL), https URLs of that host open on the base URL instead, through the JVM's URL handler
     * factory: the SDK has no setting for them. Other https URLs open as before.
     */
    private object PolicyDocuments {
        @Volatile var redirect: Pair<String, String>? = null
        /**
         * Declaration order matters here: this URL is built before the init block sets the
         * factory, so it keeps the JVM's default https handler. URL(defaultHttps, spec) with an
         * absolute https spec reuses that handler, which lets non-redirected URLs open normally.
         */
        private val defaultHttps = URL("https://localhost/")

        init {
            // A JVM accepts setURLStreamHandlerFactory only once, and a second call throws Error.
            // That is why the call sits in an object initialised once. Returning null for other
            // protocols leaves their default handlers in place.
            URL.setURLStreamHandlerFactory { protocol ->
                if (protocol != "https") null else object : URLStreamHandler() {
                    // A redirected URL keeps its file, meaning path and query, appended to the
                    // base URL.
                    override fun openConnection(url: URL): URLConnection =
                        redirect?.takeIf { url.host == it.first }?.let { URL(it.second + url.file).openConnection() }
                            ?: URL(defaultHttps, url.toExternalForm()).openConnection()
                }
            }
        }
    }

    private companion object {
        /**
         * Served for every request. The viewer test expects it to load as a 2-page document.
         */
        const val TWO_PAGE_PDF = "%PDF-1.4\n1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n" +
            "2 0 obj << /Type /Pages /Kids [3 0 R 4 0 R] /Count 2 >> endobj\n" +
            "3 0 obj << /Type /Page /Parent 2 0 R >> endobj\n4 0 obj << /Type /Page /Parent 2 0 R >> endobj\n" +
            "trailer << /Root 1 0 R >>\n%%EOF\n"
    }
}
