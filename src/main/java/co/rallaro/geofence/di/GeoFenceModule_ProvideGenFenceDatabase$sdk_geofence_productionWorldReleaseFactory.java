/*
 * Supplies the geofence database by passing a Context, taken from the given provider, to the
 * module's provide method, and rejects a null result.
 */
package co.rallaro.geofence.di;

import android.content.Context;

import co.rallaro.geofence.data.GeoFenceDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GeoFenceModule_ProvideGenFenceDatabase$sdk_geofence_productionWorldReleaseFactory implements Factory<GeoFenceDatabase> {
  private final GeoFenceModule module;

  // The component fills this with the Context given to its factory, so the database is built from
  // that same Context.
  private final Provider<Context> contextProvider;

  public GeoFenceModule_ProvideGenFenceDatabase$sdk_geofence_productionWorldReleaseFactory(
      GeoFenceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GeoFenceDatabase get() {
    // Each call here creates through the module again. The component's DoubleCheck wrapper ensures
    // this happens once per component, so one database object is shared.
    return provideGenFenceDatabase$sdk_geofence_productionWorldRelease(module, contextProvider.get());
  }

  public static GeoFenceModule_ProvideGenFenceDatabase$sdk_geofence_productionWorldReleaseFactory create(
      GeoFenceModule module, Provider<Context> contextProvider) {
    return new GeoFenceModule_ProvideGenFenceDatabase$sdk_geofence_productionWorldReleaseFactory(module, contextProvider);
  }

  public static GeoFenceDatabase provideGenFenceDatabase$sdk_geofence_productionWorldRelease(
      GeoFenceModule instance, Context context) {
    // Throws a NullPointerException when the module returns null instead of passing null on to the
    // DAO factory.
    return Preconditions.checkNotNullFromProvides(instance.provideGenFenceDatabase$sdk_geofence_productionWorldRelease(context));
  }
}
