/*
 * Supplies the GeoFenceScope by calling the module's no-argument provide method. Since it has no
 * dependencies, get() needs nothing but the module.
 */
package co.rallaro.geofence.di;

import co.rallaro.geofence.core.GeoFenceScope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GeoFenceModule_ProvideGeoFenceScopeScope$sdk_geofence_productionWorldReleaseFactory implements Factory<GeoFenceScope> {
  private final GeoFenceModule module;

  public GeoFenceModule_ProvideGeoFenceScopeScope$sdk_geofence_productionWorldReleaseFactory(
      GeoFenceModule module) {
    this.module = module;
  }

  @Override
  public GeoFenceScope get() {
    // Each get() asks the module anew. The component wraps this factory in DoubleCheck so the
    // manager and every worker share one scope.
    return provideGeoFenceScopeScope$sdk_geofence_productionWorldRelease(module);
  }

  public static GeoFenceModule_ProvideGeoFenceScopeScope$sdk_geofence_productionWorldReleaseFactory create(
      GeoFenceModule module) {
    return new GeoFenceModule_ProvideGeoFenceScopeScope$sdk_geofence_productionWorldReleaseFactory(module);
  }

  public static GeoFenceScope provideGeoFenceScopeScope$sdk_geofence_productionWorldRelease(
      GeoFenceModule instance) {
    // A null return from the module becomes a NullPointerException here rather than a null scope
    // in the manager or a worker.
    return Preconditions.checkNotNullFromProvides(instance.provideGeoFenceScopeScope$sdk_geofence_productionWorldRelease());
  }
}
