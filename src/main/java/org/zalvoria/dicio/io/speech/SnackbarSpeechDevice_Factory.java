/*
 * Creates SnackbarSpeechDevice instances through one shared factory. get delegates to newInstance,
 * so each call yields a new device even though the factory itself is a single instance.
 */
package org.zalvoria.dicio.io.speech;

import dagger.internal.Factory;

/**
 * DI: this class has no constructor parameters.
 */
public final class SnackbarSpeechDevice_Factory implements Factory<SnackbarSpeechDevice> {
  @Override
  public SnackbarSpeechDevice get() {
    return newInstance();
  }

  public static SnackbarSpeechDevice_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SnackbarSpeechDevice newInstance() {
    return new SnackbarSpeechDevice();
  }

  private static final class InstanceHolder {
    static final SnackbarSpeechDevice_Factory INSTANCE = new SnackbarSpeechDevice_Factory();
  }
}
