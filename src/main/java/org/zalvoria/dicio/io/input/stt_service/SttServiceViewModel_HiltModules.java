/*
 * Registers SttServiceViewModel with Dagger multibindings. BindsModule puts it into a ViewModel
 * map keyed by its fully qualified class name, and KeyModule adds that same name to a string set.
 * Both modules use the identical string literal.
 */
package org.zalvoria.dicio.io.input.stt_service;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SttServiceViewModel_HiltModules {
  private SttServiceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("org.zalvoria.dicio.io.input.stt_service.SttServiceViewModel")
    public abstract ViewModel binds(SttServiceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "org.zalvoria.dicio.io.input.stt_service.SttServiceViewModel";
    }
  }
}
