/*
 * Builds a new GeoFenceHandlerImpl from an Android Context on every get() call, resolving the
 * context from the stored provider; newInstance allows construction with a context the caller
 * already holds.
 */
package co.rallaro.geofence.core;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeoFenceHandlerImpl_Factory implements Factory<GeoFenceHandlerImpl> {
  private final Provider<Context> contextProvider;

  public GeoFenceHandlerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GeoFenceHandlerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static GeoFenceHandlerImpl_Factory create(Provider<Context> contextProvider) {
    return new GeoFenceHandlerImpl_Factory(contextProvider);
  }

  public static GeoFenceHandlerImpl newInstance(Context context) {
    return new GeoFenceHandlerImpl(context);
  }
}
