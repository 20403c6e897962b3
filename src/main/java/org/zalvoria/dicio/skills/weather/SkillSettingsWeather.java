package org.zalvoria.dicio.skills.weather;

/**
 * Protobuf type {@code SkillSettingsWeather}
 */
public final class SkillSettingsWeather extends
    com.google.protobuf.GeneratedMessageLite<
        SkillSettingsWeather, SkillSettingsWeather.Builder> implements
    SkillSettingsWeatherOrBuilder {
  private SkillSettingsWeather() {
    defaultCity_ = "";
  }
  public static final int DEFAULT_CITY_FIELD_NUMBER = 1;
  private java.lang.String defaultCity_;
  /**
   * <code>string default_city = 1;</code>
   * @return The defaultCity.
   */
  @java.lang.Override
  public java.lang.String getDefaultCity() {
    return defaultCity_;
  }
  /**
   * <code>string default_city = 1;</code>
   * @return The bytes for defaultCity.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getDefaultCityBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(defaultCity_);
  }
  /**
   * <code>string default_city = 1;</code>
   * @param value The defaultCity to set.
   */
  private void setDefaultCity(
      java.lang.String value) {
    value.getClass();
  
    defaultCity_ = value;
  }
  /**
   * <code>string default_city = 1;</code>
   */
  private void clearDefaultCity() {
    
    defaultCity_ = getDefaultInstance().getDefaultCity();
  }
  /**
   * <code>string default_city = 1;</code>
   * @param value The bytes for defaultCity to set.
   */
  private void setDefaultCityBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    defaultCity_ = value.toStringUtf8();
    
  }

  public static final int TEMPERATURE_UNIT_FIELD_NUMBER = 2;
  private int temperatureUnit_;
  /**
   * <code>TemperatureUnit temperature_unit = 2;</code>
   * @return The enum numeric value on the wire for temperatureUnit.
   */
  @java.lang.Override
  public int getTemperatureUnitValue() {
    return temperatureUnit_;
  }
  /**
   * <code>TemperatureUnit temperature_unit = 2;</code>
   * @return The temperatureUnit.
   */
  @java.lang.Override
  public org.zalvoria.dicio.skills.weather.TemperatureUnit getTemperatureUnit() {
    org.zalvoria.dicio.skills.weather.TemperatureUnit result = org.zalvoria.dicio.skills.weather.TemperatureUnit.forNumber(temperatureUnit_);
    return result == null ? org.zalvoria.dicio.skills.weather.TemperatureUnit.UNRECOGNIZED : result;
  }
  /**
   * <code>TemperatureUnit temperature_unit = 2;</code>
   * @param value The enum numeric value on the wire for temperatureUnit to set.
   */
  private void setTemperatureUnitValue(int value) {
      temperatureUnit_ = value;
  }
  /**
   * <code>TemperatureUnit temperature_unit = 2;</code>
   * @param value The temperatureUnit to set.
   */
  private void setTemperatureUnit(org.zalvoria.dicio.skills.weather.TemperatureUnit value) {
    temperatureUnit_ = value.getNumber();
    
  }
  /**
   * <code>TemperatureUnit temperature_unit = 2;</code>
   */
  private void clearTemperatureUnit() {
    
    temperatureUnit_ = 0;
  }

  public static final int LENGTH_UNIT_FIELD_NUMBER = 3;
  private int lengthUnit_;
  /**
   * <code>LengthUnit length_unit = 3;</code>
   * @return The enum numeric value on the wire for lengthUnit.
   */
  @java.lang.Override
  public int getLengthUnitValue() {
    return lengthUnit_;
  }
  /**
   * <code>LengthUnit length_unit = 3;</code>
   * @return The lengthUnit.
   */
  @java.lang.Override
  public org.zalvoria.dicio.skills.weather.LengthUnit getLengthUnit() {
    org.zalvoria.dicio.skills.weather.LengthUnit result = org.zalvoria.dicio.skills.weather.LengthUnit.forNumber(lengthUnit_);
    return result == null ? org.zalvoria.dicio.skills.weather.LengthUnit.UNRECOGNIZED : result;
  }
  /**
   * <code>LengthUnit length_unit = 3;</code>
   * @param value The enum numeric value on the wire for lengthUnit to set.
   */
  private void setLengthUnitValue(int value) {
      lengthUnit_ = value;
  }
  /**
   * <code>LengthUnit length_unit = 3;</code>
   * @param value The lengthUnit to set.
   */
  private void setLengthUnit(org.zalvoria.dicio.skills.weather.LengthUnit value) {
    lengthUnit_ = value.getNumber();
    
  }
  /**
   * <code>LengthUnit length_unit = 3;</code>
   */
  private void clearLengthUnit() {
    
    lengthUnit_ = 0;
  }

  public static org.zalvoria.dicio.skills.weather.SkillSettingsWeather parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static org.zalvoria.dicio.skills.weather.SkillSettingsWeather parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static org.zalvoria.dicio.skills.weather.SkillSettingsWeather parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static org.zalvoria.dicio.skills.weather.SkillSettingsWeather parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static org.zalvoria.dicio.skills.weather.SkillSettingsWeather parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static org.zalvoria.dicio.skills.weather.SkillSettingsWeather parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static org.zalvoria.dicio.skills.weather.SkillSettingsWeather parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static org.zalvoria.dicio.skills.weather.SkillSettingsWeather parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static org.zalvoria.dicio.skills.weather.SkillSettingsWeather parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static org.zalvoria.dicio.skills.weather.SkillSettingsWeather parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static org.zalvoria.dicio.skills.weather.SkillSettingsWeather parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static org.zalvoria.dicio.skills.weather.SkillSettingsWeather parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(org.zalvoria.dicio.skills.weather.SkillSettingsWeather prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code SkillSettingsWeather}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        org.zalvoria.dicio.skills.weather.SkillSettingsWeather, Builder> implements
      org.zalvoria.dicio.skills.weather.SkillSettingsWeatherOrBuilder {
    // Construct using org.zalvoria.dicio.skills.weather.SkillSettingsWeather.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string default_city = 1;</code>
     * @return The defaultCity.
     */
    @java.lang.Override
    public java.lang.String getDefaultCity() {
      return instance.getDefaultCity();
    }
    /**
     * <code>string default_city = 1;</code>
     * @return The bytes for defaultCity.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getDefaultCityBytes() {
      return instance.getDefaultCityBytes();
    }
    /**
     * <code>string default_city = 1;</code>
     * @param value The defaultCity to set.
     * @return This builder for chaining.
     */
    public Builder setDefaultCity(
        java.lang.String value) {
      copyOnWrite();
      instance.setDefaultCity(value);
      return this;
    }
    /**
     * <code>string default_city = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearDefaultCity() {
      copyOnWrite();
      instance.clearDefaultCity();
      return this;
    }
    /**
     * <code>string default_city = 1;</code>
     * @param value The bytes for defaultCity to set.
     * @return This builder for chaining.
     */
    public Builder setDefaultCityBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setDefaultCityBytes(value);
      return this;
    }

    /**
     * <code>TemperatureUnit temperature_unit = 2;</code>
     * @return The enum numeric value on the wire for temperatureUnit.
     */
    @java.lang.Override
    public int getTemperatureUnitValue() {
      return instance.getTemperatureUnitValue();
    }
    /**
     * <code>TemperatureUnit temperature_unit = 2;</code>
     * @param value The enum numeric value on the wire for temperatureUnit to set.
     * @return This builder for chaining.
     */
    public Builder setTemperatureUnitValue(int value) {
      copyOnWrite();
      instance.setTemperatureUnitValue(value);
      return this;
    }
    /**
     * <code>TemperatureUnit temperature_unit = 2;</code>
     * @return The temperatureUnit.
     */
    @java.lang.Override
    public org.zalvoria.dicio.skills.weather.TemperatureUnit getTemperatureUnit() {
      return instance.getTemperatureUnit();
    }
    /**
     * <code>TemperatureUnit temperature_unit = 2;</code>
     * @param value The temperatureUnit to set.
     * @return This builder for chaining.
     */
    public Builder setTemperatureUnit(org.zalvoria.dicio.skills.weather.TemperatureUnit value) {
      copyOnWrite();
      instance.setTemperatureUnit(value);
      return this;
    }
    /**
     * <code>TemperatureUnit temperature_unit = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearTemperatureUnit() {
      copyOnWrite();
      instance.clearTemperatureUnit();
      return this;
    }

    /**
     * <code>LengthUnit length_unit = 3;</code>
     * @return The enum numeric value on the wire for lengthUnit.
     */
    @java.lang.Override
    public int getLengthUnitValue() {
      return instance.getLengthUnitValue();
    }
    /**
     * <code>LengthUnit length_unit = 3;</code>
     * @param value The enum numeric value on the wire for lengthUnit to set.
     * @return This builder for chaining.
     */
    public Builder setLengthUnitValue(int value) {
      copyOnWrite();
      instance.setLengthUnitValue(value);
      return this;
    }
    /**
     * <code>LengthUnit length_unit = 3;</code>
     * @return The lengthUnit.
     */
    @java.lang.Override
    public org.zalvoria.dicio.skills.weather.LengthUnit getLengthUnit() {
      return instance.getLengthUnit();
    }
    /**
     * <code>LengthUnit length_unit = 3;</code>
     * @param value The lengthUnit to set.
     * @return This builder for chaining.
     */
    public Builder setLengthUnit(org.zalvoria.dicio.skills.weather.LengthUnit value) {
      copyOnWrite();
      instance.setLengthUnit(value);
      return this;
    }
    /**
     * <code>LengthUnit length_unit = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearLengthUnit() {
      copyOnWrite();
      instance.clearLengthUnit();
      return this;
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      org.zalvoria.dicio.skills.weather.SkillSettingsWeather.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new org.zalvoria.dicio.skills.weather.SkillSettingsWeather();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "defaultCity_",
            "temperatureUnit_",
            "lengthUnit_",
          };
          java.lang.String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\f\u0003" +
              "\f";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<org.zalvoria.dicio.skills.weather.SkillSettingsWeather> parser = PARSER;
        if (parser == null) {
          synchronized (org.zalvoria.dicio.skills.weather.SkillSettingsWeather.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<org.zalvoria.dicio.skills.weather.SkillSettingsWeather>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    }
    throw null;
  }


  private static final org.zalvoria.dicio.skills.weather.SkillSettingsWeather DEFAULT_INSTANCE;
  static {
    SkillSettingsWeather defaultInstance = new SkillSettingsWeather();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      SkillSettingsWeather.class, defaultInstance);
  }

  public static org.zalvoria.dicio.skills.weather.SkillSettingsWeather getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<org.zalvoria.dicio.skills.weather.SkillSettingsWeather> PARSER;

  public static com.google.protobuf.Parser<org.zalvoria.dicio.skills.weather.SkillSettingsWeather> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
