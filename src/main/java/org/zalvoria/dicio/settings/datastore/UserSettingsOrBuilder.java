package org.zalvoria.dicio.settings.datastore;

/**
 * Read-only view shared by UserSettings and its Builder, so code can accept either. For each enum
 * field, the ...Value getter returns the raw wire number, kept even when no constant matches, and
 * the enum getter maps such numbers to UNRECOGNIZED. Unset fields read as 0, false or an empty
 * map. Map lookups reject a null key with NullPointerException. getEnabledSkillsOrThrow throws
 * IllegalArgumentException for an absent key, and getEnabledSkillsMap returns an unmodifiable
 * view. Writes go only through the Builder, since the message's own setters are private.
 */
public interface UserSettingsOrBuilder extends
    // @@protoc_insertion_point(interface_extends:org.zalvoria.dicio.settings.datastore.UserSettings)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>.org.zalvoria.dicio.settings.datastore.Theme theme = 1;</code>
   * @return The enum numeric value on the wire for theme.
   */
  int getThemeValue();
  /**
   * <code>.org.zalvoria.dicio.settings.datastore.Theme theme = 1;</code>
   * @return The theme.
   */
  Theme getTheme();

  /**
   * <code>bool dynamic_colors = 2;</code>
   * @return The dynamicColors.
   */
  boolean getDynamicColors();

  /**
   * <code>.org.zalvoria.dicio.settings.datastore.Language language = 3;</code>
   * @return The enum numeric value on the wire for language.
   */
  int getLanguageValue();
  /**
   * <code>.org.zalvoria.dicio.settings.datastore.Language language = 3;</code>
   * @return The language.
   */
  Language getLanguage();

  /**
   * <code>.org.zalvoria.dicio.settings.datastore.InputDevice input_device = 4;</code>
   * @return The enum numeric value on the wire for inputDevice.
   */
  int getInputDeviceValue();
  /**
   * <code>.org.zalvoria.dicio.settings.datastore.InputDevice input_device = 4;</code>
   * @return The inputDevice.
   */
  InputDevice getInputDevice();

  /**
   * <code>.org.zalvoria.dicio.settings.datastore.SpeechOutputDevice speech_output_device = 5;</code>
   * @return The enum numeric value on the wire for speechOutputDevice.
   */
  int getSpeechOutputDeviceValue();
  /**
   * <code>.org.zalvoria.dicio.settings.datastore.SpeechOutputDevice speech_output_device = 5;</code>
   * @return The speechOutputDevice.
   */
  SpeechOutputDevice getSpeechOutputDevice();

  /**
   * <code>bool auto_finish_stt_popup = 6;</code>
   * @return The autoFinishSttPopup.
   */
  boolean getAutoFinishSttPopup();

  /**
   * <code>map&lt;string, bool&gt; enabled_skills = 7;</code>
   */
  int getEnabledSkillsCount();
  /**
   * <code>map&lt;string, bool&gt; enabled_skills = 7;</code>
   */
  boolean containsEnabledSkills(
      String key);
  /**
   * Use {@link #getEnabledSkillsMap()} instead.
   */
  @Deprecated
  java.util.Map<String, Boolean>
  getEnabledSkills();
  /**
   * <code>map&lt;string, bool&gt; enabled_skills = 7;</code>
   */
  java.util.Map<String, Boolean>
  getEnabledSkillsMap();
  /**
   * <code>map&lt;string, bool&gt; enabled_skills = 7;</code>
   */

  boolean getEnabledSkillsOrDefault(
      String key,
      boolean defaultValue);
  /**
   * <code>map&lt;string, bool&gt; enabled_skills = 7;</code>
   */

  boolean getEnabledSkillsOrThrow(
      String key);

  /**
   * <code>.org.zalvoria.dicio.settings.datastore.WakeDevice wake_device = 8;</code>
   * @return The enum numeric value on the wire for wakeDevice.
   */
  int getWakeDeviceValue();
  /**
   * <code>.org.zalvoria.dicio.settings.datastore.WakeDevice wake_device = 8;</code>
   * @return The wakeDevice.
   */
  WakeDevice getWakeDevice();

  /**
   * <code>.org.zalvoria.dicio.settings.datastore.SttPlaySound stt_play_sound = 9;</code>
   * @return The enum numeric value on the wire for sttPlaySound.
   */
  int getSttPlaySoundValue();
  /**
   * <code>.org.zalvoria.dicio.settings.datastore.SttPlaySound stt_play_sound = 9;</code>
   * @return The sttPlaySound.
   */
  SttPlaySound getSttPlaySound();
}
