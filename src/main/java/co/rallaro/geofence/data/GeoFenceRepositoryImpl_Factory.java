/*
 * Builds GeoFenceRepositoryImpl instances for dependency injection. get asks the DAO provider for
 * a DAO on each call and passes it to newInstance, so whether repositories share one DAO depends
 * on the provider. create and newInstance serve callers that hold a provider or a DAO directly.
 */
package co.rallaro.geofence.data;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for GeoFenceRepositoryImpl: each get() builds a repository over the DAO the
 * provider returns.
 */
public final class GeoFenceRepositoryImpl_Factory implements Factory<GeoFenceRepositoryImpl> {
  private final Provider<GeoFenceInfoDao> geoFenceDaoProvider;

  public GeoFenceRepositoryImpl_Factory(Provider<GeoFenceInfoDao> geoFenceDaoProvider) {
    this.geoFenceDaoProvider = geoFenceDaoProvider;
  }

  @Override
  public GeoFenceRepositoryImpl get() {
    return newInstance(geoFenceDaoProvider.get());
  }

  public static GeoFenceRepositoryImpl_Factory create(Provider<GeoFenceInfoDao> geoFenceDaoProvider) {
    return new GeoFenceRepositoryImpl_Factory(geoFenceDaoProvider);
  }

  public static GeoFenceRepositoryImpl newInstance(GeoFenceInfoDao geoFenceDao) {
    return new GeoFenceRepositoryImpl(geoFenceDao);
  }
}
