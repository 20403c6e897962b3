/*
 * Has no instances, and registerAllExtensions does nothing with the registry it receives.
 */
package org.zalvoria.dicio.settings.datastore;

public final class ThemeOuterClass {
    private ThemeOuterClass() {
    }

    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }
}
