/*
 * Populates three fields of an existing WakeService: skillEvaluator, sttInputDevice and
 * wakeDevice. The values come from providers captured by create. injectMembers reads each provider
 * once and writes the value through a matching static setter. The service must already be
 * constructed, and the fields are set only when this runs.
 */
package org.zalvoria.dicio.io.wake;

import dagger.MembersInjector;
import dagger.internal.Provider;

import org.zalvoria.dicio.di.SttInputDeviceWrapper;
import org.zalvoria.dicio.di.WakeDeviceWrapper;
import org.zalvoria.dicio.eval.SkillEvaluator;

public final class WakeService_MembersInjector implements MembersInjector<WakeService> {
  private final Provider<SkillEvaluator> skillEvaluatorProvider;

  private final Provider<SttInputDeviceWrapper> sttInputDeviceProvider;

  private final Provider<WakeDeviceWrapper> wakeDeviceProvider;

  private WakeService_MembersInjector(Provider<SkillEvaluator> skillEvaluatorProvider,
      Provider<SttInputDeviceWrapper> sttInputDeviceProvider,
      Provider<WakeDeviceWrapper> wakeDeviceProvider) {
    this.skillEvaluatorProvider = skillEvaluatorProvider;
    this.sttInputDeviceProvider = sttInputDeviceProvider;
    this.wakeDeviceProvider = wakeDeviceProvider;
  }

  public static MembersInjector<WakeService> create(
      Provider<SkillEvaluator> skillEvaluatorProvider,
      Provider<SttInputDeviceWrapper> sttInputDeviceProvider,
      Provider<WakeDeviceWrapper> wakeDeviceProvider) {
    return new WakeService_MembersInjector(skillEvaluatorProvider, sttInputDeviceProvider, wakeDeviceProvider);
  }

  @Override
  public void injectMembers(WakeService instance) {
    // The order is evaluator, then input device, then wake device. If a provider throws, fields
    // set before it keep their values and the later ones are left untouched.
    injectSkillEvaluator(instance, skillEvaluatorProvider.get());
    injectSttInputDevice(instance, sttInputDeviceProvider.get());
    injectWakeDevice(instance, wakeDeviceProvider.get());
  }

  /**
   * Each setter writes a single field directly, so a caller can inject one dependency without the
   * others.
   */
  public static void injectSkillEvaluator(WakeService instance, SkillEvaluator skillEvaluator) {
    instance.skillEvaluator = skillEvaluator;
  }

  public static void injectSttInputDevice(WakeService instance,
      SttInputDeviceWrapper sttInputDevice) {
    instance.sttInputDevice = sttInputDevice;
  }

  public static void injectWakeDevice(WakeService instance, WakeDeviceWrapper wakeDevice) {
    instance.wakeDevice = wakeDevice;
  }
}
