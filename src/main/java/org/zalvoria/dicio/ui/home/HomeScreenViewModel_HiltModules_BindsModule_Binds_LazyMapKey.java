/*
 * Exposes the fully qualified class name used as the lazy map key for the binds entry.
 */
package org.zalvoria.dicio.ui.home;

public final class HomeScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "org.zalvoria.dicio.ui.home.HomeScreenViewModel";

  @SuppressWarnings("unused")
  static HomeScreenViewModel keepFieldType;
}
