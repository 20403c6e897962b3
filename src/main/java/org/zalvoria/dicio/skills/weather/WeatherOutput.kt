/*
 * Carries the weather skill's result in one of two forms: a found city with readings the skill has
 * already formatted, or the city that could not be found. Each form gives a spoken sentence and a
 * Compose view, and both only place the given strings into string resources.
 */
package org.zalvoria.dicio.skills.weather

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.dicio.skill.context.SkillContext
import org.dicio.skill.skill.SkillOutput
import org.zalvoria.dicio.R

sealed interface WeatherOutput : SkillOutput {
    data class Success(
        val city: String,
        val description: String,
        val temperature: String,
        val minTemperature: String,
        val maxTemperature: String,
        val wind: String,
    ) : WeatherOutput {
        /**
         * Speaks only the city, the description and the current temperature. The minimum, maximum
         * and wind appear only in the graphical output.
         */
        override fun getSpeechOutput(ctx: SkillContext): String = ctx.android.getString(
            R.string.skill_weather_in_city_there_is_description,
            city, description, temperature,
        )

        @Composable
        override fun GraphicalOutput(ctx: SkillContext) {
            Column {
                Text(city, style = MaterialTheme.typography.titleLarge)
                Text(
                    stringResource(
                        R.string.skill_weather_description_temperature,
                        description,
                        temperature,
                    ),
                )
                Text(
                    stringResource(
                        R.string.skill_weather_min_max_wind,
                        minTemperature,
                        maxTemperature,
                        wind,
                    ),
                )
            }
        }
    }

    /**
     * Shows its own spoken sentence as the title, so the text on screen and the speech always
     * match.
     */
    data class Failed(val city: String) : WeatherOutput {
        override fun getSpeechOutput(ctx: SkillContext): String =
            ctx.android.getString(R.string.skill_weather_could_not_find_city, city)

        @Composable
        override fun GraphicalOutput(ctx: SkillContext) {
            Text(getSpeechOutput(ctx), style = MaterialTheme.typography.titleMedium)
        }
    }
}
