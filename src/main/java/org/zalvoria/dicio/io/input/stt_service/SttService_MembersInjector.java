/*
 * Fills the sttInputDevice and localeManager fields of an SttService that already exists, rather
 * than constructing it. create captures one provider per field. injectMembers pulls a value from
 * each provider and writes it through the matching static setter. The static setters can also be
 * called on their own to assign a single field.
 */
package org.zalvoria.dicio.io.input.stt_service;

import dagger.MembersInjector;
import dagger.internal.Provider;

import org.zalvoria.dicio.di.LocaleManager;
import org.zalvoria.dicio.di.SttInputDeviceWrapper;

public final class SttService_MembersInjector implements MembersInjector<SttService> {
  private final Provider<SttInputDeviceWrapper> sttInputDeviceProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private SttService_MembersInjector(Provider<SttInputDeviceWrapper> sttInputDeviceProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.sttInputDeviceProvider = sttInputDeviceProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  public static MembersInjector<SttService> create(
      Provider<SttInputDeviceWrapper> sttInputDeviceProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new SttService_MembersInjector(sttInputDeviceProvider, localeManagerProvider);
  }

  @Override
  public void injectMembers(SttService instance) {
    // The input device is set before the locale manager. Each provider is queried once per
    // injection.
    injectSttInputDevice(instance, sttInputDeviceProvider.get());
    injectLocaleManager(instance, localeManagerProvider.get());
  }

  public static void injectSttInputDevice(SttService instance,
      SttInputDeviceWrapper sttInputDevice) {
    instance.sttInputDevice = sttInputDevice;
  }

  public static void injectLocaleManager(SttService instance, LocaleManager localeManager) {
    instance.localeManager = localeManager;
  }
}
