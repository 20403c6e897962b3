/*
 * Builds SttPopupViewModel instances for Dagger. create captures an Application provider and an
 * SttInputDeviceWrapper provider. Each get call pulls one value from each provider and hands both
 * to newInstance, which calls the constructor. Nothing is cached here, so how often the
 * dependencies are shared depends on the providers' own scoping.
 */
package org.zalvoria.dicio.io.input.stt_popup;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.zalvoria.dicio.di.SttInputDeviceWrapper;

public final class SttPopupViewModel_Factory implements Factory<SttPopupViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SttInputDeviceWrapper> sttInputDeviceProvider;

  private SttPopupViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SttInputDeviceWrapper> sttInputDeviceProvider) {
    this.applicationProvider = applicationProvider;
    this.sttInputDeviceProvider = sttInputDeviceProvider;
  }

  @Override
  public SttPopupViewModel get() {
    // Both providers are read on every call, application first. A new ViewModel is constructed
    // each time get runs.
    return newInstance(applicationProvider.get(), sttInputDeviceProvider.get());
  }

  public static SttPopupViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SttInputDeviceWrapper> sttInputDeviceProvider) {
    return new SttPopupViewModel_Factory(applicationProvider, sttInputDeviceProvider);
  }

  /**
   * Calls the constructor directly, so callers that already hold both dependencies can skip the
   * providers.
   */
  public static SttPopupViewModel newInstance(Application application,
      SttInputDeviceWrapper sttInputDevice) {
    return new SttPopupViewModel(application, sttInputDevice);
  }
}
