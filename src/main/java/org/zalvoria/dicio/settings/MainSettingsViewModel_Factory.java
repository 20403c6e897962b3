/*
 * Builds MainSettingsViewModel from three providers: the Application, a WakeDeviceWrapper and a
 * DataStore of UserSettings. create wraps the providers. get reads all three and passes them to
 * newInstance, which invokes the constructor, so each get yields a separate ViewModel object.
 */
package org.zalvoria.dicio.settings;

import android.app.Application;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.zalvoria.dicio.di.WakeDeviceWrapper;
import org.zalvoria.dicio.settings.datastore.UserSettings;

public final class MainSettingsViewModel_Factory implements Factory<MainSettingsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<WakeDeviceWrapper> wakeDeviceWrapperProvider;

  /**
   * Typed as DataStore<UserSettings>, so the provider has to be bound under exactly that generic
   * type to match.
   */
  private final Provider<DataStore<UserSettings>> dataStoreProvider;

  private MainSettingsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<WakeDeviceWrapper> wakeDeviceWrapperProvider,
      Provider<DataStore<UserSettings>> dataStoreProvider) {
    this.applicationProvider = applicationProvider;
    this.wakeDeviceWrapperProvider = wakeDeviceWrapperProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public MainSettingsViewModel get() {
    // The providers are read left to right on each call, and nothing is kept between calls.
    return newInstance(applicationProvider.get(), wakeDeviceWrapperProvider.get(), dataStoreProvider.get());
  }

  public static MainSettingsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<WakeDeviceWrapper> wakeDeviceWrapperProvider,
      Provider<DataStore<UserSettings>> dataStoreProvider) {
    return new MainSettingsViewModel_Factory(applicationProvider, wakeDeviceWrapperProvider, dataStoreProvider);
  }

  public static MainSettingsViewModel newInstance(Application application,
      WakeDeviceWrapper wakeDeviceWrapper, DataStore<UserSettings> dataStore) {
    return new MainSettingsViewModel(application, wakeDeviceWrapper, dataStore);
  }
}
