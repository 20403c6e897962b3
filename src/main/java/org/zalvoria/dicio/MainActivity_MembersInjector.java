/*
 * Fills the injectable fields of a MainActivity from five providers. The activity-for-result
 * manager and the user-settings DataStore are set through BaseActivity_MembersInjector's static
 * setters, and the other three are written straight into MainActivity's own fields. injectMembers
 * calls get() on each provider once per call, so each injection stores whatever instance the
 * provider returns at that moment.
 */
package org.zalvoria.dicio;

import androidx.datastore.core.DataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

import org.zalvoria.dicio.di.ActivityForResultManager;
import org.zalvoria.dicio.di.SttInputDeviceWrapper;
import org.zalvoria.dicio.di.WakeDeviceWrapper;
import org.zalvoria.dicio.eval.SkillEvaluator;
import org.zalvoria.dicio.settings.datastore.UserSettings;
import org.zalvoria.dicio.util.BaseActivity_MembersInjector;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<ActivityForResultManager> activityForResultManagerProvider;

  private final Provider<DataStore<UserSettings>> dataStoreProvider;

  private final Provider<SkillEvaluator> skillEvaluatorProvider;

  private final Provider<SttInputDeviceWrapper> sttInputDeviceProvider;

  private final Provider<WakeDeviceWrapper> wakeDeviceProvider;

  /**
   * Private, so instances come only from create. It only stores the providers and never calls
   * get() on them, so nothing is resolved until injectMembers runs.
   */
  private MainActivity_MembersInjector(
      Provider<ActivityForResultManager> activityForResultManagerProvider,
      Provider<DataStore<UserSettings>> dataStoreProvider,
      Provider<SkillEvaluator> skillEvaluatorProvider,
      Provider<SttInputDeviceWrapper> sttInputDeviceProvider,
      Provider<WakeDeviceWrapper> wakeDeviceProvider) {
    this.activityForResultManagerProvider = activityForResultManagerProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.skillEvaluatorProvider = skillEvaluatorProvider;
    this.sttInputDeviceProvider = sttInputDeviceProvider;
    this.wakeDeviceProvider = wakeDeviceProvider;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The base-class fields are set first, then MainActivity's own three fields.
    BaseActivity_MembersInjector.injectActivityForResultManager(instance, activityForResultManagerProvider.get());
    BaseActivity_MembersInjector.injectDataStore(instance, dataStoreProvider.get());
    // These setters assign the fields directly, so skillEvaluator, sttInputDevice and wakeDevice
    // must stay non-private and visible from this package.
    injectSkillEvaluator(instance, skillEvaluatorProvider.get());
    injectSttInputDevice(instance, sttInputDeviceProvider.get());
    injectWakeDevice(instance, wakeDeviceProvider.get());
  }

  /**
   * Static factory that does no work beyond the constructor. Each call returns a new injector
   * holding the given providers.
   */
  public static MembersInjector<MainActivity> create(
      Provider<ActivityForResultManager> activityForResultManagerProvider,
      Provider<DataStore<UserSettings>> dataStoreProvider,
      Provider<SkillEvaluator> skillEvaluatorProvider,
      Provider<SttInputDeviceWrapper> sttInputDeviceProvider,
      Provider<WakeDeviceWrapper> wakeDeviceProvider) {
    return new MainActivity_MembersInjector(activityForResultManagerProvider, dataStoreProvider, skillEvaluatorProvider, sttInputDeviceProvider, wakeDeviceProvider);
  }

  /**
   * Usable without an injector instance. There is no null check, so a null argument is simply
   * stored in the field.
   */
  public static void injectSkillEvaluator(MainActivity instance,
      SkillEvaluator skillEvaluator) {
    instance.skillEvaluator = skillEvaluator;
  }

  public static void injectSttInputDevice(MainActivity instance,
      SttInputDeviceWrapper sttInputDevice) {
    instance.sttInputDevice = sttInputDevice;
  }

  public static void injectWakeDevice(MainActivity instance, WakeDeviceWrapper wakeDevice) {
    instance.wakeDevice = wakeDevice;
  }
}
