/*
 * Registers MainSettingsViewModel under its class key in two Dagger map multibindings. KeyModule
 * contributes a true flag that marks the class as present. BindsModule maps the same key to the
 * instance, upcast to ViewModel, without a method body.
 */
package org.zalvoria.dicio.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MainSettingsViewModel_HiltModules {
  private MainSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MainSettingsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MainSettingsViewModel.class)
    public abstract ViewModel binds(MainSettingsViewModel vm);
  }
}
