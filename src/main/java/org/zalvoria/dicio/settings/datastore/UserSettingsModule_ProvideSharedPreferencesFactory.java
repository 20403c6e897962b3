/*
 * Supplies a DataStore of UserSettings to Dagger by delegating to the module's
 * provideSharedPreferences method, with a Context drawn from the injected provider.
 */
package org.zalvoria.dicio.settings.datastore;

import android.content.Context;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserSettingsModule_ProvideSharedPreferencesFactory implements Factory<DataStore<UserSettings>> {
  private final UserSettingsModule module;

  private final Provider<Context> contextProvider;

  private UserSettingsModule_ProvideSharedPreferencesFactory(UserSettingsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<UserSettings> get() {
    // A fresh Context is fetched from the provider on each get, and the call goes through the
    // static helper so both paths share the same null check.
    return provideSharedPreferences(module, contextProvider.get());
  }

  public static UserSettingsModule_ProvideSharedPreferencesFactory create(
      UserSettingsModule module, Provider<Context> contextProvider) {
    return new UserSettingsModule_ProvideSharedPreferencesFactory(module, contextProvider);
  }

  // Callable without a factory instance; a null result from the module is rejected by Dagger's
  // precondition check instead of being returned.
  public static DataStore<UserSettings> provideSharedPreferences(UserSettingsModule module,
      Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideSharedPreferences(context));
  }
}
