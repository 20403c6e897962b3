/*
 * Holder class that cannot be instantiated; its registerAllExtensions call leaves the passed
 * registry untouched.
 */
package org.zalvoria.dicio.skills.weather;

public final class SkillSettingsWeatherOuterClass {
  private SkillSettingsWeatherOuterClass() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
