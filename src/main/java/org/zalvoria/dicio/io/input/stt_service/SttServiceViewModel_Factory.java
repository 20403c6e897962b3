/*
 * Builds SttServiceViewModel instances for Dagger by taking an Application and an
 * SttInputDeviceWrapper from two providers on each get call. The static create method stores the
 * providers, and newInstance does the construction itself, so it can also be called directly with
 * ready arguments.
 */
package org.zalvoria.dicio.io.input.stt_service;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.zalvoria.dicio.di.SttInputDeviceWrapper;

public final class SttServiceViewModel_Factory implements Factory<SttServiceViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SttInputDeviceWrapper> sttInputDeviceProvider;

  public SttServiceViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SttInputDeviceWrapper> sttInputDeviceProvider) {
    this.applicationProvider = applicationProvider;
    this.sttInputDeviceProvider = sttInputDeviceProvider;
  }

  @Override
  public SttServiceViewModel get() {
    // Both providers are asked again on every call, in constructor argument order, and a new view
    // model is constructed each time.
    return newInstance(applicationProvider.get(), sttInputDeviceProvider.get());
  }

  public static SttServiceViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SttInputDeviceWrapper> sttInputDeviceProvider) {
    return new SttServiceViewModel_Factory(applicationProvider, sttInputDeviceProvider);
  }

  public static SttServiceViewModel newInstance(Application application,
      SttInputDeviceWrapper sttInputDevice) {
    return new SttServiceViewModel(application, sttInputDevice);
  }
}
