package org.zalvoria.dicio.skills.weather;

/**
 * Protobuf enum {@code TemperatureUnit}
 */
public enum TemperatureUnit
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>TEMPERATURE_UNIT_SYSTEM = 0;</code>
   */
  TEMPERATURE_UNIT_SYSTEM(0),
  /**
   * <code>TEMPERATURE_UNIT_CELSIUS = 1;</code>
   */
  TEMPERATURE_UNIT_CELSIUS(1),
  /**
   * <code>TEMPERATURE_UNIT_FAHRENHEIT = 2;</code>
   */
  TEMPERATURE_UNIT_FAHRENHEIT(2),
  /**
   * <code>TEMPERATURE_UNIT_KELVIN = 3;</code>
   */
  TEMPERATURE_UNIT_KELVIN(3),
  /**
   * Stands for any wire number with no constant above. forNumber never returns it, and -1 is not a
   * real wire number.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>TEMPERATURE_UNIT_SYSTEM = 0;</code>
   */
  public static final int TEMPERATURE_UNIT_SYSTEM_VALUE = 0;
  /**
   * <code>TEMPERATURE_UNIT_CELSIUS = 1;</code>
   */
  public static final int TEMPERATURE_UNIT_CELSIUS_VALUE = 1;
  /**
   * <code>TEMPERATURE_UNIT_FAHRENHEIT = 2;</code>
   */
  public static final int TEMPERATURE_UNIT_FAHRENHEIT_VALUE = 2;
  /**
   * <code>TEMPERATURE_UNIT_KELVIN = 3;</code>
   */
  public static final int TEMPERATURE_UNIT_KELVIN_VALUE = 3;


  @java.lang.Override
  public final int getNumber() {
    // UNRECOGNIZED has no real number, so this throws.
    // SkillSettingsWeather.setTemperatureUnit(UNRECOGNIZED) fails here as well. To store a raw
    // number, use setTemperatureUnitValue.
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static TemperatureUnit valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static TemperatureUnit forNumber(int value) {
    switch (value) {
      // 0 is also what a cleared temperature_unit holds, because clearTemperatureUnit stores 0.
      case 0: return TEMPERATURE_UNIT_SYSTEM;
      case 1: return TEMPERATURE_UNIT_CELSIUS;
      case 2: return TEMPERATURE_UNIT_FAHRENHEIT;
      case 3: return TEMPERATURE_UNIT_KELVIN;
      // Any other number, for example 4 or -1, gives null. SkillSettingsWeather.getTemperatureUnit
      // turns that null into UNRECOGNIZED.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<TemperatureUnit>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      TemperatureUnit> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<TemperatureUnit>() {
          public TemperatureUnit findValueByNumber(int number) {
            return TemperatureUnit.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return TemperatureUnitVerifier.INSTANCE;
  }

  private static final class TemperatureUnitVerifier implements 
       com.google.protobuf.Internal.EnumVerifier { 
          static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new TemperatureUnitVerifier();
          @java.lang.Override
          public boolean isInRange(int number) {
            // True only for 0 through 3.
            return TemperatureUnit.forNumber(number) != null;
          }
        };

  /**
   * Fixed per constant; -1 only for UNRECOGNIZED.
   */
  private final int value;

  private TemperatureUnit(int value) {
    this.value = value;
  }
}
