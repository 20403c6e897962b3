/*
 * Creates SkillContextImpl objects by combining an Android Context, a LocaleManager and a
 * SpeechOutputDeviceWrapper. create() stores the three providers, and each get() resolves them and
 * passes the results to newInstance(), which calls the constructor.
 */
package org.zalvoria.dicio.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SkillContextImpl_Factory implements Factory<SkillContextImpl> {
  private final Provider<Context> androidProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<SpeechOutputDeviceWrapper> speechOutputDeviceProvider;

  private SkillContextImpl_Factory(Provider<Context> androidProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<SpeechOutputDeviceWrapper> speechOutputDeviceProvider) {
    this.androidProvider = androidProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.speechOutputDeviceProvider = speechOutputDeviceProvider;
  }

  @Override
  public SkillContextImpl get() {
    // Providers are queried left to right: Context, then LocaleManager, then speech output. Any
    // side effects of resolving them happen in that order, and a new SkillContextImpl is built on
    // every call.
    return newInstance(androidProvider.get(), localeManagerProvider.get(), speechOutputDeviceProvider.get());
  }

  public static SkillContextImpl_Factory create(Provider<Context> androidProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<SpeechOutputDeviceWrapper> speechOutputDeviceProvider) {
    return new SkillContextImpl_Factory(androidProvider, localeManagerProvider, speechOutputDeviceProvider);
  }

  public static SkillContextImpl newInstance(Context android, LocaleManager localeManager,
      SpeechOutputDeviceWrapper speechOutputDevice) {
    return new SkillContextImpl(android, localeManager, speechOutputDevice);
  }
}
