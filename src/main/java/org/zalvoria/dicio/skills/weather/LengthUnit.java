package org.zalvoria.dicio.skills.weather;

/**
 * Protobuf enum {@code LengthUnit}
 */
public enum LengthUnit
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>LENGTH_UNIT_SYSTEM = 0;</code>
   */
  LENGTH_UNIT_SYSTEM(0),
  /**
   * <code>LENGTH_UNIT_METRIC = 1;</code>
   */
  LENGTH_UNIT_METRIC(1),
  /**
   * <code>LENGTH_UNIT_IMPERIAL = 2;</code>
   */
  LENGTH_UNIT_IMPERIAL(2),
  /**
   * Stands for any wire number that has no constant below. forNumber never returns it, and -1 is
   * not a real wire number.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>LENGTH_UNIT_SYSTEM = 0;</code>
   */
  public static final int LENGTH_UNIT_SYSTEM_VALUE = 0;
  /**
   * <code>LENGTH_UNIT_METRIC = 1;</code>
   */
  public static final int LENGTH_UNIT_METRIC_VALUE = 1;
  /**
   * <code>LENGTH_UNIT_IMPERIAL = 2;</code>
   */
  public static final int LENGTH_UNIT_IMPERIAL_VALUE = 2;


  @java.lang.Override
  public final int getNumber() {
    // UNRECOGNIZED has no real number, so this throws.
    // SkillSettingsWeather.setLengthUnit(UNRECOGNIZED) fails here too.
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
  public static LengthUnit valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static LengthUnit forNumber(int value) {
    switch (value) {
      // 0 is also what a cleared length_unit holds, because clearLengthUnit stores 0.
      case 0: return LENGTH_UNIT_SYSTEM;
      case 1: return LENGTH_UNIT_METRIC;
      case 2: return LENGTH_UNIT_IMPERIAL;
      // Any other number gives null, which SkillSettingsWeather.getLengthUnit turns into
      // UNRECOGNIZED.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<LengthUnit>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      LengthUnit> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<LengthUnit>() {
          public LengthUnit findValueByNumber(int number) {
            return LengthUnit.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return LengthUnitVerifier.INSTANCE;
  }

  private static final class LengthUnitVerifier implements 
       com.google.protobuf.Internal.EnumVerifier { 
          static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new LengthUnitVerifier();
          @java.lang.Override
          public boolean isInRange(int number) {
            // True only for 0, 1 and 2.
            return LengthUnit.forNumber(number) != null;
          }
        };

  private final int value;

  private LengthUnit(int value) {
    this.value = value;
  }
}
