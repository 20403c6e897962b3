/*
 * Produces the SkillEvaluator binding by handing a SkillContextInternal, a SkillHandler and an
 * SttInputDeviceWrapper to SkillEvaluatorModule.provideSkillEvaluator. create() fixes the module
 * and captures three providers. get() resolves them in that order and routes the values through
 * the static provideSkillEvaluator, which calls the module and rejects a null result.
 */
package org.zalvoria.dicio.eval;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.zalvoria.dicio.di.SkillContextInternal;
import org.zalvoria.dicio.di.SttInputDeviceWrapper;

public final class SkillEvaluatorModule_ProvideSkillEvaluatorFactory implements Factory<SkillEvaluator> {
  /**
   * Held as a plain reference, not a provider, so each get() invokes the same module object.
   */
  private final SkillEvaluatorModule module;

  private final Provider<SkillContextInternal> skillContextProvider;

  private final Provider<SkillHandler> skillHandlerProvider;

  private final Provider<SttInputDeviceWrapper> sttInputDeviceProvider;

  private SkillEvaluatorModule_ProvideSkillEvaluatorFactory(SkillEvaluatorModule module,
      Provider<SkillContextInternal> skillContextProvider,
      Provider<SkillHandler> skillHandlerProvider,
      Provider<SttInputDeviceWrapper> sttInputDeviceProvider) {
    this.module = module;
    this.skillContextProvider = skillContextProvider;
    this.skillHandlerProvider = skillHandlerProvider;
    this.sttInputDeviceProvider = sttInputDeviceProvider;
  }

  @Override
  public SkillEvaluator get() {
    return provideSkillEvaluator(module, skillContextProvider.get(), skillHandlerProvider.get(), sttInputDeviceProvider.get());
  }

  public static SkillEvaluatorModule_ProvideSkillEvaluatorFactory create(
      SkillEvaluatorModule module, Provider<SkillContextInternal> skillContextProvider,
      Provider<SkillHandler> skillHandlerProvider,
      Provider<SttInputDeviceWrapper> sttInputDeviceProvider) {
    return new SkillEvaluatorModule_ProvideSkillEvaluatorFactory(module, skillContextProvider, skillHandlerProvider, sttInputDeviceProvider);
  }

  public static SkillEvaluator provideSkillEvaluator(SkillEvaluatorModule instance,
      SkillContextInternal skillContext, SkillHandler skillHandler,
      SttInputDeviceWrapper sttInputDevice) {
    // checkNotNullFromProvides makes a null SkillEvaluator from the module fail at once with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSkillEvaluator(skillContext, skillHandler, sttInputDevice));
  }
}
