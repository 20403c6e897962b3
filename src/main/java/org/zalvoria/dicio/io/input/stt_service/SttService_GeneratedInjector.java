/*
 * Declares the hook through which an SttService instance receives its injected fields.
 */
package org.zalvoria.dicio.io.input.stt_service;

public interface SttService_GeneratedInjector {
  void injectSttService(SttService sttService);
}
