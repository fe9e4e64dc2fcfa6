/*
 * Exposes the TelemetryModule database provider method as a Dagger Factory, reading the Context
 * from its Provider each time get() is called and passing both to a static method that the
 * component also calls directly.
 */
package co.rallaro.telemetry.di;

import android.content.Context;

import co.rallaro.telemetry.data.TelemetryDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TelemetryModule_ProvideTelemetryDatabase$PxTelemetry_Core_productionWorldReleaseFactory implements Factory<TelemetryDatabase> {
  private final TelemetryModule module;

  private final Provider<Context> contextProvider;

  public TelemetryModule_ProvideTelemetryDatabase$PxTelemetry_Core_productionWorldReleaseFactory(
      TelemetryModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TelemetryDatabase get() {
    // The context provider is consulted on every get(), so each call may pass a different Context.
    return provideTelemetryDatabase$PxTelemetry_Core_productionWorldRelease(module, contextProvider.get());
  }

  public static TelemetryModule_ProvideTelemetryDatabase$PxTelemetry_Core_productionWorldReleaseFactory create(
      TelemetryModule module, Provider<Context> contextProvider) {
    return new TelemetryModule_ProvideTelemetryDatabase$PxTelemetry_Core_productionWorldReleaseFactory(module, contextProvider);
  }

  public static TelemetryDatabase provideTelemetryDatabase$PxTelemetry_Core_productionWorldRelease(
      TelemetryModule instance, Context context) {
    // checkNotNullFromProvides turns a null return from the module into an exception here instead
    // of handing null to callers.
    return Preconditions.checkNotNullFromProvides(instance.provideTelemetryDatabase$PxTelemetry_Core_productionWorldRelease(context));
  }
}
