/*
 * Drives MainActivity's settings screens by clicks and checks the effect both in the saved
 * UserSettings and in the home screen's answers. Each choice is confirmed by reading
 * dataStore.data.first() until it holds the new value. The skill and language tests then go back
 * home and ask about Rome's weather, which is answered by StandInServerRule's server.
 */
package org.zalvoria.dicio.settings

import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.zalvoria.dicio.MainActivity
import org.zalvoria.dicio.StandInServerRule
import org.zalvoria.dicio.ask
import org.zalvoria.dicio.settings.datastore.Theme
import org.zalvoria.dicio.waitForText

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()
    @get:Rule
    val standIn = StandInServerRule()

    @Test
    fun aChoiceMadeInTheDialogIsSavedAndShownAgain() {
        rule.onNodeWithContentDescription("Settings").performClick()
        rule.onNodeWithText("Theme").performClick()
        rule.onNodeWithText("Dark").performClick()
        // waitUntil polls because the dialog's write to the data store can land after the click
        // returns.
        rule.waitUntil(5_000) {
            runBlocking { rule.activity.dataStore.data.first().theme } == Theme.THEME_DARK
        }

        // The Theme entry's summary names the chosen value, and reopening the dialog shows that
        // value selected.
        rule.onNodeWithText("The colors of the app (Dark)").assertExists()
        rule.onNodeWithText("Theme").performClick()
        rule.onNodeWithText("Dark").assertIsSelected()
    }

    @Test
    fun aDisabledSkillNoLongerAnswers() {
        rule.onNodeWithContentDescription("Settings").performClick()
        rule.onNodeWithText("Skills").performClick()
        // Clicking the skill's row toggles it, so the entry under the key "weather" becomes false.
        rule.onNodeWithText("Weather").performClick()
        rule.waitUntil(5_000) {
            runBlocking { rule.activity.dataStore.data.first() }
                .enabledSkillsMap["weather"] == false
        }
        rule.onNodeWithText("Weather").assertIsOff()
        // Two Back presses lead from Skills to Settings and then to home.
        rule.onNodeWithContentDescription("Back").performClick()
        rule.onNodeWithContentDescription("Back").performClick()

        rule.ask("weather in Rome")
        // With weather switched off, no skill takes the question, so the no-match answer shows.
        rule.waitForText("I did not understand")
    }

    @Test
    fun theWeatherSkillAnswersOnlyInTheLanguagesOfItsSentences() {
        fun chooseLanguage(name: String) {
            rule.onNodeWithContentDescription("Settings").performClick()
            rule.onNodeWithText("Language").performClick()
            // The last scrollable node is taken as the language list, whose entries may lie off
            // screen. It is scrolled to the wanted name before the click.
            rule.onAllNodes(hasScrollToNodeAction()).onLast().performScrollToNode(hasText(name))
            rule.onNodeWithText(name).performClick()
            rule.waitForIdle()
        }
        chooseLanguage("Italiano")
        rule.onNodeWithText("Skills").performClick()
        // In Italian the weather skill is marked unavailable, and the English question then finds
        // no match.
        rule.onNodeWithText("Not available in the current language").assertExists()
        rule.onNodeWithContentDescription("Back").performClick()
        rule.onNodeWithContentDescription("Back").performClick()
        rule.ask("weather in Rome")
        rule.waitForText("I did not understand")

        chooseLanguage("English")
        // Only one Back press is needed here, since choosing the language leaves the user on
        // Settings.
        rule.onNodeWithContentDescription("Back").performClick()
        rule.ask("weather in Rome")
        rule.waitForText("Sunny, 21°C")
    }
}
