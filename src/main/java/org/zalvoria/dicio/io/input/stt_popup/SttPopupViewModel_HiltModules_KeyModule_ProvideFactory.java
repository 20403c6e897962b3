/*
 * Supplies the KeyModule presence flag as a Factory<Boolean>; get boxes the result of
 * KeyModule.provide, which returns true.
 */
package org.zalvoria.dicio.io.input.stt_popup;

import dagger.internal.Factory;

public final class SttPopupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SttPopupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SttPopupViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays creating the shared instance until create first runs, and class
   * initialisation makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    static final SttPopupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SttPopupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
