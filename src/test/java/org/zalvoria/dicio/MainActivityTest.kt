/*
 * Launches MainActivity under Robolectric and checks that three texts of the home screen are
 * displayed: a heading, a sample question and the text of the input field.
 */
package org.zalvoria.dicio

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * The rule starts MainActivity before each test and closes it afterwards, so the assertions
     * run against a live activity.
     */
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun showsTheHomeScreenThroughTheAppComponent() {
        rule.onNodeWithText("Here is what I can do").assertIsDisplayed()
        rule.onNodeWithText("What is the weather like?").assertIsDisplayed()
        rule.onNodeWithText("Ask something").assertIsDisplayed()
    }
}
