/*
 * Follows the error report from start to finish. ErrorUtils.errorIntent wraps an ErrorInfo for
 * ErrorActivity, which shows the report and copies it to the clipboard. The default uncaught
 * exception handler turns a crash into one notification, and that notification's content intent
 * carries the ErrorInfo back to ErrorActivity. The first test reads the copied text back from
 * ClipboardManager. The second reads the posted notification from the NotificationManager's
 * shadow.
 */
package org.zalvoria.dicio.error

import android.app.NotificationManager
import android.content.ClipboardManager
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.zalvoria.dicio.App

@RunWith(RobolectricTestRunner::class)
class ErrorReportTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<App>()

    @Test
    fun theReportHoldsTheExceptionAndTheDetailsAndIsCopied() {
        val info = ErrorInfo(
            IllegalStateException("the weather is unreadable"),
            "evaluating a skill",
        )
        Robolectric.buildActivity(ErrorActivity::class.java, ErrorUtils.errorIntent(app, info))
            .setup()

        // The version line depends on the SDK level Robolectric runs at, so this string changes
        // with that level.
        rule.onNodeWithText("15 (SDK 35)", substring = true).assertExists()
        rule.onNodeWithText(
            "java.lang.IllegalStateException: the weather is unreadable",
            substring = true,
        ).assertExists()
        rule.onNodeWithText("Copy to clipboard").performClick()
        rule.waitForIdle() // what the click posted runs before Robolectric clears the looper

        // The report is read from the first clip item. Each assertion passes the whole report as
        // its message, so a failure prints it.
        val report = app.getSystemService(ClipboardManager::class.java)!!
            .primaryClip!!.getItemAt(0).text.toString()
        // The lines are matched with their markdown bullets and trailing newlines, so any change
        // to the report's layout fails these checks.
        assertTrue(report, report.contains("* App version: 3.0\n* Android version: 15 (SDK 35)\n"))
        assertTrue(report, report.contains("* User action: evaluating a skill\n"))
        // The stack trace sits in a fenced block that starts with the exception's toString form,
        // followed by a tab and its first frame.
        assertTrue(
            report,
            report.contains(
                "```\njava.lang.IllegalStateException: the weather is unreadable\n\tat ",
            ),
        )
    }

    @Test
    fun anUncaughtExceptionPostsTheNotificationThatOpensTheReport() {
        // The installed handler is called directly, so the app's crash path runs without killing
        // the test thread.
        Thread.getDefaultUncaughtExceptionHandler()!!
            .uncaughtException(Thread.currentThread(), RuntimeException("crash"))

        // single() also fails unless exactly one notification was posted.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java))
            .allNotifications.single()
        assertEquals(
            "Dicio stopped because of an error",
            notification.extras.getString("android.title"),
        )
        // savedIntent is the intent that the PendingIntent wraps, so this checks where a tap on
        // the notification leads.
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(ErrorActivity::class.java.name, intent.component!!.className)
        // The String-keyed getSerializableExtra overload is deprecated on newer SDK levels; the
        // suppression only silences that warning.
        @Suppress("DEPRECATION")
        val info = intent.getSerializableExtra(ErrorUtils.EXTRA_ERROR_INFO) as ErrorInfo
        // The ErrorInfo message is expected in the exception's toString form: the class name, a
        // colon, then the message.
        assertEquals("java.lang.RuntimeException: crash", info.message)
    }
}
