/*
 * Supplies the view model's key string as a Dagger Factory by delegating to KeyModule.provide and
 * rejecting a null result. The factory keeps no state, and create returns one shared instance.
 */
package org.zalvoria.dicio.io.input.stt_service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SttServiceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SttServiceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the @Provides method returns null.
    return Preconditions.checkNotNullFromProvides(SttServiceViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this nested class on first access from create, so the single instance is
   * created lazily and thread-safely without explicit locking.
   */
  private static final class InstanceHolder {
    private static final SttServiceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SttServiceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
