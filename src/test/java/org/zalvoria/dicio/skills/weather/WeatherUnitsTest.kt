package org.zalvoria.dicio.skills.weather

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Locale

class WeatherUnitsTest {
    @Test
    fun temperaturesAreConvertedFromCelsius() {
        assertEquals(68.0, convertTemperature(20.0, TemperatureUnit.TEMPERATURE_UNIT_FAHRENHEIT), 1e-9)
        assertEquals(293.15, convertTemperature(20.0, TemperatureUnit.TEMPERATURE_UNIT_KELVIN), 1e-9)
        assertEquals(-4.0, convertTemperature(-4.0, TemperatureUnit.TEMPERATURE_UNIT_CELSIUS), 1e-9)
    }

    @Test
    fun windSpeedsAreConvertedFromKilometersPerHour() {
        assertEquals(10.0, convertWindSpeed(36.0, LengthUnit.LENGTH_UNIT_METRIC), 1e-9)
        assertEquals(10.0, convertWindSpeed(16.09344, LengthUnit.LENGTH_UNIT_IMPERIAL), 1e-9)
    }

    @Test
    fun systemUnitsFollowTheLocaleAndChosenUnitsDoNot() {
        assertEquals(TemperatureUnit.TEMPERATURE_UNIT_FAHRENHEIT, resolveTemperatureUnit(TemperatureUnit.TEMPERATURE_UNIT_SYSTEM, Locale.US))
        assertEquals(TemperatureUnit.TEMPERATURE_UNIT_CELSIUS, resolveTemperatureUnit(TemperatureUnit.TEMPERATURE_UNIT_SYSTEM, Locale.UK))
        assertEquals(TemperatureUnit.TEMPERATURE_UNIT_KELVIN, resolveTemperatureUnit(TemperatureUnit.TEMPERATURE_UNIT_KELVIN, Locale.US))
        assertEquals(LengthUnit.LENGTH_UNIT_IMPERIAL, resolveLengthUnit(LengthUnit.LENGTH_UNIT_SYSTEM, Locale.US))
        assertEquals(LengthUnit.LENGTH_UNIT_METRIC, resolveLengthUnit(LengthUnit.LENGTH_UNIT_SYSTEM, Locale.ITALY))
        assertEquals(LengthUnit.LENGTH_UNIT_METRIC, resolveLengthUnit(LengthUnit.LENGTH_UNIT_METRIC, Locale.US))
    }

    @Test
    fun sentencesMatchWithOrWithoutACity() {
        assertEquals(true to "New York", WeatherSentences.match("en", "What's the weather like in New York?"))
        assertEquals(true to null, WeatherSentences.match("en", "Weather!"))
        assertEquals(false to null, WeatherSentences.match("en", "blah blah"))
        assertEquals(false to null, WeatherSentences.match("it", "weather"))
    }
}
