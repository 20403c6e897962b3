/*
 * Assigns a WakeDeviceWrapper to the wakeDevice field of a BootBroadcastReceiver that already
 * exists. create stores the provider, and injectMembers reads it once per receiver before calling
 * the static setter.
 */
package org.zalvoria.dicio.io.wake;

import dagger.MembersInjector;
import dagger.internal.Provider;

import org.zalvoria.dicio.di.WakeDeviceWrapper;

public final class BootBroadcastReceiver_MembersInjector implements MembersInjector<BootBroadcastReceiver> {
  private final Provider<WakeDeviceWrapper> wakeDeviceProvider;

  private BootBroadcastReceiver_MembersInjector(Provider<WakeDeviceWrapper> wakeDeviceProvider) {
    this.wakeDeviceProvider = wakeDeviceProvider;
  }

  public static MembersInjector<BootBroadcastReceiver> create(
      Provider<WakeDeviceWrapper> wakeDeviceProvider) {
    return new BootBroadcastReceiver_MembersInjector(wakeDeviceProvider);
  }

  @Override
  public void injectMembers(BootBroadcastReceiver instance) {
    // The provider is queried on every injection, so any reuse of the wrapper comes from the
    // provider and not from this class.
    injectWakeDevice(instance, wakeDeviceProvider.get());
  }

  public static void injectWakeDevice(BootBroadcastReceiver instance,
      WakeDeviceWrapper wakeDevice) {
    instance.wakeDevice = wakeDevice;
  }
}
