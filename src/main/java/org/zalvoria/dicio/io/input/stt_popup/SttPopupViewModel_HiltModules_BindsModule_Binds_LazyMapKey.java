/*
 * Exposes SttPopupViewModel's qualified class name as the string form of its lazy map key.
 */
package org.zalvoria.dicio.io.input.stt_popup;

public final class SttPopupViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SttPopupViewModel keepFieldType;

  public static String lazyClassKeyName="org.zalvoria.dicio.io.input.stt_popup.SttPopupViewModel";
}
