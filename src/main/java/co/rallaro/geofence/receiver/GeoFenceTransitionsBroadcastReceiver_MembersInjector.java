/*
 * Fills a broadcast receiver's handler field, either from a held provider through injectMembers or
 * directly through the static method, which the component calls with its own cached handler.
 */
package co.rallaro.geofence.receiver;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GeoFenceTransitionsBroadcastReceiver_MembersInjector implements MembersInjector<GeoFenceTransitionsBroadcastReceiver> {
  private final Provider<GeoFenceBroadcastHandler> geoFenceBroadcastHandlerProvider;

  public GeoFenceTransitionsBroadcastReceiver_MembersInjector(
      Provider<GeoFenceBroadcastHandler> geoFenceBroadcastHandlerProvider) {
    this.geoFenceBroadcastHandlerProvider = geoFenceBroadcastHandlerProvider;
  }

  public static MembersInjector<GeoFenceTransitionsBroadcastReceiver> create(
      Provider<GeoFenceBroadcastHandler> geoFenceBroadcastHandlerProvider) {
    return new GeoFenceTransitionsBroadcastReceiver_MembersInjector(geoFenceBroadcastHandlerProvider);
  }

  @Override
  public void injectMembers(GeoFenceTransitionsBroadcastReceiver instance) {
    // Pulls from the provider at each call, so whether receivers share one handler depends on the
    // provider given to create.
    injectGeoFenceBroadcastHandler(instance, geoFenceBroadcastHandlerProvider.get());
  }

  public static void injectGeoFenceBroadcastHandler(GeoFenceTransitionsBroadcastReceiver instance,
      GeoFenceBroadcastHandler geoFenceBroadcastHandler) {
    // Plain field assignment, so the receiver's field must be visible from this package. It runs
    // after the receiver object exists and overwrites any earlier value.
    instance.geoFenceBroadcastHandler = geoFenceBroadcastHandler;
  }
}
