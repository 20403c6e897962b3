package org.zalvoria.dicio.settings.datastore;

/** Protobuf enum {@code org.zalvoria.dicio.settings.datastore.InputDevice} */
public enum InputDevice implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>INPUT_DEVICE_UNSET = 0;</code>
     */
    INPUT_DEVICE_UNSET(0),
    /**
     * <code>INPUT_DEVICE_NOTHING = 1;</code>
     */
    INPUT_DEVICE_NOTHING(1),
    /**
     * <code>INPUT_DEVICE_VOSK = 2;</code>
     */
    INPUT_DEVICE_VOSK(2),
    /**
     * <code>INPUT_DEVICE_EXTERNAL_POPUP = 3;</code>
     */
    INPUT_DEVICE_EXTERNAL_POPUP(3),
    /**
     * Stands in for any wire number that has no named entry here. Its -1 is only a placeholder:
     * forNumber never returns it and getNumber refuses it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>INPUT_DEVICE_UNSET = 0;</code>
     */
    public static final int INPUT_DEVICE_UNSET_VALUE = 0;
    /**
     * <code>INPUT_DEVICE_NOTHING = 1;</code>
     */
    public static final int INPUT_DEVICE_NOTHING_VALUE = 1;
    /**
     * <code>INPUT_DEVICE_VOSK = 2;</code>
     */
    public static final int INPUT_DEVICE_VOSK_VALUE = 2;
    /**
     * <code>INPUT_DEVICE_EXTERNAL_POPUP = 3;</code>
     */
    public static final int INPUT_DEVICE_EXTERNAL_POPUP_VALUE = 3;


    @java.lang.Override
    public final int getNumber() {
        // Throws instead of returning -1, so a value read as UNRECOGNIZED cannot be written back
        // out as a number. Check for it before serializing.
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
    public static InputDevice valueOf(int value) {
        // Gives the same result as forNumber, including null for unknown numbers. This is not the
        // inherited valueOf(String) lookup by name.
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static InputDevice forNumber(int value) {
        // Numbers outside 0 to 3, including -1, give null rather than UNRECOGNIZED, so callers
        // must handle null.
        switch (value) {
            case 0:
                return INPUT_DEVICE_UNSET;
            case 1:
                return INPUT_DEVICE_NOTHING;
            case 2:
                return INPUT_DEVICE_VOSK;
            case 3:
                return INPUT_DEVICE_EXTERNAL_POPUP;
            default:
                return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<InputDevice>
    internalGetValueMap() {
        return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
            InputDevice> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<InputDevice>() {
                @java.lang.Override
                public InputDevice findValueByNumber(int number) {
                    return InputDevice.forNumber(number);
                }
            };

    public static com.google.protobuf.Internal.EnumVerifier
    internalGetVerifier() {
        return InputDeviceVerifier.INSTANCE;
    }

    private static final class InputDeviceVerifier implements
            com.google.protobuf.Internal.EnumVerifier {
        static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
                new InputDeviceVerifier();
        @java.lang.Override
        public boolean isInRange(int number) {
            // True only for 0 to 3. For example, 4 and -1 are both out of range.
            return InputDevice.forNumber(number) != null;
        }
    };

    private final int value;

    private InputDevice(int value) {
        this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:org.zalvoria.dicio.settings.datastore.InputDevice)
}
