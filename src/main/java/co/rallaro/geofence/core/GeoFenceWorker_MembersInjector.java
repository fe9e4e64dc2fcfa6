/*
 * Fills the injectable fields of an already constructed GeoFenceWorker, since the worker receives
 * its repository, handler and scope by field assignment rather than through its constructor.
 * injectMembers resolves all three providers and assigns them through the static inject methods,
 * which can also be called one at a time. Until injectMembers runs, those reference fields hold
 * null by Java's defaults, so the worker must be injected before any code path reads them.
 */
package co.rallaro.geofence.core;

import co.rallaro.geofence.data.GeoFenceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeoFenceWorker_MembersInjector implements MembersInjector<GeoFenceWorker> {
  private final Provider<GeoFenceRepository> geoFenceRepositoryProvider;

  private final Provider<GeoFenceHandler> geoFenceHandlerProvider;

  private final Provider<GeoFenceScope> scopeProvider;

  public GeoFenceWorker_MembersInjector(Provider<GeoFenceRepository> geoFenceRepositoryProvider,
      Provider<GeoFenceHandler> geoFenceHandlerProvider, Provider<GeoFenceScope> scopeProvider) {
    this.geoFenceRepositoryProvider = geoFenceRepositoryProvider;
    this.geoFenceHandlerProvider = geoFenceHandlerProvider;
    this.scopeProvider = scopeProvider;
  }

  public static MembersInjector<GeoFenceWorker> create(
      Provider<GeoFenceRepository> geoFenceRepositoryProvider,
      Provider<GeoFenceHandler> geoFenceHandlerProvider, Provider<GeoFenceScope> scopeProvider) {
    return new GeoFenceWorker_MembersInjector(geoFenceRepositoryProvider, geoFenceHandlerProvider, scopeProvider);
  }

  @Override
  public void injectMembers(GeoFenceWorker instance) {
    // Assignments happen in a fixed order (repository, handler, scope); each provider is resolved
    // just before its field is set, so a failing provider leaves the later fields unset.
    injectGeoFenceRepository(instance, geoFenceRepositoryProvider.get());
    injectGeoFenceHandler(instance, geoFenceHandlerProvider.get());
    injectScope(instance, scopeProvider.get());
  }

  public static void injectGeoFenceRepository(GeoFenceWorker instance,
      GeoFenceRepository geoFenceRepository) {
    // This is a direct field write, so geoFenceRepository must be visible from this package; the
    // same holds for the handler and scope fields below.
    instance.geoFenceRepository = geoFenceRepository;
  }

  public static void injectGeoFenceHandler(GeoFenceWorker instance,
      GeoFenceHandler geoFenceHandler) {
    instance.geoFenceHandler = geoFenceHandler;
  }

  public static void injectScope(GeoFenceWorker instance, GeoFenceScope scope) {
    // A second call replaces any scope set earlier; nothing here guards against re-injection.
    instance.scope = scope;
  }
}
