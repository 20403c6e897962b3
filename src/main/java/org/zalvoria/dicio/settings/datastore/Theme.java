package org.zalvoria.dicio.settings.datastore;

/**
 * Protobuf enum {@code Theme}
 */
public enum Theme
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>THEME_SYSTEM = 0;</code>
   */
  THEME_SYSTEM(0),
  /**
   * <code>THEME_LIGHT = 1;</code>
   */
  THEME_LIGHT(1),
  /**
   * <code>THEME_DARK = 2;</code>
   */
  THEME_DARK(2),
  /**
   * <code>THEME_BLACK = 3;</code>
   */
  THEME_BLACK(3),
  /**
   * <pre>
   * system theme, but black instead of dark
   * </pre>
   *
   * <code>THEME_SYSTEM_DARK_BLACK = 4;</code>
   */
  THEME_SYSTEM_DARK_BLACK(4),
  /**
   * UNRECOGNIZED stands for a stored number this build has no constant for; the -1 is never
   * returned as its number.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>THEME_SYSTEM = 0;</code>
   */
  public static final int THEME_SYSTEM_VALUE = 0;
  /**
   * <code>THEME_LIGHT = 1;</code>
   */
  public static final int THEME_LIGHT_VALUE = 1;
  /**
   * <code>THEME_DARK = 2;</code>
   */
  public static final int THEME_DARK_VALUE = 2;
  /**
   * <code>THEME_BLACK = 3;</code>
   */
  public static final int THEME_BLACK_VALUE = 3;
  /**
   * <code>THEME_SYSTEM_DARK_BLACK = 4;</code>
   */
  public static final int THEME_SYSTEM_DARK_BLACK_VALUE = 4;


  @java.lang.Override
  public final int getNumber() {
    // UNRECOGNIZED has no wire number of its own, so asking for one throws instead of returning
    // -1.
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
  public static Theme valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static Theme forNumber(int value) {
    // Only 0 to 4 map to constants. Any other number gives null, never UNRECOGNIZED, so callers
    // must handle null themselves.
    switch (value) {
      case 0: return THEME_SYSTEM;
      case 1: return THEME_LIGHT;
      case 2: return THEME_DARK;
      case 3: return THEME_BLACK;
      case 4: return THEME_SYSTEM_DARK_BLACK;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<Theme>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Lookups go through forNumber, so this map knows exactly the same numbers.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      Theme> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<Theme>() {
          public Theme findValueByNumber(int number) {
            return Theme.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return ThemeVerifier.INSTANCE;
  }

  private static final class ThemeVerifier implements 
       com.google.protobuf.Internal.EnumVerifier { 
          static final com.google.protobuf.Internal.EnumVerifier           INSTANCE =
                  new ThemeVerifier();
          @java.lang.Override
          public boolean isInRange(int number) {
            // A number is in range exactly when forNumber knows it: 4 is, 5 is not.
            return Theme.forNumber(number) != null;
          }
        };

  private final int value;

  private Theme(int value) {
    this.value = value;
  }
}
