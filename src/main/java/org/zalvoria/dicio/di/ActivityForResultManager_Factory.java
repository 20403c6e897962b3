/*
 * Supplies ActivityForResultManager objects through Dagger's Factory interface. create() always
 * hands out one shared factory instance, but every get() call builds a fresh manager that needs no
 * dependencies.
 */
package org.zalvoria.dicio.di;

import dagger.internal.Factory;

public final class ActivityForResultManager_Factory implements Factory<ActivityForResultManager> {
  @Override
  public ActivityForResultManager get() {
    return newInstance();
  }

  public static ActivityForResultManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityForResultManager newInstance() {
    return new ActivityForResultManager();
  }

  private static final class InstanceHolder {
    static final ActivityForResultManager_Factory INSTANCE = new ActivityForResultManager_Factory();
  }
}
