/*
 * Builds a GeoFenceBroadcastHandlerImpl on each get() by resolving a GeoFencesManager from the
 * stored provider and passing it to the constructor through newInstance. The static newInstance
 * lets callers supply their own manager without a provider.
 */
package co.rallaro.geofence;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeoFenceBroadcastHandlerImpl_Factory implements Factory<GeoFenceBroadcastHandlerImpl> {
  private final Provider<GeoFencesManager> geoFenceManagerProvider;

  public GeoFenceBroadcastHandlerImpl_Factory(
      Provider<GeoFencesManager> geoFenceManagerProvider) {
    this.geoFenceManagerProvider = geoFenceManagerProvider;
  }

  @Override
  public GeoFenceBroadcastHandlerImpl get() {
    // The manager is resolved only when a handler is requested, not when the factory is
    // constructed.
    return newInstance(geoFenceManagerProvider.get());
  }

  public static GeoFenceBroadcastHandlerImpl_Factory create(
      Provider<GeoFencesManager> geoFenceManagerProvider) {
    return new GeoFenceBroadcastHandlerImpl_Factory(geoFenceManagerProvider);
  }

  public static GeoFenceBroadcastHandlerImpl newInstance(GeoFencesManager geoFenceManager) {
    return new GeoFenceBroadcastHandlerImpl(geoFenceManager);
  }
}
