/*
 * Turns a matched weather sentence into a weather report. Scoring matches the input against the
 * weather sentences and passes on the city it names. Output generation picks a city, fetches the
 * service's JSON on the IO dispatcher, and converts the Celsius and km/h readings. The target
 * units come from the settings or, failing those, from the locale's country. The helpers below
 * resolve the units, convert the numbers and format them into localized strings.
 */
package org.zalvoria.dicio.skills.weather

import androidx.datastore.core.DataStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.dicio.skill.context.SkillContext
import org.dicio.skill.skill.Skill
import org.dicio.skill.skill.SkillOutput
import org.json.JSONObject
import org.zalvoria.dicio.R
import java.io.IOException
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Answers with the current weather of the city asked for, else of the default city of the
 * settings, else of the city that the IP lookup gives. Its input data is the city asked for.
 */
class WeatherSkill(
    private val dataStore: DataStore<SkillSettingsWeather>,
    private val okHttpClient: OkHttpClient,
) : Skill<String?>() {

    /**
     * The score is all or nothing: 1.0 for any listed sentence and 0.0 otherwise. The city is null
     * for sentences without a place, so generateOutput falls back on the settings.
     */
    override fun score(ctx: SkillContext, input: String): Pair<Float, String?> {
        val (matches, city) = WeatherSentences.match(ctx.sentencesLanguage, input)
        return (if (matches) 1.0f else 0.0f) to city
    }

    override suspend fun generateOutput(ctx: SkillContext, inputData: String?): SkillOutput =
        withContext(Dispatchers.IO) {
            // first() takes the settings' current value once; later changes don't affect this
            // answer.
            val settings = dataStore.data.first()
            // The HTTP calls below block, which is why this runs on the IO dispatcher. A blank
            // string counts as absent at each step, so the IP lookup runs only when neither the
            // input nor the default city names a place.
            val city = inputData?.takeIf { it.isNotBlank() }
                ?: settings.defaultCity.takeIf { it.isNotBlank() }
                ?: JSONObject(get(IP_INFO_URL).use(::bodyOf)).getString("city")

            val url = WEATHER_URL.toHttpUrl().newBuilder()
                .addPathSegment(city)
                .addQueryParameter("format", "j1")
                .build()
                .toString()
            // A 404 yields Failed with the city asked for, while any other unsuccessful code makes
            // bodyOf throw. use closes the response on every path, including the early return.
            val json = get(url).use { response ->
                if (response.code == 404) {
                    return@withContext WeatherOutput.Failed(city)
                }
                JSONObject(bodyOf(response))
            }

            // Only the first entries are read: the current conditions and today's forecast.
            val current = json.getJSONArray("current_condition").getJSONObject(0)
            val today = json.getJSONArray("weather").getJSONObject(0)
            val temperatureUnit = resolveTemperatureUnit(settings.temperatureUnit, ctx.locale)
            val lengthUnit = resolveLengthUnit(settings.lengthUnit, ctx.locale)
            // Captures the resolved unit, so all three Celsius readings are converted and rounded
            // the same way.
            fun temperature(key: String, source: JSONObject) =
                formatTemperature(
                    ctx,
                    convertTemperature(source.getDouble(key), temperatureUnit),
                    temperatureUnit,
                )

            // The displayed city comes from the response's nearest area, not from the city that
            // was asked for.
            WeatherOutput.Success(
                city = json.getJSONArray("nearest_area").getJSONObject(0)
                    .getJSONArray("areaName").getJSONObject(0).getString("value"),
                description = current.getJSONArray("weatherDesc").getJSONObject(0)
                    .getString("value"),
                temperature = temperature("temp_C", current),
                minTemperature = temperature("mintempC", today),
                maxTemperature = temperature("maxtempC", today),
                wind = formatWindSpeed(
                    ctx,
                    convertWindSpeed(current.getDouble("windspeedKmph"), lengthUnit),
                    lengthUnit,
                ),
            )
        }

    /**
     * Runs the call synchronously on the calling thread. The caller owns the response and must
     * close it.
     */
    private fun get(url: String): Response =
        okHttpClient.newCall(Request.Builder().url(url).build()).execute()

    /**
     * Throws IOException with the code and URL for any non-2xx response, so generateOutput stops
     * rather than parsing that body.
     */
    private fun bodyOf(response: Response): String {
        if (!response.isSuccessful) {
            throw IOException("HTTP ${response.code} from ${response.request.url}")
        }
        return response.body!!.string()
    }

    companion object {
        const val WEATHER_URL = "https://wttr.in"
        const val IP_INFO_URL = "https://ipinfo.io/json"
    }
}

/** The countries whose people measure temperatures in Fahrenheit and lengths in miles. */
private val IMPERIAL_COUNTRIES = setOf("US", "LR", "MM")

/**
 * A setting that names a unit wins. Any other value follows the locale's country, e.g. country US
 * gives Fahrenheit and DE gives Celsius.
 */
private fun resolveTemperatureUnit(
    unit: TemperatureUnit,
    locale: Locale,
): TemperatureUnit = when (unit) {
    TemperatureUnit.TEMPERATURE_UNIT_CELSIUS,
    TemperatureUnit.TEMPERATURE_UNIT_FAHRENHEIT,
    TemperatureUnit.TEMPERATURE_UNIT_KELVIN -> unit
    else -> if (locale.country in IMPERIAL_COUNTRIES) TemperatureUnit.TEMPERATURE_UNIT_FAHRENHEIT
            else TemperatureUnit.TEMPERATURE_UNIT_CELSIUS
}

/**
 * Follows the same rule as temperature, e.g. a US locale gets imperial and an FR locale gets
 * metric.
 */
private fun resolveLengthUnit(unit: LengthUnit, locale: Locale): LengthUnit = when (unit) {
    LengthUnit.LENGTH_UNIT_METRIC, LengthUnit.LENGTH_UNIT_IMPERIAL -> unit
    else -> if (locale.country in IMPERIAL_COUNTRIES) LengthUnit.LENGTH_UNIT_IMPERIAL
            else LengthUnit.LENGTH_UNIT_METRIC
}

/** Converts [celsius] to [unit], one of the resolved temperature units. */
private fun convertTemperature(celsius: Double, unit: TemperatureUnit): Double = when (unit) {
    // E.g. 20 °C gives 20 * 9 / 5 + 32 = 68.
    TemperatureUnit.TEMPERATURE_UNIT_FAHRENHEIT -> celsius * 9 / 5 + 32
    // E.g. 20 °C gives 293.15.
    TemperatureUnit.TEMPERATURE_UNIT_KELVIN -> celsius + 273.15
    else -> celsius
}

/**
 * Converts [kmh] to meters per second, or to miles per hour for
 * [LengthUnit.LENGTH_UNIT_IMPERIAL].
 */
private fun convertWindSpeed(kmh: Double, unit: LengthUnit): Double = when (unit) {
    // Divides by the kilometres in a mile, so 16.09344 km/h gives 10 mph. The metric branch gives
    // m/s, e.g. 36 / 3.6 = 10.
    LengthUnit.LENGTH_UNIT_IMPERIAL -> kmh / 1.609344
    else -> kmh / 3.6
}

/**
 * Rounds to a whole number before filling the unit's string resource, e.g. 21.6 becomes 22 and
 * -0.4 becomes 0.
 */
private fun formatTemperature(ctx: SkillContext, value: Double, unit: TemperatureUnit) =
    ctx.android.getString(
        when (unit) {
            TemperatureUnit.TEMPERATURE_UNIT_FAHRENHEIT -> R.string.skill_weather_fahrenheit
            TemperatureUnit.TEMPERATURE_UNIT_KELVIN -> R.string.skill_weather_kelvin
            else -> R.string.skill_weather_celsius
        },
        value.roundToInt(),
    )

/**
 * Passes the converted speed unrounded, so the string resource's format decides how many digits
 * show.
 */
private fun formatWindSpeed(ctx: SkillContext, value: Double, unit: LengthUnit) =
    ctx.android.getString(
        if (unit == LengthUnit.LENGTH_UNIT_IMPERIAL) R.string.skill_weather_miles_per_hour
        else R.string.skill_weather_meters_per_second,
        value,
    )
