/*
 * Has no instances, and registerAllExtensions adds nothing to the given registry, since its body
 * is empty.
 */
package org.zalvoria.dicio.settings.datastore;

public final class SpeechOutputDeviceOuterClass {
    private SpeechOutputDeviceOuterClass() {
    }

    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }
}
