/*
 * Builds SkillSettingsViewModel from four dependencies: the Application, the UserSettings
 * DataStore, a SkillContextInternal and a SkillHandler. create captures one provider for each. get
 * reads them in that order and passes the values to newInstance, which calls the constructor
 * directly. No result is cached, so every get produces a distinct ViewModel.
 */
package org.zalvoria.dicio.settings;

import android.app.Application;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.zalvoria.dicio.di.SkillContextInternal;
import org.zalvoria.dicio.eval.SkillHandler;
import org.zalvoria.dicio.settings.datastore.UserSettings;

public final class SkillSettingsViewModel_Factory implements Factory<SkillSettingsViewModel> {
  private final Provider<Application> applicationProvider;

  /**
   * Typed as DataStore<UserSettings>, so the provider has to be bound under exactly that generic
   * type to match.
   */
  private final Provider<DataStore<UserSettings>> dataStoreProvider;

  private final Provider<SkillContextInternal> skillContextProvider;

  private final Provider<SkillHandler> skillHandlerProvider;

  private SkillSettingsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<DataStore<UserSettings>> dataStoreProvider,
      Provider<SkillContextInternal> skillContextProvider,
      Provider<SkillHandler> skillHandlerProvider) {
    this.applicationProvider = applicationProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.skillContextProvider = skillContextProvider;
    this.skillHandlerProvider = skillHandlerProvider;
  }

  @Override
  public SkillSettingsViewModel get() {
    // The argument order must match the constructor's parameter order in newInstance: application,
    // dataStore, skillContext, then skillHandler.
    return newInstance(applicationProvider.get(), dataStoreProvider.get(), skillContextProvider.get(), skillHandlerProvider.get());
  }

  public static SkillSettingsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<DataStore<UserSettings>> dataStoreProvider,
      Provider<SkillContextInternal> skillContextProvider,
      Provider<SkillHandler> skillHandlerProvider) {
    return new SkillSettingsViewModel_Factory(applicationProvider, dataStoreProvider, skillContextProvider, skillHandlerProvider);
  }

  public static SkillSettingsViewModel newInstance(Application application,
      DataStore<UserSettings> dataStore, SkillContextInternal skillContext,
      SkillHandler skillHandler) {
    return new SkillSettingsViewModel(application, dataStore, skillContext, skillHandler);
  }
}
