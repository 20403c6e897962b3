package org.zalvoria.dicio.settings.datastore;

/**
 * Protobuf enum {@code WakeDevice}
 */
public enum WakeDevice
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>WAKE_DEVICE_UNSET = 0;</code>
   */
  WAKE_DEVICE_UNSET(0),
  /**
   * <pre>
   * no wake device
   * </pre>
   *
   * <code>WAKE_DEVICE_NOTHING = 1;</code>
   */
  WAKE_DEVICE_NOTHING(1),
  /**
   * <code>WAKE_DEVICE_OWW = 2;</code>
   */
  WAKE_DEVICE_OWW(2),
  /**
   * Stands for any wire number that has no constant below. forNumber never returns it, and the -1
   * is not a real wire number.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>WAKE_DEVICE_UNSET = 0;</code>
   */
  public static final int WAKE_DEVICE_UNSET_VALUE = 0;
  /**
   * <pre>
   * no wake device
   * </pre>
   *
   * <code>WAKE_DEVICE_NOTHING = 1;</code>
   */
  public static final int WAKE_DEVICE_NOTHING_VALUE = 1;
  /**
   * <code>WAKE_DEVICE_OWW = 2;</code>
   */
  public static final int WAKE_DEVICE_OWW_VALUE = 2;


  @java.lang.Override
  public final int getNumber() {
    // UNRECOGNIZED has no real number, so this throws instead of returning -1.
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
  public static WakeDevice valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static WakeDevice forNumber(int value) {
    switch (value) {
      case 0: return WAKE_DEVICE_UNSET;
      case 1: return WAKE_DEVICE_NOTHING;
      case 2: return WAKE_DEVICE_OWW;
      // Any other number, including -1, gives null, so callers must check for it.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<WakeDevice>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      WakeDevice> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<WakeDevice>() {
          public WakeDevice findValueByNumber(int number) {
            return WakeDevice.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return WakeDeviceVerifier.INSTANCE;
  }

  private static final class WakeDeviceVerifier implements 
       com.google.protobuf.Internal.EnumVerifier { 
          static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new WakeDeviceVerifier();
          @java.lang.Override
          public boolean isInRange(int number) {
            // True only for 0, 1 and 2.
            return WakeDevice.forNumber(number) != null;
          }
        };

  /**
   * Fixed per constant; -1 only for UNRECOGNIZED.
   */
  private final int value;

  private WakeDevice(int value) {
    this.value = value;
  }
}
