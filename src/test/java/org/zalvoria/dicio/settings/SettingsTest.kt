package org.zalvoria.dicio.settings

import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.zalvoria.dicio.MainActivity
import org.zalvoria.dicio.settings.datastore.Theme

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun aChoiceMadeInTheDialogIsSavedAndShownAgain() {
        rule.onNodeWithContentDescription("Settings").performClick()
        rule.onNodeWithText("Theme").performClick()
        rule.onNodeWithText("Dark").performClick()
        rule.waitUntil(5_000) { runBlocking { rule.activity.dataStore.data.first().theme } == Theme.THEME_DARK }

        rule.onNodeWithText("The colors of the app (Dark)").assertExists()
        rule.onNodeWithText("Theme").performClick()
        rule.onNodeWithText("Dark").assertIsSelected()
    }

    @Test
    fun aDisabledSkillNoLongerAnswers() {
        rule.onNodeWithContentDescription("Settings").performClick()
        rule.onNodeWithText("Skills").performClick()
        rule.onNodeWithText("Weather").performClick()
        rule.waitUntil(5_000) {
            runBlocking { rule.activity.dataStore.data.first() }.enabledSkillsMap["weather"] == false
        }
        rule.onNodeWithText("Weather").assertIsOff()
        rule.onNodeWithContentDescription("Back").performClick()
        rule.onNodeWithContentDescription("Back").performClick()

        rule.onNode(hasSetTextAction()).performTextInput("weather in Rome")
        rule.onNode(hasSetTextAction()).performImeAction()
        rule.waitUntil(10_000) {
            rule.onAllNodes(hasText("I did not understand, could you repeat?")).fetchSemanticsNodes().isNotEmpty()
        }
    }
}
