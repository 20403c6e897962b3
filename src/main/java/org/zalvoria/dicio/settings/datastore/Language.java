package org.zalvoria.dicio.settings.datastore;

/** Protobuf enum {@code org.zalvoria.dicio.settings.datastore.Language} */
public enum Language implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>LANGUAGE_SYSTEM = 0;</code>
     */
    LANGUAGE_SYSTEM(0),
    /**
     * <code>LANGUAGE_CS = 1;</code>
     */
    LANGUAGE_CS(1),
    /**
     * <code>LANGUAGE_DE = 2;</code>
     */
    LANGUAGE_DE(2),
    /**
     * <code>LANGUAGE_EN = 3;</code>
     */
    LANGUAGE_EN(3),
    /**
     * <code>LANGUAGE_EN_IN = 4;</code>
     */
    LANGUAGE_EN_IN(4),
    /**
     * <code>LANGUAGE_ES = 5;</code>
     */
    LANGUAGE_ES(5),
    /**
     * <code>LANGUAGE_EL = 6;</code>
     */
    LANGUAGE_EL(6),
    /**
     * <code>LANGUAGE_FR = 7;</code>
     */
    LANGUAGE_FR(7),
    /**
     * <code>LANGUAGE_IT = 8;</code>
     */
    LANGUAGE_IT(8),
    /**
     * <code>LANGUAGE_NL = 14;</code>
     */
    LANGUAGE_NL(14),
    /**
     * <code>LANGUAGE_PL = 12;</code>
     */
    LANGUAGE_PL(12),
    /**
     * <code>LANGUAGE_RU = 9;</code>
     */
    LANGUAGE_RU(9),
    /**
     * <code>LANGUAGE_SL = 10;</code>
     */
    LANGUAGE_SL(10),
    /**
     * <code>LANGUAGE_SV = 13;</code>
     */
    LANGUAGE_SV(13),
    /**
     * <code>LANGUAGE_UK = 11;</code>
     */
    LANGUAGE_UK(11),
    /**
     * Placeholder for numbers that have no named entry. Its -1 is never returned by getNumber and
     * never produced by forNumber.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>LANGUAGE_SYSTEM = 0;</code>
     */
    public static final int LANGUAGE_SYSTEM_VALUE = 0;
    /**
     * <code>LANGUAGE_CS = 1;</code>
     */
    public static final int LANGUAGE_CS_VALUE = 1;
    /**
     * <code>LANGUAGE_DE = 2;</code>
     */
    public static final int LANGUAGE_DE_VALUE = 2;
    /**
     * <code>LANGUAGE_EN = 3;</code>
     */
    public static final int LANGUAGE_EN_VALUE = 3;
    /**
     * <code>LANGUAGE_EN_IN = 4;</code>
     */
    public static final int LANGUAGE_EN_IN_VALUE = 4;
    /**
     * <code>LANGUAGE_ES = 5;</code>
     */
    public static final int LANGUAGE_ES_VALUE = 5;
    /**
     * <code>LANGUAGE_EL = 6;</code>
     */
    public static final int LANGUAGE_EL_VALUE = 6;
    /**
     * <code>LANGUAGE_FR = 7;</code>
     */
    public static final int LANGUAGE_FR_VALUE = 7;
    /**
     * <code>LANGUAGE_IT = 8;</code>
     */
    public static final int LANGUAGE_IT_VALUE = 8;
    /**
     * <code>LANGUAGE_NL = 14;</code>
     */
    public static final int LANGUAGE_NL_VALUE = 14;
    /**
     * <code>LANGUAGE_PL = 12;</code>
     */
    public static final int LANGUAGE_PL_VALUE = 12;
    /**
     * <code>LANGUAGE_RU = 9;</code>
     */
    public static final int LANGUAGE_RU_VALUE = 9;
    /**
     * <code>LANGUAGE_SL = 10;</code>
     */
    public static final int LANGUAGE_SL_VALUE = 10;
    /**
     * <code>LANGUAGE_SV = 13;</code>
     */
    public static final int LANGUAGE_SV_VALUE = 13;
    /**
     * <code>LANGUAGE_UK = 11;</code>
     */
    public static final int LANGUAGE_UK_VALUE = 11;


    @java.lang.Override
    public final int getNumber() {
        // Throws rather than exposing -1, so a value read as UNRECOGNIZED must be handled before
        // it is written back.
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
    public static Language valueOf(int value) {
        // Same as forNumber, null included. This is not the inherited lookup by name.
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static Language forNumber(int value) {
        // Cases follow wire numbers, not declaration order. Every number from 0 to 14 is taken,
        // and anything else, including -1, gives null.
        switch (value) {
            case 0:
                return LANGUAGE_SYSTEM;
            case 1:
                return LANGUAGE_CS;
            case 2:
                return LANGUAGE_DE;
            case 3:
                return LANGUAGE_EN;
            case 4:
                return LANGUAGE_EN_IN;
            case 5:
                return LANGUAGE_ES;
            case 6:
                return LANGUAGE_EL;
            case 7:
                return LANGUAGE_FR;
            case 8:
                return LANGUAGE_IT;
            case 9:
                return LANGUAGE_RU;
            case 10:
                return LANGUAGE_SL;
            case 11:
                return LANGUAGE_UK;
            case 12:
                return LANGUAGE_PL;
            case 13:
                return LANGUAGE_SV;
            case 14:
                return LANGUAGE_NL;
            default:
                return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<Language>
    internalGetValueMap() {
        return internalValueMap;
    }
    /**
     * Lookup handed to the protobuf runtime. It answers through forNumber, so unknown numbers
     * yield null here too.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
            Language> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<Language>() {
                @java.lang.Override
                public Language findValueByNumber(int number) {
                    return Language.forNumber(number);
                }
            };

    public static com.google.protobuf.Internal.EnumVerifier
    internalGetVerifier() {
        return LanguageVerifier.INSTANCE;
    }

    private static final class LanguageVerifier implements
            com.google.protobuf.Internal.EnumVerifier {
        static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
                new LanguageVerifier();
        @java.lang.Override
        public boolean isInRange(int number) {
            // True exactly for 0 to 14, the same set that forNumber maps.
            return Language.forNumber(number) != null;
        }
    };

    /**
     * Wire number, independent of ordinal(). LANGUAGE_NL is declared tenth, so its ordinal is 9
     * while its number is 14, and LANGUAGE_RU has ordinal 11 but number 9. Persist getNumber(),
     * never ordinal(), or stored settings would map to the wrong language.
     */
    private final int value;

    private Language(int value) {
        this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:org.zalvoria.dicio.settings.datastore.Language)
}
