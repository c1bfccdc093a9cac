/*
 * Renders a screen made from the kit's text, button and bottom-sheet wrapper in a Robolectric
 * activity, taps the button through Compose semantics, and checks the tap counter and the sheet's
 * visibility. A second test sends a failure event through the analytics delegate and reads it back
 * from Mixpanel's on-device queue. settle() advances the main looper so that recomposition and
 * sheet animations finish. nodes() and texts() read the semantics tree from the activity field, so
 * only the first test, which sets it, can call them.
 */
package com.calvovio.readyremit.sdk.ui

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.RuntimeEnvironment
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.MixpanelAnalyticsProvider
import com.calvovio.readyremit.sdk.new_arch.features.common.AnalyticsViewModelDelegate
import com.calvovio.readyremit.sdk.new_arch.ui.RRText
import com.calvovio.readyremit.sdk.new_arch.ui.ReadyRemitButton
import com.calvovio.readyremit.sdk.new_arch.ui.form.BottomSheetWrapper
import com.calvovio.readyremit.sdk.new_arch.ui.form.IBottomSheetHandler
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The shared Compose kit on a screen, and the analytics path of the view models. */
@RunWith(RobolectricTestRunner::class)
class UiKitTest {

    @Test
    fun screenWithTextButtonAndBottomSheet() {
        // The result goes into the lateinit field because nodes() finds the Compose root through
        // it.
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setTheme(R.style.Theme_ReadyRemit_DayNight)
        // It is assigned during composition, so it can be read only after settle() has let the
        // first composition run.
        lateinit var sheet: IBottomSheetHandler
        activity.setContent {
            val wrapper = remember { BottomSheetWrapper() }
            sheet = wrapper.handler()
            var taps by remember { mutableIntStateOf(0) }
            // The sheet body is read from sheet.content.value, so when the click handler replaces
            // that value, the wrapper recomposes with "Pick a country".
            wrapper.Wrapper(sheet.state, sheet.content.value) {
                Column {
                    RRText(text = "Where should the money go?", isTitle = true)
                    RRText(text = "Continue tapped $taps times")
                    ReadyRemitButton(text = "Continue", onClick = {
                        taps++
                        sheet.content.value = { RRText(text = "Pick a country") }
                        sheet.show()
                    })
                }
            }
        }
        settle()

        assertTrue(texts().containsAll(listOf("Where should the money go?", "Continue tapped 0 times", "Continue")))
        assertFalse(sheet.state.isVisible)

        // single() throws unless exactly one node has both a click action and the exact text
        // "Continue"; "Continue tapped 0 times" is not equal to "Continue", so the counter label
        // does not match.
        val button = nodes().single { "Continue" in it.texts() && SemanticsActions.OnClick in it.config }
        // Invoking the OnClick action runs the button's lambda without a touch event; the new
        // count and the sheet appear only after the next settle().
        button.config[SemanticsActions.OnClick].action!!.invoke()
        settle()

        assertTrue("Continue tapped 1 times" in texts())
        assertTrue("Pick a country" in texts())
        assertTrue(sheet.state.isVisible)

        sheet.dismiss()
        settle()
        assertFalse(sheet.state.isVisible)
    }

    @Test
    fun viewModelAnalyticsReachMixpanel() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val viewModelAnalytics = AnalyticsViewModelDelegate(MixpanelAnalyticsProvider(app))

        viewModelAnalytics.trackFailure("UIKIT_TEST_EVENT", mapOf("screen" to "review"))

        // Mixpanel queues the event on its worker thread in its own database before sending it.
        val event = queuedMixpanelEvents(app).firstOrNull { "UIKIT_TEST_EVENT" in it }
        assertTrue("no queued event", event != null)
        assertTrue(event!!.contains("\"screen\":\"review\"") && event.contains("\"success\":false"))
    }

    private fun queuedMixpanelEvents(app: Application): List<String> {
        // Polls for up to 10 seconds, rereading the table every 50 ms.
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            val path = app.getDatabasePath("mixpanel")
            // The worker creates the file before its tables, so an early read may find no table.
            val rows = if (!path.exists()) emptyList() else try {
                // The database is reopened on each pass and closed by use, so each read sees the
                // rows the worker has written since the last one.
                SQLiteDatabase.openDatabase(path.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
                    db.rawQuery("SELECT data FROM events", null).use { c ->
                        generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
                    }
                }
            } catch (e: SQLiteException) {
                emptyList()
            }
            // Returns every row once any row holds the event name; the caller then picks out the
            // matching one.
            if (rows.any { "UIKIT_TEST_EVENT" in it }) return rows
            Thread.sleep(50)
        }
        // An empty list after the deadline makes the test fail with "no queued event".
        return emptyList()
    }

    private lateinit var activity: ComponentActivity

    private fun settle() {
        // 60 steps of 16 ms move the main looper's clock about 960 ms ahead, running the frames
        // and tasks posted within that time.
        repeat(60) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }
    }

    private fun nodes(): List<SemanticsNode> {
        // The content view's first child is the view that setContent added, and its first child is
        // the Compose root; the casts throw if the hierarchy differs.
        val compose = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        val root = (compose.getChildAt(0) as ViewRootForTest).semanticsOwner.rootSemanticsNode
        fun walk(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::walk)
        return walk(root)
    }

    private fun texts() = nodes().flatMap { it.texts() }

    /**
     * A node without a Text property contributes no strings.
     */
    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
}
