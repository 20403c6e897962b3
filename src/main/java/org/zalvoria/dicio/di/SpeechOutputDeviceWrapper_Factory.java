/*
 * Assembles a SpeechOutputDeviceWrapper from four dependencies: a Context, the UserSettings
 * DataStore, a LocaleManager and a SnackbarSpeechDevice. Each one is held as a provider captured
 * by create(). get() resolves all four and forwards them to newInstance(), which calls the
 * constructor. Nothing is cached in this class, so each get() builds its own wrapper.
 */
package org.zalvoria.dicio.di;

import android.content.Context;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.zalvoria.dicio.io.speech.SnackbarSpeechDevice;
import org.zalvoria.dicio.settings.datastore.UserSettings;

public final class SpeechOutputDeviceWrapper_Factory implements Factory<SpeechOutputDeviceWrapper> {
  private final Provider<Context> contextProvider;

  private final Provider<DataStore<UserSettings>> dataStoreProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<SnackbarSpeechDevice> snackbarSpeechDeviceProvider;

  private SpeechOutputDeviceWrapper_Factory(Provider<Context> contextProvider,
      Provider<DataStore<UserSettings>> dataStoreProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<SnackbarSpeechDevice> snackbarSpeechDeviceProvider) {
    this.contextProvider = contextProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.snackbarSpeechDeviceProvider = snackbarSpeechDeviceProvider;
  }

  @Override
  public SpeechOutputDeviceWrapper get() {
    // All four providers are resolved before the constructor runs. If any provider fails,
    // construction is aborted and no partly built wrapper exists.
    return newInstance(contextProvider.get(), dataStoreProvider.get(), localeManagerProvider.get(), snackbarSpeechDeviceProvider.get());
  }

  public static SpeechOutputDeviceWrapper_Factory create(Provider<Context> contextProvider,
      Provider<DataStore<UserSettings>> dataStoreProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<SnackbarSpeechDevice> snackbarSpeechDeviceProvider) {
    return new SpeechOutputDeviceWrapper_Factory(contextProvider, dataStoreProvider, localeManagerProvider, snackbarSpeechDeviceProvider);
  }

  public static SpeechOutputDeviceWrapper newInstance(Context context,
      DataStore<UserSettings> dataStore, LocaleManager localeManager,
      SnackbarSpeechDevice snackbarSpeechDevice) {
    return new SpeechOutputDeviceWrapper(context, dataStore, localeManager, snackbarSpeechDevice);
  }
}
