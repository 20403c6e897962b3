/*
 * Declares the injection entry point through which an ErrorActivity receives its dependencies.
 */
package org.zalvoria.dicio.error;

public interface ErrorActivity_GeneratedInjector {
  void injectErrorActivity(ErrorActivity errorActivity);
}
