/*
 * Declares the single method through which an SttServiceActivity receives its injected members.
 */
package org.zalvoria.dicio.io.input.stt_service;

public interface SttServiceActivity_GeneratedInjector {
  void injectSttServiceActivity(SttServiceActivity sttServiceActivity);
}
