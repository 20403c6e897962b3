package org.zalvoria.dicio.settings.datastore;

import com.google.protobuf.GeneratedMessageLite;

import java.nio.ByteBuffer;

/**
 * Protobuf type {@code org.zalvoria.dicio.settings.datastore.UserSettings}
 */
public final class UserSettings extends
    GeneratedMessageLite<UserSettings, UserSettings.Builder> implements
    // @@protoc_insertion_point(message_implements:org.zalvoria.dicio.settings.datastore.UserSettings)
    UserSettingsOrBuilder {
  private int theme_ = 0;
  private boolean dynamicColors_ = false;
  private int language_ = 0;
  private int inputDevice_ = 0;
  private int speechOutputDevice_ = 0;
  private boolean autoFinishSttPopup_ = false;
  private com.google.protobuf.MapFieldLite<
      String, Boolean> enabledSkills_ = com.google.protobuf.MapFieldLite.emptyMapField();
  private int wakeDevice_ = 0;
  private int sttPlaySound_ = 0;

  private UserSettings() {
  }

  public static final int THEME_FIELD_NUMBER = 1;
  /**
   * <code>.org.zalvoria.dicio.settings.datastore.Theme theme = 1;</code>
   * @return The enum numeric value on the wire for theme.
   */
  @java.lang.Override
  public int getThemeValue() {
    return theme_;
  }
  /**
   * <code>.org.zalvoria.dicio.settings.datastore.Theme theme = 1;</code>
   * @return The theme.
   */
  @java.lang.Override
  public org.zalvoria.dicio.settings.datastore.Theme getTheme() {
    org.zalvoria.dicio.settings.datastore.Theme result = org.zalvoria.dicio.settings.datastore.Theme.forNumber(theme_);
    return result == null ? org.zalvoria.dicio.settings.datastore.Theme.UNRECOGNIZED : result;
  }
  /**
   * <code>.org.zalvoria.dicio.settings.datastore.Theme theme = 1;</code>
   * @param value The enum numeric value on the wire for theme to set.
   */
  private void setThemeValue(int value) {
      theme_ = value;
  }
  /**
   * <code>.org.zalvoria.dicio.settings.datastore.Theme theme = 1;</code>
   * @param value The theme to set.
   */
  private void setTheme(org.zalvoria.dicio.settings.datastore.Theme value) {
    theme_ = value.getNumber();

  }
  /**
   * <code>.org.zalvoria.dicio.settings.datastore.Theme theme = 1;</code>
   */
  private void clearTheme() {
    theme_ = 0;
  }

  public static final int DYNAMIC_COLORS_FIELD_NUMBER = 2;
  /**
   * <code>bool dynamic_colors = 2;</code>
   * @return The dynamicColors.
   */
  @java.lang.Override
  public boolean getDynamicColors() {
    return dynamicColors_;
  }
  /**
   * <code>bool dynamic_colors = 2;</code>
   * @param value The dynamicColors to set.
   */
  private void setDynamicColors(boolean value) {
    
    dynamicColors_ = value;
  }
  /**
   * <code>bool dynamic_colors = 2;</code>
   */
  private void clearDynamicColors() {
    
    dynamicColors_ = false;
  }

  public static final int LANGUAGE_FIELD_NUMBER = 3;
  /**
   * <code>.org.zalvoria.dicio.settings.datastore.Language language = 3;</code>
   * @return The enum numeric value on the wire for language.
   */
  @java.lang.Override
  public int getLanguageValue() {
    return language_;
  }
  /**
   * <code>.org.zalvoria.dicio.settings.datastore.Language language = 3;</code>
   * @return The language.
   */
  @java.lang.Override
  public org.zalvoria.dicio.settings.datastore.Language getLanguage() {
    org.zalvoria.dicio.settings.datastore.Language result = org.zalvoria.dicio.settings.datastore.Language.forNumber(language_);
    return result == null ? org.zalvoria.dicio.settings.datastore.Language.UNRECOGNIZED : result;
  }
  /**
   * <code>.org.zalvoria.dicio.settings.datastore.Language language = 3;</code>
   * @param value The enum numeric value on the wire for language to set.
   */
  private void setLanguageValue(int value) {
      language_ = value;
  }
  /**
   * <code>.org.zalvoria.dicio.settings.datastore.Language language = 3;</code>
   * @param value The language to set.
   */
  private void setLanguage(org.zalvoria.dicio.settings.datastore.Language value) {
    language_ = value.getNumber();

  }
  /**
   * <code>.org.zalvoria.dicio.settings.datastore.Language language = 3;</code>
   */
  private void clearLanguage() {
    language_ = 0;
  }

  public static final int INPUT_DEVICE_FIELD_NUMBER = 4;
  /**
   * <code>.org.zalvoria.dicio.settings.datastore.InputDevice input_device = 4;</code>
   * @return The enum numeric value on the wire for inputDevice.
   */
  @java.lang.Override
  public int getInputDeviceValue() {
    return inputDevice_;
  }
  /**
   * <code>.org.zalvoria.dicio.settings.datastore.InputDevice input_device = 4;</code>
   * @return The inputDevice.
   */
  @java.lang.Override
  public org.zalvoria.dicio.settings.datastore.InputDevice getInputDevice() {
    org.zalvoria.dicio.settings.datastore.InputDevice result = org.zalvoria.dicio.settings.datastore.InputDevice.forNumber(inputDevice_);
    return result == null ? org.zalvoria.dicio.settings.datastore.InputDevice.UNRECOGNIZED : result;
  }
  /**
   * <code>.org.zalvoria.dicio.settings.datastore.InputDevice input_device = 4;</code>
   * @param value The enum numeric value on the wire for inputDevice to set.
   */
  private void setInputDeviceValue(int value) {
      inputDevice_ = value;
  }
  /**
   * <code>.org.zalvoria.dicio.settings.datastore.InputDevice input_device = 4;</code>
   * @param value The inputDevice to set.
   */
  private void setInputDevice(org.zalvoria.dicio.settings.datastore.InputDevice value) {
    inputDevice_ = value.getNumber();

  }
  /**
   * <code>.org.zalvoria.dicio.settings.datastore.InputDevice input_device = 4;</code>
   */
  private void clearInputDevice() {
    inputDevice_ = 0;
  }

  public static final int SPEECH_OUTPUT_DEVICE_FIELD_NUMBER = 5;
  /**
   * <code>.org.zalvoria.dicio.settings.datastore.SpeechOutputDevice speech_output_device = 5;</code>
   * @return The enum numeric value on the wire for speechOutputDevice.
   */
  @java.lang.Override
  public int getSpeechOutputDeviceValue() {
    return speechOutputDevice_;
  }
  /**
   * <code>.org.zalvoria.dicio.settings.datastore.SpeechOutputDevice speech_output_device = 5;</code>
   * @return The speechOutputDevice.
   */
  @java.lang.Override
  public org.zalvoria.dicio.settings.datastore.SpeechOutputDevice getSpeechOutputDevice() {
    org.zalvoria.dicio.settings.datastore.SpeechOutputDevice result = org.zalvoria.dicio.settings.datastore.SpeechOutputDevice.forNumber(speechOutputDevice_);
    return result == null ? org.zalvoria.dicio.settings.datastore.SpeechOutputDevice.UNRECOGNIZED : result;
  }
  /**
   * <code>.org.zalvoria.dicio.settings.datastore.SpeechOutputDevice speech_output_device = 5;</code>
   * @param value The enum numeric value on the wire for speechOutputDevice to set.
   */
  private void setSpeechOutputDeviceValue(int value) {
      speechOutputDevice_ = value;
  }
  /**
   * <code>.org.zalvoria.dicio.settings.datastore.SpeechOutputDevice speech_output_device = 5;</code>
   * @param value The speechOutputDevice to set.
   */
  private void setSpeechOutputDevice(org.zalvoria.dicio.settings.datastore.SpeechOutputDevice value) {
    speechOutputDevice_ = value.getNumber();

  }
  /**
   * <code>.org.zalvoria.dicio.settings.datastore.SpeechOutputDevice speech_output_device = 5;</code>
   */
  private void clearSpeechOutputDevice() {
    speechOutputDevice_ = 0;
  }

  public static final int AUTO_FINISH_STT_POPUP_FIELD_NUMBER = 6;
  /**
   * <code>bool auto_finish_stt_popup = 6;</code>
   * @return The autoFinishSttPopup.
   */
  @java.lang.Override
  public boolean getAutoFinishSttPopup() {
    return autoFinishSttPopup_;
  }
  /**
   * <code>bool auto_finish_stt_popup = 6;</code>
   * @param value The autoFinishSttPopup to set.
   */
  private void setAutoFinishSttPopup(boolean value) {
    
    autoFinishSttPopup_ = value;
  }
  /**
   * <code>bool auto_finish_stt_popup = 6;</code>
   */
  private void clearAutoFinishSttPopup() {
    
    autoFinishSttPopup_ = false;
  }

  public static final int ENABLED_SKILLS_FIELD_NUMBER = 7;
  private com.google.protobuf.MapFieldLite<String, Boolean>
  internalGetEnabledSkills() {
    return enabledSkills_;
  }
  private com.google.protobuf.MapFieldLite<String, Boolean>
  internalGetMutableEnabledSkills() {
    if (!enabledSkills_.isMutable()) {
      enabledSkills_ = enabledSkills_.mutableCopy();
    }
    return enabledSkills_;
  }

  @java.lang.Override
  public int getEnabledSkillsCount() {
    return internalGetEnabledSkills().size();
  }
  /**
   * <code>map&lt;string, bool&gt; enabled_skills = 7;</code>
   */
  @java.lang.Override
  public boolean containsEnabledSkills(
      String key) {
    if (key == null) { throw new NullPointerException("map key"); }
    return internalGetEnabledSkills().containsKey(key);
  }
  /**
   * Use {@link #getEnabledSkillsMap()} instead.
   */
  @java.lang.Override
  @java.lang.Deprecated
  public java.util.Map<String, Boolean> getEnabledSkills() {
    return getEnabledSkillsMap();
  }
  /**
   * <code>map&lt;string, bool&gt; enabled_skills = 7;</code>
   */
  @java.lang.Override

  public java.util.Map<String, Boolean> getEnabledSkillsMap() {
    return java.util.Collections.unmodifiableMap(
        internalGetEnabledSkills());
  }
  /**
   * <code>map&lt;string, bool&gt; enabled_skills = 7;</code>
   */
  @java.lang.Override
  public boolean getEnabledSkillsOrDefault(
      String key,
      boolean defaultValue) {
    if (key == null) { throw new NullPointerException("map key"); }
    java.util.Map<String, Boolean> map =
        internalGetEnabledSkills();
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <code>map&lt;string, bool&gt; enabled_skills = 7;</code>
   */
  @java.lang.Override
  public boolean getEnabledSkillsOrThrow(
      String key) {
    if (key == null) { throw new NullPointerException("map key"); }
    java.util.Map<String, Boolean> map =
        internalGetEnabledSkills();
    if (!map.containsKey(key)) {
      throw new java.lang.IllegalArgumentException();
    }
    return map.get(key);
  }

  private java.util.Map<String, Boolean>
  getMutableEnabledSkillsMap() {
    return internalGetMutableEnabledSkills();
  }

  public static final int WAKE_DEVICE_FIELD_NUMBER = 8;
  /**
   * <code>.org.zalvoria.dicio.settings.datastore.WakeDevice wake_device = 8;</code>
   * @return The enum numeric value on the wire for wakeDevice.
   */
  @java.lang.Override
  public int getWakeDeviceValue() {
    return wakeDevice_;
  }
  /**
   * <code>.org.zalvoria.dicio.settings.datastore.WakeDevice wake_device = 8;</code>
   * @return The wakeDevice.
   */
  @java.lang.Override
  public org.zalvoria.dicio.settings.datastore.WakeDevice getWakeDevice() {
    org.zalvoria.dicio.settings.datastore.WakeDevice result = org.zalvoria.dicio.settings.datastore.WakeDevice.forNumber(wakeDevice_);
    return result == null ? org.zalvoria.dicio.settings.datastore.WakeDevice.UNRECOGNIZED : result;
  }
  /**
   * <code>.org.zalvoria.dicio.settings.datastore.WakeDevice wake_device = 8;</code>
   * @param value The enum numeric value on the wire for wakeDevice to set.
   */
  private void setWakeDeviceValue(int value) {
      wakeDevice_ = value;
  }
  /**
   * <code>.org.zalvoria.dicio.settings.datastore.WakeDevice wake_device = 8;</code>
   * @param value The wakeDevice to set.
   */
  private void setWakeDevice(org.zalvoria.dicio.settings.datastore.WakeDevice value) {
    wakeDevice_ = value.getNumber();

  }
  /**
   * <code>.org.zalvoria.dicio.settings.datastore.WakeDevice wake_device = 8;</code>
   */
  private void clearWakeDevice() {
    wakeDevice_ = 0;
  }

  public static final int STT_PLAY_SOUND_FIELD_NUMBER = 9;
  /**
   * <code>.org.zalvoria.dicio.settings.datastore.SttPlaySound stt_play_sound = 9;</code>
   * @return The enum numeric value on the wire for sttPlaySound.
   */
  @java.lang.Override
  public int getSttPlaySoundValue() {
    return sttPlaySound_;
  }
  /**
   * <code>.org.zalvoria.dicio.settings.datastore.SttPlaySound stt_play_sound = 9;</code>
   * @return The sttPlaySound.
   */
  @java.lang.Override
  public org.zalvoria.dicio.settings.datastore.SttPlaySound getSttPlaySound() {
    org.zalvoria.dicio.settings.datastore.SttPlaySound result = org.zalvoria.dicio.settings.datastore.SttPlaySound.forNumber(sttPlaySound_);
    return result == null ? org.zalvoria.dicio.settings.datastore.SttPlaySound.UNRECOGNIZED : result;
  }
  /**
   * <code>.org.zalvoria.dicio.settings.datastore.SttPlaySound stt_play_sound = 9;</code>
   * @param value The enum numeric value on the wire for sttPlaySound to set.
   */
  private void setSttPlaySoundValue(int value) {
      sttPlaySound_ = value;
  }
  /**
   * <code>.org.zalvoria.dicio.settings.datastore.SttPlaySound stt_play_sound = 9;</code>
   * @param value The sttPlaySound to set.
   */
  private void setSttPlaySound(org.zalvoria.dicio.settings.datastore.SttPlaySound value) {
    sttPlaySound_ = value.getNumber();

  }
  /**
   * <code>.org.zalvoria.dicio.settings.datastore.SttPlaySound stt_play_sound = 9;</code>
   */
  private void clearSttPlaySound() {
    sttPlaySound_ = 0;
  }

  public static org.zalvoria.dicio.settings.datastore.UserSettings parseFrom(
      ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static org.zalvoria.dicio.settings.datastore.UserSettings parseFrom(
      ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static org.zalvoria.dicio.settings.datastore.UserSettings parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static org.zalvoria.dicio.settings.datastore.UserSettings parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static org.zalvoria.dicio.settings.datastore.UserSettings parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static org.zalvoria.dicio.settings.datastore.UserSettings parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static org.zalvoria.dicio.settings.datastore.UserSettings parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static org.zalvoria.dicio.settings.datastore.UserSettings parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static org.zalvoria.dicio.settings.datastore.UserSettings parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static org.zalvoria.dicio.settings.datastore.UserSettings parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static org.zalvoria.dicio.settings.datastore.UserSettings parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static org.zalvoria.dicio.settings.datastore.UserSettings parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(org.zalvoria.dicio.settings.datastore.UserSettings prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code org.zalvoria.dicio.settings.datastore.UserSettings}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        org.zalvoria.dicio.settings.datastore.UserSettings, Builder> implements
      // @@protoc_insertion_point(builder_implements:org.zalvoria.dicio.settings.datastore.UserSettings)
      org.zalvoria.dicio.settings.datastore.UserSettingsOrBuilder {
    // Construct using org.zalvoria.dicio.settings.datastore.UserSettings.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>.org.zalvoria.dicio.settings.datastore.Theme theme = 1;</code>
     * @return The enum numeric value on the wire for theme.
     */
    @java.lang.Override
    public int getThemeValue() {
      return instance.getThemeValue();
    }
    /**
     * <code>.org.zalvoria.dicio.settings.datastore.Theme theme = 1;</code>
     * @param value The enum numeric value on the wire for theme to set.
     * @return This builder for chaining.
     */
    public Builder setThemeValue(int value) {
      copyOnWrite();
      instance.setThemeValue(value);
      return this;
    }
    /**
     * <code>.org.zalvoria.dicio.settings.datastore.Theme theme = 1;</code>
     * @return The theme.
     */
    @java.lang.Override
    public org.zalvoria.dicio.settings.datastore.Theme getTheme() {
      return instance.getTheme();
    }
    /**
     * <code>.org.zalvoria.dicio.settings.datastore.Theme theme = 1;</code>
     * @param value The theme to set.
     * @return This builder for chaining.
     */
    public Builder setTheme(org.zalvoria.dicio.settings.datastore.Theme value) {
      copyOnWrite();
      instance.setTheme(value);
      return this;
    }
    /**
     * <code>.org.zalvoria.dicio.settings.datastore.Theme theme = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearTheme() {
      copyOnWrite();
      instance.clearTheme();
      return this;
    }

    /**
     * <code>bool dynamic_colors = 2;</code>
     * @return The dynamicColors.
     */
    @java.lang.Override
    public boolean getDynamicColors() {
      return instance.getDynamicColors();
    }
    /**
     * <code>bool dynamic_colors = 2;</code>
     * @param value The dynamicColors to set.
     * @return This builder for chaining.
     */
    public Builder setDynamicColors(boolean value) {
      copyOnWrite();
      instance.setDynamicColors(value);
      return this;
    }
    /**
     * <code>bool dynamic_colors = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearDynamicColors() {
      copyOnWrite();
      instance.clearDynamicColors();
      return this;
    }

    /**
     * <code>.org.zalvoria.dicio.settings.datastore.Language language = 3;</code>
     * @return The enum numeric value on the wire for language.
     */
    @java.lang.Override
    public int getLanguageValue() {
      return instance.getLanguageValue();
    }
    /**
     * <code>.org.zalvoria.dicio.settings.datastore.Language language = 3;</code>
     * @param value The enum numeric value on the wire for language to set.
     * @return This builder for chaining.
     */
    public Builder setLanguageValue(int value) {
      copyOnWrite();
      instance.setLanguageValue(value);
      return this;
    }
    /**
     * <code>.org.zalvoria.dicio.settings.datastore.Language language = 3;</code>
     * @return The language.
     */
    @java.lang.Override
    public org.zalvoria.dicio.settings.datastore.Language getLanguage() {
      return instance.getLanguage();
    }
    /**
     * <code>.org.zalvoria.dicio.settings.datastore.Language language = 3;</code>
     * @param value The language to set.
     * @return This builder for chaining.
     */
    public Builder setLanguage(org.zalvoria.dicio.settings.datastore.Language value) {
      copyOnWrite();
      instance.setLanguage(value);
      return this;
    }
    /**
     * <code>.org.zalvoria.dicio.settings.datastore.Language language = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearLanguage() {
      copyOnWrite();
      instance.clearLanguage();
      return this;
    }

    /**
     * <code>.org.zalvoria.dicio.settings.datastore.InputDevice input_device = 4;</code>
     * @return The enum numeric value on the wire for inputDevice.
     */
    @java.lang.Override
    public int getInputDeviceValue() {
      return instance.getInputDeviceValue();
    }
    /**
     * <code>.org.zalvoria.dicio.settings.datastore.InputDevice input_device = 4;</code>
     * @param value The enum numeric value on the wire for inputDevice to set.
     * @return This builder for chaining.
     */
    public Builder setInputDeviceValue(int value) {
      copyOnWrite();
      instance.setInputDeviceValue(value);
      return this;
    }
    /**
     * <code>.org.zalvoria.dicio.settings.datastore.InputDevice input_device = 4;</code>
     * @return The inputDevice.
     */
    @java.lang.Override
    public org.zalvoria.dicio.settings.datastore.InputDevice getInputDevice() {
      return instance.getInputDevice();
    }
    /**
     * <code>.org.zalvoria.dicio.settings.datastore.InputDevice input_device = 4;</code>
     * @param value The inputDevice to set.
     * @return This builder for chaining.
     */
    public Builder setInputDevice(org.zalvoria.dicio.settings.datastore.InputDevice value) {
      copyOnWrite();
      instance.setInputDevice(value);
      return this;
    }
    /**
     * <code>.org.zalvoria.dicio.settings.datastore.InputDevice input_device = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearInputDevice() {
      copyOnWrite();
      instance.clearInputDevice();
      return this;
    }

    /**
     * <code>.org.zalvoria.dicio.settings.datastore.SpeechOutputDevice speech_output_device = 5;</code>
     * @return The enum numeric value on the wire for speechOutputDevice.
     */
    @java.lang.Override
    public int getSpeechOutputDeviceValue() {
      return instance.getSpeechOutputDeviceValue();
    }
    /**
     * <code>.org.zalvoria.dicio.settings.datastore.SpeechOutputDevice speech_output_device = 5;</code>
     * @param value The enum numeric value on the wire for speechOutputDevice to set.
     * @return This builder for chaining.
     */
    public Builder setSpeechOutputDeviceValue(int value) {
      copyOnWrite();
      instance.setSpeechOutputDeviceValue(value);
      return this;
    }
    /**
     * <code>.org.zalvoria.dicio.settings.datastore.SpeechOutputDevice speech_output_device = 5;</code>
     * @return The speechOutputDevice.
     */
    @java.lang.Override
    public org.zalvoria.dicio.settings.datastore.SpeechOutputDevice getSpeechOutputDevice() {
      return instance.getSpeechOutputDevice();
    }
    /**
     * <code>.org.zalvoria.dicio.settings.datastore.SpeechOutputDevice speech_output_device = 5;</code>
     * @param value The speechOutputDevice to set.
     * @return This builder for chaining.
     */
    public Builder setSpeechOutputDevice(org.zalvoria.dicio.settings.datastore.SpeechOutputDevice value) {
      copyOnWrite();
      instance.setSpeechOutputDevice(value);
      return this;
    }
    /**
     * <code>.org.zalvoria.dicio.settings.datastore.SpeechOutputDevice speech_output_device = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearSpeechOutputDevice() {
      copyOnWrite();
      instance.clearSpeechOutputDevice();
      return this;
    }

    /**
     * <code>bool auto_finish_stt_popup = 6;</code>
     * @return The autoFinishSttPopup.
     */
    @java.lang.Override
    public boolean getAutoFinishSttPopup() {
      return instance.getAutoFinishSttPopup();
    }
    /**
     * <code>bool auto_finish_stt_popup = 6;</code>
     * @param value The autoFinishSttPopup to set.
     * @return This builder for chaining.
     */
    public Builder setAutoFinishSttPopup(boolean value) {
      copyOnWrite();
      instance.setAutoFinishSttPopup(value);
      return this;
    }
    /**
     * <code>bool auto_finish_stt_popup = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearAutoFinishSttPopup() {
      copyOnWrite();
      instance.clearAutoFinishSttPopup();
      return this;
    }


    @java.lang.Override
    public int getEnabledSkillsCount() {
      return instance.getEnabledSkillsMap().size();
    }
    /**
     * <code>map&lt;string, bool&gt; enabled_skills = 7;</code>
     */
    @java.lang.Override
    public boolean containsEnabledSkills(
        String key) {
      if (key == null) { throw new NullPointerException("map key"); }
      return instance.getEnabledSkillsMap().containsKey(key);
    }

    public Builder clearEnabledSkills() {
      copyOnWrite();
      instance.getMutableEnabledSkillsMap().clear();
      return this;
    }
    /**
     * <code>map&lt;string, bool&gt; enabled_skills = 7;</code>
     */

    public Builder removeEnabledSkills(
        String key) {
      if (key == null) { throw new NullPointerException("map key"); }
      copyOnWrite();
      instance.getMutableEnabledSkillsMap().remove(key);
      return this;
    }
    /**
     * Use {@link #getEnabledSkillsMap()} instead.
     */
    @java.lang.Override
    @java.lang.Deprecated
    public java.util.Map<String, Boolean> getEnabledSkills() {
      return getEnabledSkillsMap();
    }
    /**
     * <code>map&lt;string, bool&gt; enabled_skills = 7;</code>
     */
    @java.lang.Override
    public java.util.Map<String, Boolean> getEnabledSkillsMap() {
      return java.util.Collections.unmodifiableMap(
          instance.getEnabledSkillsMap());
    }
    /**
     * <code>map&lt;string, bool&gt; enabled_skills = 7;</code>
     */
    @java.lang.Override

    public boolean getEnabledSkillsOrDefault(
        String key,
        boolean defaultValue) {
      if (key == null) { throw new NullPointerException("map key"); }
      java.util.Map<String, Boolean> map =
          instance.getEnabledSkillsMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;string, bool&gt; enabled_skills = 7;</code>
     */
    @java.lang.Override

    public boolean getEnabledSkillsOrThrow(
        String key) {
      if (key == null) { throw new NullPointerException("map key"); }
      java.util.Map<String, Boolean> map =
          instance.getEnabledSkillsMap();
      if (!map.containsKey(key)) {
        throw new java.lang.IllegalArgumentException();
      }
      return map.get(key);
    }

    public Builder putEnabledSkills(
        String key,
        boolean value) {
      if (key == null) { throw new NullPointerException("map key"); }
      copyOnWrite();
      instance.getMutableEnabledSkillsMap().put(key, value);
      return this;
    }
    /**
     * <code>map&lt;string, bool&gt; enabled_skills = 7;</code>
     */

    public Builder putAllEnabledSkills(
        java.util.Map<String, Boolean> values) {
      copyOnWrite();
      instance.getMutableEnabledSkillsMap().putAll(values);
      return this;
    }

    /**
     * <code>.org.zalvoria.dicio.settings.datastore.WakeDevice wake_device = 8;</code>
     * @return The enum numeric value on the wire for wakeDevice.
     */
    @java.lang.Override
    public int getWakeDeviceValue() {
      return instance.getWakeDeviceValue();
    }
    /**
     * <code>.org.zalvoria.dicio.settings.datastore.WakeDevice wake_device = 8;</code>
     * @param value The enum numeric value on the wire for wakeDevice to set.
     * @return This builder for chaining.
     */
    public Builder setWakeDeviceValue(int value) {
      copyOnWrite();
      instance.setWakeDeviceValue(value);
      return this;
    }
    /**
     * <code>.org.zalvoria.dicio.settings.datastore.WakeDevice wake_device = 8;</code>
     * @return The wakeDevice.
     */
    @java.lang.Override
    public org.zalvoria.dicio.settings.datastore.WakeDevice getWakeDevice() {
      return instance.getWakeDevice();
    }
    /**
     * <code>.org.zalvoria.dicio.settings.datastore.WakeDevice wake_device = 8;</code>
     * @param value The wakeDevice to set.
     * @return This builder for chaining.
     */
    public Builder setWakeDevice(org.zalvoria.dicio.settings.datastore.WakeDevice value) {
      copyOnWrite();
      instance.setWakeDevice(value);
      return this;
    }
    /**
     * <code>.org.zalvoria.dicio.settings.datastore.WakeDevice wake_device = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearWakeDevice() {
      copyOnWrite();
      instance.clearWakeDevice();
      return this;
    }

    /**
     * <code>.org.zalvoria.dicio.settings.datastore.SttPlaySound stt_play_sound = 9;</code>
     * @return The enum numeric value on the wire for sttPlaySound.
     */
    @java.lang.Override
    public int getSttPlaySoundValue() {
      return instance.getSttPlaySoundValue();
    }
    /**
     * <code>.org.zalvoria.dicio.settings.datastore.SttPlaySound stt_play_sound = 9;</code>
     * @param value The enum numeric value on the wire for sttPlaySound to set.
     * @return This builder for chaining.
     */
    public Builder setSttPlaySoundValue(int value) {
      copyOnWrite();
      instance.setSttPlaySoundValue(value);
      return this;
    }
    /**
     * <code>.org.zalvoria.dicio.settings.datastore.SttPlaySound stt_play_sound = 9;</code>
     * @return The sttPlaySound.
     */
    @java.lang.Override
    public org.zalvoria.dicio.settings.datastore.SttPlaySound getSttPlaySound() {
      return instance.getSttPlaySound();
    }
    /**
     * <code>.org.zalvoria.dicio.settings.datastore.SttPlaySound stt_play_sound = 9;</code>
     * @param value The sttPlaySound to set.
     * @return This builder for chaining.
     */
    public Builder setSttPlaySound(org.zalvoria.dicio.settings.datastore.SttPlaySound value) {
      copyOnWrite();
      instance.setSttPlaySound(value);
      return this;
    }
    /**
     * <code>.org.zalvoria.dicio.settings.datastore.SttPlaySound stt_play_sound = 9;</code>
     * @return This builder for chaining.
     */
    public Builder clearSttPlaySound() {
      copyOnWrite();
      instance.clearSttPlaySound();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:org.zalvoria.dicio.settings.datastore.UserSettings)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new org.zalvoria.dicio.settings.datastore.UserSettings();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "theme_",
            "dynamicColors_",
            "language_",
            "inputDevice_",
            "speechOutputDevice_",
            "autoFinishSttPopup_",
            "enabledSkills_",
            EnabledSkillsDefaultEntryHolder.defaultEntry,
            "wakeDevice_",
            "sttPlaySound_",
          };
          java.lang.String info =
              "\u0000\t\u0000\u0000\u0001\t\t\u0001\u0000\u0000\u0001\f\u0002\u0007\u0003" +
              "\f\u0004\f\u0005\f\u0006\u0007\u00072\b\f\t\f";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<org.zalvoria.dicio.settings.datastore.UserSettings> parser = PARSER;
        if (parser == null) {
          synchronized (org.zalvoria.dicio.settings.datastore.UserSettings.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<org.zalvoria.dicio.settings.datastore.UserSettings>(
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


  // @@protoc_insertion_point(class_scope:org.zalvoria.dicio.settings.datastore.UserSettings)
  private static final org.zalvoria.dicio.settings.datastore.UserSettings DEFAULT_INSTANCE;
  static {
    UserSettings defaultInstance = new UserSettings();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      UserSettings.class, defaultInstance);
  }

  public static org.zalvoria.dicio.settings.datastore.UserSettings getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<UserSettings> PARSER;

  public static com.google.protobuf.Parser<UserSettings> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private static final class EnabledSkillsDefaultEntryHolder {
    static final com.google.protobuf.MapEntryLite<
        String, Boolean> defaultEntry =
            com.google.protobuf.MapEntryLite
            .<String, Boolean>newDefaultInstance(
                com.google.protobuf.WireFormat.FieldType.STRING,
                "",
                com.google.protobuf.WireFormat.FieldType.BOOL,
                false);
  }

}
