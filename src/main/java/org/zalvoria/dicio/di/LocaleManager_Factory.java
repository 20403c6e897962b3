/*
 * Builds LocaleManager objects from an application Context and the UserSettings DataStore. Both
 * come from Dagger providers, which are read each time get() runs. create() wraps the two
 * providers, and newInstance() is the plain constructor path that get() uses; it can also be
 * called directly with ready objects.
 */
package org.zalvoria.dicio.di;

import android.content.Context;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.zalvoria.dicio.settings.datastore.UserSettings;

public final class LocaleManager_Factory implements Factory<LocaleManager> {
  private final Provider<Context> appContextProvider;

  private final Provider<DataStore<UserSettings>> dataStoreProvider;

  private LocaleManager_Factory(Provider<Context> appContextProvider,
      Provider<DataStore<UserSettings>> dataStoreProvider) {
    this.appContextProvider = appContextProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public LocaleManager get() {
    // Both providers are asked again on every call. Whether the same Context or DataStore comes
    // back depends on how those providers are scoped, not on this factory.
    return newInstance(appContextProvider.get(), dataStoreProvider.get());
  }

  public static LocaleManager_Factory create(Provider<Context> appContextProvider,
      Provider<DataStore<UserSettings>> dataStoreProvider) {
    return new LocaleManager_Factory(appContextProvider, dataStoreProvider);
  }

  public static LocaleManager newInstance(Context appContext, DataStore<UserSettings> dataStore) {
    return new LocaleManager(appContext, dataStore);
  }
}
