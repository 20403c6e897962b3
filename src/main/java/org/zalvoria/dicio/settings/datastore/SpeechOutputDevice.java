/*
 * Maps each speech output choice to its protobuf wire number, 0 through 4, and back. forNumber is
 * the one lookup: valueOf, the value map and the verifier all call it, so they agree on which
 * numbers are known and give null or false for any other. UNRECOGNIZED stands apart with -1, which
 * getNumber refuses to hand out.
 */
package org.zalvoria.dicio.settings.datastore;

/** Protobuf enum {@code org.zalvoria.dicio.settings.datastore.SpeechOutputDevice} */
public enum SpeechOutputDevice implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>SPEECH_OUTPUT_DEVICE_UNSET = 0;</code>
     */
    SPEECH_OUTPUT_DEVICE_UNSET(0),
    /**
     * <code>SPEECH_OUTPUT_DEVICE_NOTHING = 1;</code>
     */
    SPEECH_OUTPUT_DEVICE_NOTHING(1),
    /**
     * <code>SPEECH_OUTPUT_DEVICE_TOAST = 2;</code>
     */
    SPEECH_OUTPUT_DEVICE_TOAST(2),
    /**
     * <code>SPEECH_OUTPUT_DEVICE_SNACKBAR = 3;</code>
     */
    SPEECH_OUTPUT_DEVICE_SNACKBAR(3),
    /**
     * <code>SPEECH_OUTPUT_DEVICE_ANDROID_TTS = 4;</code>
     */
    SPEECH_OUTPUT_DEVICE_ANDROID_TTS(4),
    /**
     * Placeholder for numbers outside the list; forNumber never returns it, and getNumber throws
     * for it, so its -1 is never handed out.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>SPEECH_OUTPUT_DEVICE_UNSET = 0;</code>
     */
    public static final int SPEECH_OUTPUT_DEVICE_UNSET_VALUE = 0;
    /**
     * <code>SPEECH_OUTPUT_DEVICE_NOTHING = 1;</code>
     */
    public static final int SPEECH_OUTPUT_DEVICE_NOTHING_VALUE = 1;
    /**
     * <code>SPEECH_OUTPUT_DEVICE_TOAST = 2;</code>
     */
    public static final int SPEECH_OUTPUT_DEVICE_TOAST_VALUE = 2;
    /**
     * <code>SPEECH_OUTPUT_DEVICE_SNACKBAR = 3;</code>
     */
    public static final int SPEECH_OUTPUT_DEVICE_SNACKBAR_VALUE = 3;
    /**
     * <code>SPEECH_OUTPUT_DEVICE_ANDROID_TTS = 4;</code>
     */
    public static final int SPEECH_OUTPUT_DEVICE_ANDROID_TTS_VALUE = 4;


    @java.lang.Override
    public final int getNumber() {
        // Throwing here keeps -1 from passing as a real number; any other constant returns its
        // own, e.g. SPEECH_OUTPUT_DEVICE_TOAST gives 2.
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
    public static SpeechOutputDevice valueOf(int value) {
        // Same result as forNumber, including null for an unknown number.
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static SpeechOutputDevice forNumber(int value) {
        switch (value) {
            case 0:
                return SPEECH_OUTPUT_DEVICE_UNSET;
            case 1:
                return SPEECH_OUTPUT_DEVICE_NOTHING;
            case 2:
                return SPEECH_OUTPUT_DEVICE_TOAST;
            case 3:
                return SPEECH_OUTPUT_DEVICE_SNACKBAR;
            case 4:
                return SPEECH_OUTPUT_DEVICE_ANDROID_TTS;
            default:
                // Unknown numbers, -1 included, give null rather than UNRECOGNIZED: forNumber(5)
                // and forNumber(-1) are both null.
                return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<SpeechOutputDevice>
    internalGetValueMap() {
        return internalValueMap;
    }
    /**
     * Shared map whose lookups go straight to forNumber, so it returns null for the same numbers.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
            SpeechOutputDevice> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<SpeechOutputDevice>() {
                @java.lang.Override
                public SpeechOutputDevice findValueByNumber(int number) {
                    return SpeechOutputDevice.forNumber(number);
                }
            };

    public static com.google.protobuf.Internal.EnumVerifier
    internalGetVerifier() {
        return SpeechOutputDeviceVerifier.INSTANCE;
    }

    /**
     * Reports a number as in range exactly when forNumber knows it: isInRange(4) is true,
     * isInRange(5) is false.
     */
    private static final class SpeechOutputDeviceVerifier implements
            com.google.protobuf.Internal.EnumVerifier {
        /**
         * One instance serves every call because the verifier keeps no state.
         */
        static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
                new SpeechOutputDeviceVerifier();
        @java.lang.Override
        public boolean isInRange(int number) {
            return SpeechOutputDevice.forNumber(number) != null;
        }
    };

    /**
     * Wire number fixed by each constant's constructor; it is -1 only for UNRECOGNIZED.
     */
    private final int value;

    private SpeechOutputDevice(int value) {
        this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:org.zalvoria.dicio.settings.datastore.SpeechOutputDevice)
}
