/*
 * Can't be instantiated, and registerAllExtensions leaves the registry passed to it unchanged.
 */
package org.zalvoria.dicio.settings.datastore;

public final class SttPlaySoundOuterClass {
    private SttPlaySoundOuterClass() {
    }

    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }
}
