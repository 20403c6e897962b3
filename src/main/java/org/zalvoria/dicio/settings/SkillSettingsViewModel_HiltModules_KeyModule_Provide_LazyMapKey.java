/*
 * Exposes SkillSettingsViewModel's qualified class name as the string key for the KeyModule flag
 * entry.
 */
package org.zalvoria.dicio.settings;

public final class SkillSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SkillSettingsViewModel keepFieldType;

  public static String lazyClassKeyName="org.zalvoria.dicio.settings.SkillSettingsViewModel";
}
