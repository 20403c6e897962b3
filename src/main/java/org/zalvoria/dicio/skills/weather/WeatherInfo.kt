/*
 * Describes the weather skill and owns its settings. One DataStore of SkillSettingsWeather is
 * cached per application object and shared by build, which hands it to the skill, and by
 * renderSettings, which edits it. The settings UI reads the store, shows a default city and two
 * unit choices, and writes each change back through a builder. Availability depends only on
 * whether weather sentences exist for the current sentences language.
 */
package org.zalvoria.dicio.skills.weather

import android.content.Context
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Place
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.datastore.core.DataStore
import kotlinx.coroutines.launch
import org.dicio.skill.context.SkillContext
import org.dicio.skill.skill.Skill
import org.dicio.skill.skill.SkillInfo
import org.zalvoria.dicio.App
import org.zalvoria.dicio.R
import org.zalvoria.dicio.settings.datastore.protobufDataStore
import org.zalvoria.dicio.settings.ui.ListSetting
import org.zalvoria.dicio.settings.ui.StringSetting

object WeatherInfo : SkillInfo("weather") {
    /**
     * The store is cached together with the application context it was made for, so only one
     * DataStore is opened for the file per application.
     */
    private var dataStore: Pair<Context, DataStore<SkillSettingsWeather>>? = null

    override fun name(context: Context) = context.getString(R.string.skill_name_weather)

    override fun sentenceExample(context: Context) =
        context.getString(R.string.skill_sentence_example_weather)

    override val icon: ImageVector = Icons.Default.Place

    /**
     * The skill is available only when weather sentences exist for the skill context's sentences
     * language.
     */
    override fun isAvailable(ctx: SkillContext) =
        WeatherSentences.sentences.containsKey(ctx.sentencesLanguage)

    /**
     * This requires the application context to be an App, because the HTTP client comes from its
     * component.
     */
    override fun build(ctx: SkillContext): Skill<*> = WeatherSkill(
        dataStore(ctx.android),
        (ctx.android.applicationContext as App).component.okHttpClient.get(),
    )

    /** The weather skill's settings of the application that [context] belongs to. */
    @Synchronized
    fun dataStore(context: Context): DataStore<SkillSettingsWeather> {
        // Using the application context means activity contexts all resolve to the same cached
        // store.
        val app = context.applicationContext
        // The cache is reused only for the very same application object. A different one gets a
        // new store that replaces the cache. Synchronization stops two threads from both creating
        // a store.
        return dataStore?.takeIf { it.first === app }?.second
            ?: protobufDataStore(
                app,
                "skill_settings_weather.pb",
                SkillSettingsWeather.getDefaultInstance(),
            )
            { SkillSettingsWeather.parseFrom(it) }.also { dataStore = app to it }
    }

    /**
     * Each read of the property returns a new composable lambda.
     */
    override val renderSettings: @Composable () -> Unit get() = @Composable {
        val dataStore = dataStore(LocalContext.current)
        // Until the first value is read, the default settings are shown.
        val settings by dataStore.data.collectAsState(SkillSettingsWeather.getDefaultInstance())
        val scope = rememberCoroutineScope()
        // The scope belongs to this composition, so a pending write is cancelled if the settings
        // leave the screen.
        fun update(block: SkillSettingsWeather.Builder.() -> Unit) = scope.launch {
            dataStore.updateData { it.toBuilder().apply(block).build() }
        }
        val system = stringResource(R.string.use_system_default)
        val systemDescription = stringResource(R.string.pref_weather_unit_system_instructions)

        // A blank city shows the text about using IP information. Input is trimmed before storing,
        // so "  Rome " is saved as "Rome" and blank input saves an empty city.
        StringSetting(
            title = stringResource(R.string.pref_weather_default_city),
            description = settings.defaultCity.ifBlank {
                stringResource(R.string.pref_weather_default_city_using_ip_info)
            },
            value = settings.defaultCity,
            onValueChange = { update { defaultCity = it.trim() } },
        )
        // The system option shares its name and instructions with the length unit list. The cast
        // holds because every offered value is a TemperatureUnit.
        ListSetting(
            title = stringResource(R.string.pref_weather_temperature_unit),
            possibleValues = listOf(
                ListSetting.Value(
                    TemperatureUnit.TEMPERATURE_UNIT_SYSTEM,
                    system,
                    systemDescription,
                ),
                ListSetting.Value(
                    TemperatureUnit.TEMPERATURE_UNIT_CELSIUS,
                    stringResource(R.string.pref_weather_temperature_unit_celsius),
                ),
                ListSetting.Value(
                    TemperatureUnit.TEMPERATURE_UNIT_FAHRENHEIT,
                    stringResource(R.string.pref_weather_temperature_unit_fahrenheit),
                ),
                ListSetting.Value(
                    TemperatureUnit.TEMPERATURE_UNIT_KELVIN,
                    stringResource(R.string.pref_weather_temperature_unit_kelvin),
                ),
            ),
        ).Render(settings.temperatureUnit) { update { temperatureUnit = it as TemperatureUnit } }
        // Unlike the main screen, this list does not map an unset value to a default. An unset
        // value has no match, so only the title is shown.
        ListSetting(
            title = stringResource(R.string.pref_weather_length_unit),
            possibleValues = listOf(
                ListSetting.Value(LengthUnit.LENGTH_UNIT_SYSTEM, system, systemDescription),
                ListSetting.Value(
                    LengthUnit.LENGTH_UNIT_METRIC,
                    stringResource(R.string.pref_weather_length_unit_metric),
                ),
                ListSetting.Value(
                    LengthUnit.LENGTH_UNIT_IMPERIAL,
                    stringResource(R.string.pref_weather_length_unit_imperial),
                ),
            ),
        ).Render(settings.lengthUnit) { update { lengthUnit = it as LengthUnit } }
    }
}
