/*
 * Declares the hook through which a BootBroadcastReceiver instance receives its injected fields.
 */
package org.zalvoria.dicio.io.wake;

public interface BootBroadcastReceiver_GeneratedInjector {
  void injectBootBroadcastReceiver(BootBroadcastReceiver bootBroadcastReceiver);
}
