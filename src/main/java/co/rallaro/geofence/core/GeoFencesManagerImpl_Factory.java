/*
 * Builds GeoFencesManagerImpl from three dependencies: a GeoFenceScope, a GeoFenceRepository and a
 * RemoteWorkManager, each taken from its own stored provider. get() resolves all three and passes
 * them to newInstance, which calls the constructor directly. Nothing is cached in this class, so
 * each get() call creates a new manager unless the surrounding graph scopes it.
 */
package co.rallaro.geofence.core;

import androidx.work.multiprocess.RemoteWorkManager;

import co.rallaro.geofence.data.GeoFenceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeoFencesManagerImpl_Factory implements Factory<GeoFencesManagerImpl> {
  private final Provider<GeoFenceScope> scopeProvider;

  private final Provider<GeoFenceRepository> geoFenceRepositoryProvider;

  private final Provider<RemoteWorkManager> remoteWorkManagerProvider;

  public GeoFencesManagerImpl_Factory(Provider<GeoFenceScope> scopeProvider,
      Provider<GeoFenceRepository> geoFenceRepositoryProvider,
      Provider<RemoteWorkManager> remoteWorkManagerProvider) {
    this.scopeProvider = scopeProvider;
    this.geoFenceRepositoryProvider = geoFenceRepositoryProvider;
    this.remoteWorkManagerProvider = remoteWorkManagerProvider;
  }

  @Override
  public GeoFencesManagerImpl get() {
    // Providers are resolved in constructor order: scope, then repository, then remote work
    // manager.
    return newInstance(scopeProvider.get(), geoFenceRepositoryProvider.get(), remoteWorkManagerProvider.get());
  }

  public static GeoFencesManagerImpl_Factory create(Provider<GeoFenceScope> scopeProvider,
      Provider<GeoFenceRepository> geoFenceRepositoryProvider,
      Provider<RemoteWorkManager> remoteWorkManagerProvider) {
    return new GeoFencesManagerImpl_Factory(scopeProvider, geoFenceRepositoryProvider, remoteWorkManagerProvider);
  }

  public static GeoFencesManagerImpl newInstance(GeoFenceScope scope,
      GeoFenceRepository geoFenceRepository, RemoteWorkManager remoteWorkManager) {
    // The argument order here has to follow the GeoFencesManagerImpl constructor; reordering the
    // parameters would break compilation, because the types differ.
    return new GeoFencesManagerImpl(scope, geoFenceRepository, remoteWorkManager);
  }
}
