/*
 * Creates TelemetryClassLoaderImpl objects from an Android Context supplied by the injected
 * provider. get() resolves the Context on each call and passes it to newInstance. Which Context
 * arrives, for example an application or an activity Context, is decided by that provider.
 */
package co.rallaro.telemetry.core;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TelemetryClassLoaderImpl_Factory implements Factory<TelemetryClassLoaderImpl> {
  private final Provider<Context> contextProvider;

  public TelemetryClassLoaderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TelemetryClassLoaderImpl get() {
    return newInstance(contextProvider.get());
  }

  public static TelemetryClassLoaderImpl_Factory create(Provider<Context> contextProvider) {
    return new TelemetryClassLoaderImpl_Factory(contextProvider);
  }

  public static TelemetryClassLoaderImpl newInstance(Context context) {
    return new TelemetryClassLoaderImpl(context);
  }
}
