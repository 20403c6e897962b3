/*
 * Declares the hook through which an SttPopupActivity instance receives its injected fields.
 */
package org.zalvoria.dicio.io.input.stt_popup;

public interface SttPopupActivity_GeneratedInjector {
  void injectSttPopupActivity(SttPopupActivity sttPopupActivity);
}
