/*
 * Declares the hook through which a WakeService instance receives its injected fields.
 */
package org.zalvoria.dicio.io.wake;

public interface WakeService_GeneratedInjector {
  void injectWakeService(WakeService wakeService);
}
