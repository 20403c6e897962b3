/*
 * Builds HomeScreenViewModel instances from nine dependency providers that are captured once when
 * the factory is made. Each get() call asks every provider for a value, in a fixed order, and
 * hands the values straight to newInstance, which calls the view model constructor. Because the
 * constructor is private, create is the only way to obtain a factory. newInstance is static, so
 * code that already holds the nine values can build the view model without any providers.
 */
package org.zalvoria.dicio.ui.home;

import android.app.Application;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.zalvoria.dicio.di.SkillContextInternal;
import org.zalvoria.dicio.di.SpeechOutputDeviceWrapper;
import org.zalvoria.dicio.di.SttInputDeviceWrapper;
import org.zalvoria.dicio.di.WakeDeviceWrapper;
import org.zalvoria.dicio.eval.SkillEvaluator;
import org.zalvoria.dicio.eval.SkillHandler;
import org.zalvoria.dicio.io.speech.SnackbarSpeechDevice;
import org.zalvoria.dicio.settings.datastore.UserSettings;

public final class HomeScreenViewModel_Factory implements Factory<HomeScreenViewModel> {
  /**
   * Every provider field is read again on each get() call, so whether two view models share a
   * dependency depends on how that provider is scoped, not on this factory.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<SkillContextInternal> skillContextProvider;

  private final Provider<SkillHandler> skillHandlerProvider;

  private final Provider<DataStore<UserSettings>> dataStoreProvider;

  private final Provider<SttInputDeviceWrapper> sttInputDeviceProvider;

  private final Provider<SpeechOutputDeviceWrapper> speechOutputDeviceProvider;

  private final Provider<WakeDeviceWrapper> wakeDeviceProvider;

  private final Provider<SkillEvaluator> skillEvaluatorProvider;

  private final Provider<SnackbarSpeechDevice> snackbarSpeechDeviceProvider;

  /**
   * Stores the providers as given, with no null checks, so a null provider only fails later when
   * get() calls it.
   */
  private HomeScreenViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SkillContextInternal> skillContextProvider,
      Provider<SkillHandler> skillHandlerProvider,
      Provider<DataStore<UserSettings>> dataStoreProvider,
      Provider<SttInputDeviceWrapper> sttInputDeviceProvider,
      Provider<SpeechOutputDeviceWrapper> speechOutputDeviceProvider,
      Provider<WakeDeviceWrapper> wakeDeviceProvider,
      Provider<SkillEvaluator> skillEvaluatorProvider,
      Provider<SnackbarSpeechDevice> snackbarSpeechDeviceProvider) {
    this.applicationProvider = applicationProvider;
    this.skillContextProvider = skillContextProvider;
    this.skillHandlerProvider = skillHandlerProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.sttInputDeviceProvider = sttInputDeviceProvider;
    this.speechOutputDeviceProvider = speechOutputDeviceProvider;
    this.wakeDeviceProvider = wakeDeviceProvider;
    this.skillEvaluatorProvider = skillEvaluatorProvider;
    this.snackbarSpeechDeviceProvider = snackbarSpeechDeviceProvider;
  }

  /**
   * Pulls exactly one value from each provider, from application through snackbarSpeechDevice,
   * matching the order of the view model constructor's parameters. If that constructor's
   * parameters change, this argument list, the fields, create and newInstance must all change
   * together.
   */
  @Override
  public HomeScreenViewModel get() {
    return newInstance(applicationProvider.get(), skillContextProvider.get(), skillHandlerProvider.get(), dataStoreProvider.get(), sttInputDeviceProvider.get(), speechOutputDeviceProvider.get(), wakeDeviceProvider.get(), skillEvaluatorProvider.get(), snackbarSpeechDeviceProvider.get());
  }

  /**
   * Passes its arguments through to the private constructor in the same order, so a swapped pair
   * of providers with the same type would not be caught here.
   */
  public static HomeScreenViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SkillContextInternal> skillContextProvider,
      Provider<SkillHandler> skillHandlerProvider,
      Provider<DataStore<UserSettings>> dataStoreProvider,
      Provider<SttInputDeviceWrapper> sttInputDeviceProvider,
      Provider<SpeechOutputDeviceWrapper> speechOutputDeviceProvider,
      Provider<WakeDeviceWrapper> wakeDeviceProvider,
      Provider<SkillEvaluator> skillEvaluatorProvider,
      Provider<SnackbarSpeechDevice> snackbarSpeechDeviceProvider) {
    return new HomeScreenViewModel_Factory(applicationProvider, skillContextProvider, skillHandlerProvider, dataStoreProvider, sttInputDeviceProvider, speechOutputDeviceProvider, wakeDeviceProvider, skillEvaluatorProvider, snackbarSpeechDeviceProvider);
  }

  /**
   * Skips the providers and calls the constructor directly. The arguments are positional, so their
   * order must match HomeScreenViewModel's constructor exactly.
   */
  public static HomeScreenViewModel newInstance(Application application,
      SkillContextInternal skillContext, SkillHandler skillHandler, DataStore<UserSettings> dataStore,
      SttInputDeviceWrapper sttInputDevice, SpeechOutputDeviceWrapper speechOutputDevice,
      WakeDeviceWrapper wakeDevice, SkillEvaluator skillEvaluator,
      SnackbarSpeechDevice snackbarSpeechDevice) {
    return new HomeScreenViewModel(application, skillContext, skillHandler, dataStore, sttInputDevice, speechOutputDevice, wakeDevice, skillEvaluator, snackbarSpeechDevice);
  }
}
