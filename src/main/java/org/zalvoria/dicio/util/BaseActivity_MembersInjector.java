/*
 * Fills two fields of an already created BaseActivity from providers. injectMembers reads one
 * value from each provider and writes them through the static setters, the activity result manager
 * first and the data store second. Since the constructor is private, create is the only way to get
 * an injector.
 */
package org.zalvoria.dicio.util;

import androidx.datastore.core.DataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

import org.zalvoria.dicio.di.ActivityForResultManager;
import org.zalvoria.dicio.settings.datastore.UserSettings;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<ActivityForResultManager> activityForResultManagerProvider;

  private final Provider<DataStore<UserSettings>> dataStoreProvider;

  private BaseActivity_MembersInjector(
      Provider<ActivityForResultManager> activityForResultManagerProvider,
      Provider<DataStore<UserSettings>> dataStoreProvider) {
    this.activityForResultManagerProvider = activityForResultManagerProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  /**
   * Each call asks the providers again, so injecting the same activity twice overwrites both
   * fields with whatever the providers return then.
   */
  @Override
  public void injectMembers(BaseActivity instance) {
    injectActivityForResultManager(instance, activityForResultManagerProvider.get());
    injectDataStore(instance, dataStoreProvider.get());
  }

  public static MembersInjector<BaseActivity> create(
      Provider<ActivityForResultManager> activityForResultManagerProvider,
      Provider<DataStore<UserSettings>> dataStoreProvider) {
    return new BaseActivity_MembersInjector(activityForResultManagerProvider, dataStoreProvider);
  }

  /**
   * Assigns the field directly, so the field must stay visible within this package for this line
   * to compile.
   */
  public static void injectActivityForResultManager(BaseActivity instance,
      ActivityForResultManager activityForResultManager) {
    instance.activityForResultManager = activityForResultManager;
  }

  public static void injectDataStore(BaseActivity instance,
      DataStore<UserSettings> dataStore) {
    instance.dataStore = dataStore;
  }
}
