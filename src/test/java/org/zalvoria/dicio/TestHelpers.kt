package org.zalvoria.dicio

import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import org.zalvoria.dicio.di.AppComponent
import org.zalvoria.dicio.stubs.StandInServer

/** Runs the stand-in server of stubs/ during each test, with the app's requests sent to it. */
class StandInServerRule : ExternalResource() {
    lateinit var server: StandInServer

    override fun before() {
        // The server starts first so that its url exists when the property is set.
        server = StandInServer().start()
        System.setProperty(AppComponent.STAND_IN_SERVER_PROPERTY, server.url)
    }

    override fun after() {
        server.stop()
        // The property is cleared so that a later test without this rule does not send requests to
        // a stopped server.
        System.clearProperty(AppComponent.STAND_IN_SERVER_PROPERTY)
    }
}

/** Runs the main looper until [condition] holds, for 15 seconds at most. */
fun runMainLooperUntil(condition: () -> Boolean) {
    // The condition is checked before any idling, so one that already holds returns at once.
    // Otherwise the assertion fails with "timed out" after 15 s.
    val end = System.currentTimeMillis() + 15_000
    while (!condition()) {
        assertTrue("timed out", System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
        // The pause lets work on other threads, such as downloads, progress between passes of the
        // looper.
        Thread.sleep(20)
    }
}

/** Types [question] into the home screen's text field and sends it. */
fun ComposeTestRule.ask(question: String) {
    onNode(hasSetTextAction()).performTextInput(question)
    onNode(hasSetTextAction()).performImeAction()
}

/** Waits until [text] shows, for 10 seconds at most. */
fun ComposeTestRule.waitForText(text: String) = waitUntil(10_000) {
    // onAllNodes gives an empty list instead of failing, so this can be polled while nothing
    // matches.
    onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
}
