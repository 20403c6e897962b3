/*
 * Produces the SttInputDeviceWrapper binding by calling
 * SttInputDeviceWrapperModule.provideInputDeviceWrapper with five dependencies: application
 * Context, UserSettings DataStore, LocaleManager, OkHttpClient and ActivityForResultManager.
 * create() captures the module and the five providers. get() resolves the providers in that order
 * and hands the results to the static provideInputDeviceWrapper, which forwards them to the module
 * and rejects a null result. Which wrapper comes back is decided by the module method; this class
 * only wires the arguments.
 */
package org.zalvoria.dicio.di;

import android.content.Context;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import org.zalvoria.dicio.settings.datastore.UserSettings;

public final class SttInputDeviceWrapperModule_ProvideInputDeviceWrapperFactory implements Factory<SttInputDeviceWrapper> {
  /**
   * Module instance whose method does the real construction. It is passed in directly rather than
   * through a provider, so the same module object serves every get() call.
   */
  private final SttInputDeviceWrapperModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<DataStore<UserSettings>> dataStoreProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ActivityForResultManager> activityForResultManagerProvider;

  private SttInputDeviceWrapperModule_ProvideInputDeviceWrapperFactory(
      SttInputDeviceWrapperModule module, Provider<Context> appContextProvider,
      Provider<DataStore<UserSettings>> dataStoreProvider,
      Provider<LocaleManager> localeManagerProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<ActivityForResultManager> activityForResultManagerProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.activityForResultManagerProvider = activityForResultManagerProvider;
  }

  @Override
  public SttInputDeviceWrapper get() {
    return provideInputDeviceWrapper(module, appContextProvider.get(), dataStoreProvider.get(), localeManagerProvider.get(), okHttpClientProvider.get(), activityForResultManagerProvider.get());
  }

  public static SttInputDeviceWrapperModule_ProvideInputDeviceWrapperFactory create(
      SttInputDeviceWrapperModule module, Provider<Context> appContextProvider,
      Provider<DataStore<UserSettings>> dataStoreProvider,
      Provider<LocaleManager> localeManagerProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<ActivityForResultManager> activityForResultManagerProvider) {
    return new SttInputDeviceWrapperModule_ProvideInputDeviceWrapperFactory(module, appContextProvider, dataStoreProvider, localeManagerProvider, okHttpClientProvider, activityForResultManagerProvider);
  }

  public static SttInputDeviceWrapper provideInputDeviceWrapper(
      SttInputDeviceWrapperModule instance, Context appContext, DataStore<UserSettings> dataStore,
      LocaleManager localeManager, OkHttpClient okHttpClient,
      ActivityForResultManager activityForResultManager) {
    // A null from the module method raises a NullPointerException here instead of being returned
    // as the binding.
    return Preconditions.checkNotNullFromProvides(instance.provideInputDeviceWrapper(appContext, dataStore, localeManager, okHttpClient, activityForResultManager));
  }
}
