/*
 * The private constructor blocks instantiation; registerAllExtensions has an empty body and
 * registers nothing.
 */
package org.zalvoria.dicio.skills.weather;

public final class TemperatureUnitOuterClass {
  private TemperatureUnitOuterClass() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
