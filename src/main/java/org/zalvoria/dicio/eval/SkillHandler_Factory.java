/*
 * Builds SkillHandler objects from the UserSettings DataStore, a LocaleManager and a
 * SkillContextInternal. create() stores one provider per dependency. get() resolves them in that
 * order and calls the SkillHandler constructor through newInstance(), which can also be called
 * directly with ready objects.
 */
package org.zalvoria.dicio.eval;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.zalvoria.dicio.di.LocaleManager;
import org.zalvoria.dicio.di.SkillContextInternal;
import org.zalvoria.dicio.settings.datastore.UserSettings;

public final class SkillHandler_Factory implements Factory<SkillHandler> {
  private final Provider<DataStore<UserSettings>> dataStoreProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<SkillContextInternal> skillContextProvider;

  private SkillHandler_Factory(Provider<DataStore<UserSettings>> dataStoreProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<SkillContextInternal> skillContextProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.skillContextProvider = skillContextProvider;
  }

  @Override
  public SkillHandler get() {
    // Unlike the module-backed factories, no null check follows here, because a constructor call
    // cannot yield null. Each call returns a new SkillHandler.
    return newInstance(dataStoreProvider.get(), localeManagerProvider.get(), skillContextProvider.get());
  }

  public static SkillHandler_Factory create(Provider<DataStore<UserSettings>> dataStoreProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<SkillContextInternal> skillContextProvider) {
    return new SkillHandler_Factory(dataStoreProvider, localeManagerProvider, skillContextProvider);
  }

  public static SkillHandler newInstance(DataStore<UserSettings> dataStore,
      LocaleManager localeManager, SkillContextInternal skillContext) {
    return new SkillHandler(dataStore, localeManager, skillContext);
  }
}
