/*
 * Has no instances, and registerAllExtensions leaves the passed registry untouched because its
 * body is empty.
 */
package org.zalvoria.dicio.settings.datastore;

public final class LanguageOuterClass {
    private LanguageOuterClass() {
    }

    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }
}
