/*
 * Supplies the geofence DAO by asking the module for it, using a database obtained from the given
 * provider, and rejects a null result.
 */
package co.rallaro.geofence.di;

import co.rallaro.geofence.data.GeoFenceDatabase;
import co.rallaro.geofence.data.GeoFenceInfoDao;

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
public final class GeoFenceModule_ProvideGenFenceDao$sdk_geofence_productionWorldReleaseFactory implements Factory<GeoFenceInfoDao> {
  private final GeoFenceModule module;

  // Resolved again on every get(). Any caching comes from the wrapper: the component wraps both
  // this factory and the database provider in DoubleCheck.
  private final Provider<GeoFenceDatabase> dbProvider;

  public GeoFenceModule_ProvideGenFenceDao$sdk_geofence_productionWorldReleaseFactory(
      GeoFenceModule module, Provider<GeoFenceDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public GeoFenceInfoDao get() {
    // Fetches the database first and then delegates to the static method, so the same module call
    // serves both the provider path and direct callers.
    return provideGenFenceDao$sdk_geofence_productionWorldRelease(module, dbProvider.get());
  }

  public static GeoFenceModule_ProvideGenFenceDao$sdk_geofence_productionWorldReleaseFactory create(
      GeoFenceModule module, Provider<GeoFenceDatabase> dbProvider) {
    return new GeoFenceModule_ProvideGenFenceDao$sdk_geofence_productionWorldReleaseFactory(module, dbProvider);
  }

  public static GeoFenceInfoDao provideGenFenceDao$sdk_geofence_productionWorldRelease(
      GeoFenceModule instance, GeoFenceDatabase db) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideGenFenceDao$sdk_geofence_productionWorldRelease(db));
  }
}
