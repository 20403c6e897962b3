/*
 * Produces the WakeDeviceWrapper binding by delegating to
 * WakeDeviceWrapperModule.provideWakeDeviceWrapper with the application Context, the UserSettings
 * DataStore and an OkHttpClient. The module object is fixed when create() runs. The three
 * dependencies stay as providers, are resolved afresh on each get(), and are passed through the
 * static provideWakeDeviceWrapper.
 */
package org.zalvoria.dicio.di;

import android.content.Context;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import org.zalvoria.dicio.settings.datastore.UserSettings;

public final class WakeDeviceWrapperModule_ProvideWakeDeviceWrapperFactory implements Factory<WakeDeviceWrapper> {
  private final WakeDeviceWrapperModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<DataStore<UserSettings>> dataStoreProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private WakeDeviceWrapperModule_ProvideWakeDeviceWrapperFactory(WakeDeviceWrapperModule module,
      Provider<Context> appContextProvider, Provider<DataStore<UserSettings>> dataStoreProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public WakeDeviceWrapper get() {
    // Resolution order is Context, then DataStore, then OkHttpClient. The module method is reached
    // only after all three have been obtained.
    return provideWakeDeviceWrapper(module, appContextProvider.get(), dataStoreProvider.get(), okHttpClientProvider.get());
  }

  public static WakeDeviceWrapperModule_ProvideWakeDeviceWrapperFactory create(
      WakeDeviceWrapperModule module, Provider<Context> appContextProvider,
      Provider<DataStore<UserSettings>> dataStoreProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new WakeDeviceWrapperModule_ProvideWakeDeviceWrapperFactory(module, appContextProvider, dataStoreProvider, okHttpClientProvider);
  }

  public static WakeDeviceWrapper provideWakeDeviceWrapper(WakeDeviceWrapperModule instance,
      Context appContext, DataStore<UserSettings> dataStore, OkHttpClient okHttpClient) {
    // A null result from the module is refused with a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideWakeDeviceWrapper(appContext, dataStore, okHttpClient));
  }
}
