/*
 * Offers an extension registration hook for the settings messages; the hook adds nothing to the
 * registry.
 */
package org.zalvoria.dicio.settings.datastore;

import com.google.protobuf.ExtensionRegistryLite;

public final class UserSettingsOuterClass {
  private UserSettingsOuterClass() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
