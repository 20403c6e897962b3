package org.zalvoria.dicio.settings.datastore;

/** Protobuf enum {@code org.zalvoria.dicio.settings.datastore.SttPlaySound} */
public enum SttPlaySound implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>STT_PLAY_SOUND_UNSET = 0;</code>
     */
    STT_PLAY_SOUND_UNSET(0),
    /**
     * <code>STT_PLAY_SOUND_NOTIFICATION = 1;</code>
     */
    STT_PLAY_SOUND_NOTIFICATION(1),
    /**
     * <code>STT_PLAY_SOUND_ALARM = 2;</code>
     */
    STT_PLAY_SOUND_ALARM(2),
    /**
     * <code>STT_PLAY_SOUND_MEDIA = 3;</code>
     */
    STT_PLAY_SOUND_MEDIA(3),
    /**
     * <code>STT_PLAY_SOUND_NONE = 4;</code>
     */
    STT_PLAY_SOUND_NONE(4),
    /**
     * Placeholder for numbers with no named entry. getNumber throws for it, and forNumber never
     * returns it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>STT_PLAY_SOUND_UNSET = 0;</code>
     */
    public static final int STT_PLAY_SOUND_UNSET_VALUE = 0;
    /**
     * <code>STT_PLAY_SOUND_NOTIFICATION = 1;</code>
     */
    public static final int STT_PLAY_SOUND_NOTIFICATION_VALUE = 1;
    /**
     * <code>STT_PLAY_SOUND_ALARM = 2;</code>
     */
    public static final int STT_PLAY_SOUND_ALARM_VALUE = 2;
    /**
     * <code>STT_PLAY_SOUND_MEDIA = 3;</code>
     */
    public static final int STT_PLAY_SOUND_MEDIA_VALUE = 3;
    /**
     * <code>STT_PLAY_SOUND_NONE = 4;</code>
     */
    public static final int STT_PLAY_SOUND_NONE_VALUE = 4;


    @java.lang.Override
    public final int getNumber() {
        // Throws instead of handing out -1, so an UNRECOGNIZED value must be replaced before it is
        // written.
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
    public static SttPlaySound valueOf(int value) {
        // Behaves exactly like forNumber, returning null for unknown numbers.
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static SttPlaySound forNumber(int value) {
        // Only 0 to 4 resolve. STT_PLAY_SOUND_UNSET (0) and STT_PLAY_SOUND_NONE (4) are separate
        // entries with distinct numbers. Anything else, including -1, returns null.
        switch (value) {
            case 0:
                return STT_PLAY_SOUND_UNSET;
            case 1:
                return STT_PLAY_SOUND_NOTIFICATION;
            case 2:
                return STT_PLAY_SOUND_ALARM;
            case 3:
                return STT_PLAY_SOUND_MEDIA;
            case 4:
                return STT_PLAY_SOUND_NONE;
            default:
                return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<SttPlaySound>
    internalGetValueMap() {
        return internalValueMap;
    }
    /**
     * Runtime lookup that delegates to forNumber, so unknown numbers come back as null.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
            SttPlaySound> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<SttPlaySound>() {
                @java.lang.Override
                public SttPlaySound findValueByNumber(int number) {
                    return SttPlaySound.forNumber(number);
                }
            };

    public static com.google.protobuf.Internal.EnumVerifier
    internalGetVerifier() {
        return SttPlaySoundVerifier.INSTANCE;
    }

    private static final class SttPlaySoundVerifier implements
            com.google.protobuf.Internal.EnumVerifier {
        static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
                new SttPlaySoundVerifier();
        @java.lang.Override
        public boolean isInRange(int number) {
            // True only for 0 to 4. For example, 5 and -1 are out of range.
            return SttPlaySound.forNumber(number) != null;
        }
    };

    /**
     * Wire number. This is -1 only for UNRECOGNIZED, which getNumber never exposes.
     */
    private final int value;

    private SttPlaySound(int value) {
        this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:org.zalvoria.dicio.settings.datastore.SttPlaySound)
}
