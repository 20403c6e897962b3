/*
 * Can't be instantiated, and registerAllExtensions adds nothing to the registry it is given.
 */
package org.zalvoria.dicio.settings.datastore;

public final class InputDeviceOuterClass {
    private InputDeviceOuterClass() {
    }

    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }
}
