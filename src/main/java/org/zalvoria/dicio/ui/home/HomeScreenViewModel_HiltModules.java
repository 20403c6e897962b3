/*
 * Registers HomeScreenViewModel in Dagger's ViewModel maps, with both map entries keyed lazily by
 * the view model's class.
 */
package org.zalvoria.dicio.ui.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HomeScreenViewModel_HiltModules {
  private HomeScreenViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger supplies the body: it puts the injected view model into a Map of ViewModel under its
     * class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(HomeScreenViewModel.class)
    public abstract ViewModel binds(HomeScreenViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds true under the same class key, marking the view model as present in the key map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(HomeScreenViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
