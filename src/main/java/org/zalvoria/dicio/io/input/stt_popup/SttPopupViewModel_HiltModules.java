/*
 * Registers SttPopupViewModel under its class key in two Dagger map multibindings. KeyModule
 * contributes a true flag that marks the class as present. BindsModule maps the same key to the
 * instance, upcast to ViewModel, without a method body.
 */
package org.zalvoria.dicio.io.input.stt_popup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SttPopupViewModel_HiltModules {
  private SttPopupViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SttPopupViewModel.class)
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
    @LazyClassKey(SttPopupViewModel.class)
    public abstract ViewModel binds(SttPopupViewModel vm);
  }
}
