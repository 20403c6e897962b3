package org.zalvoria.dicio.skills.weather;

/**
 * Both the message and its Builder implement this, so reads work on either. The enum getters
 * return UNRECOGNIZED for numbers with no constant, while the Value getters return the stored
 * number as is.
 */
public interface SkillSettingsWeatherOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>string default_city = 1;</code>
   * @return The defaultCity.
   */
  java.lang.String getDefaultCity();
  /**
   * <code>string default_city = 1;</code>
   * @return The bytes for defaultCity.
   */
  com.google.protobuf.ByteString
      getDefaultCityBytes();

  /**
   * <code>TemperatureUnit temperature_unit = 2;</code>
   * @return The enum numeric value on the wire for temperatureUnit.
   */
  int getTemperatureUnitValue();
  /**
   * <code>TemperatureUnit temperature_unit = 2;</code>
   * @return The temperatureUnit.
   */
  org.zalvoria.dicio.skills.weather.TemperatureUnit getTemperatureUnit();

  /**
   * <code>LengthUnit length_unit = 3;</code>
   * @return The enum numeric value on the wire for lengthUnit.
   */
  int getLengthUnitValue();
  /**
   * <code>LengthUnit length_unit = 3;</code>
   * @return The lengthUnit.
   */
  org.zalvoria.dicio.skills.weather.LengthUnit getLengthUnit();
}
