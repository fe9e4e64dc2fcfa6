/*
 * Wraps TelemetryModule's scope provider method as a Dagger Factory that holds only the module;
 * get() and the static method both ask the module anew, so nothing is cached at this level.
 */
package co.rallaro.telemetry.di;

import co.rallaro.telemetry.core.TelemetryScope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TelemetryModule_ProvideTelemetryScope$PxTelemetry_Core_productionWorldReleaseFactory implements Factory<TelemetryScope> {
  private final TelemetryModule module;

  public TelemetryModule_ProvideTelemetryScope$PxTelemetry_Core_productionWorldReleaseFactory(
      TelemetryModule module) {
    this.module = module;
  }

  @Override
  public TelemetryScope get() {
    return provideTelemetryScope$PxTelemetry_Core_productionWorldRelease(module);
  }

  public static TelemetryModule_ProvideTelemetryScope$PxTelemetry_Core_productionWorldReleaseFactory create(
      TelemetryModule module) {
    return new TelemetryModule_ProvideTelemetryScope$PxTelemetry_Core_productionWorldReleaseFactory(module);
  }

  public static TelemetryScope provideTelemetryScope$PxTelemetry_Core_productionWorldRelease(
      TelemetryModule instance) {
    // A null scope from the module fails here with an exception rather than reaching
    // PxTelemetryImpl.
    return Preconditions.checkNotNullFromProvides(instance.provideTelemetryScope$PxTelemetry_Core_productionWorldRelease());
  }
}
