/*
 * Cannot be instantiated; registerAllExtensions adds nothing to the supplied registry.
 */
package org.zalvoria.dicio.skills.weather;

public final class LengthUnitOuterClass {
  private LengthUnitOuterClass() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
