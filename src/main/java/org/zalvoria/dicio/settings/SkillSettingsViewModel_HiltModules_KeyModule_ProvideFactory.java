/*
 * Supplies the KeyModule presence flag as a Factory<Boolean>; get boxes the result of
 * KeyModule.provide, which returns true.
 */
package org.zalvoria.dicio.settings;

import dagger.internal.Factory;

public final class SkillSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SkillSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SkillSettingsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays creating the shared instance until create first runs, and class
   * initialisation makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    static final SkillSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SkillSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
