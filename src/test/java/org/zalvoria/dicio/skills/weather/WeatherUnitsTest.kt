/*
 * Checks how the weather skill chooses units and matches sentences. Under en-GB, Fahrenheit and
 * imperial are chosen in the skill settings. Under en-US no choice is made and the country alone
 * gives those units. Both tests expect the same Berlin figures. A direct call to
 * WeatherSentences.match checks the match flag and the extracted city.
 */
package org.zalvoria.dicio.skills.weather

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.zalvoria.dicio.MainActivity
import org.zalvoria.dicio.StandInServerRule
import org.zalvoria.dicio.ask
import org.zalvoria.dicio.waitForText

/** Berlin's weather at the stand-in server: 9 °C (from 4 to 11 °C), wind 18 km/h. */
@RunWith(RobolectricTestRunner::class)
class WeatherUnitsTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()
    @get:Rule
    val standIn = StandInServerRule()

    @Test
    @Config(qualifiers = "en-rGB")
    fun theChosenUnitsAreUsedWhateverTheCountry() {
        rule.onNodeWithContentDescription("Settings").performClick()
        rule.onNodeWithText("Skills").performClick()
        rule.onNodeWithText("Temperature unit").performClick()
        rule.onNodeWithText("Fahrenheit").performClick()
        rule.onNodeWithText("Length unit").performClick()
        rule.onNodeWithText("Imperial").performClick()
        rule.onNodeWithContentDescription("Back").performClick()
        rule.onNodeWithContentDescription("Back").performClick()

        rule.ask("weather in Berlin")
        // 9 °C converts to 9 × 9/5 + 32 = 48.2, which is shown rounded as 48°F.
        rule.waitForText("Partly cloudy, 48°F")
        // 4 °C gives 39.2, so 39°F; 11 °C gives 51.8, so 52°F; 18 km/h divided by 1.609 gives
        // about 11.2 mph.
        rule.onNodeWithText("Min 39°F, max 52°F, wind 11.2 mph").assertExists()
    }

    @Test
    @Config(qualifiers = "en-rUS")
    fun theSystemUnitsFollowTheCountry() {
        rule.ask("weather in Berlin")
        rule.waitForText("Partly cloudy, 48°F")
        rule.onNodeWithText("Min 39°F, max 52°F, wind 11.2 mph").assertExists()
    }

    @Test
    fun sentencesMatchWithOrWithoutACity() {
        // match returns whether the sentence is a weather question, paired with the city or with
        // null when none is named.
        assertEquals(
            true to "New York",
            WeatherSentences.match("en", "What's the weather like in New York?"),
        )
        assertEquals(true to null, WeatherSentences.match("en", "Weather!"))
        assertEquals(false to null, WeatherSentences.match("en", "blah blah"))
        // "weather" does not match under "it", so a sentence only matches in the language it is
        // written in.
        assertEquals(false to null, WeatherSentences.match("it", "weather"))
    }
}
