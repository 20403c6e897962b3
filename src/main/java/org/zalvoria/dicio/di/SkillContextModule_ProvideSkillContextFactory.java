/*
 * Turns a SkillContextImpl into the SkillContextInternal binding by delegating to
 * SkillContextModule.provideSkillContext on the module instance held here. get() first resolves
 * the implementation from its provider, then passes it to that module method through the static
 * provideSkillContext.
 */
package org.zalvoria.dicio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SkillContextModule_ProvideSkillContextFactory implements Factory<SkillContextInternal> {
  private final SkillContextModule module;

  private final Provider<SkillContextImpl> skillContextImplProvider;

  private SkillContextModule_ProvideSkillContextFactory(SkillContextModule module,
      Provider<SkillContextImpl> skillContextImplProvider) {
    this.module = module;
    this.skillContextImplProvider = skillContextImplProvider;
  }

  @Override
  public SkillContextInternal get() {
    return provideSkillContext(module, skillContextImplProvider.get());
  }

  public static SkillContextModule_ProvideSkillContextFactory create(SkillContextModule module,
      Provider<SkillContextImpl> skillContextImplProvider) {
    return new SkillContextModule_ProvideSkillContextFactory(module, skillContextImplProvider);
  }

  public static SkillContextInternal provideSkillContext(SkillContextModule instance,
      SkillContextImpl skillContextImpl) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // no null is handed out as a SkillContextInternal.
    return Preconditions.checkNotNullFromProvides(instance.provideSkillContext(skillContextImpl));
  }
}
