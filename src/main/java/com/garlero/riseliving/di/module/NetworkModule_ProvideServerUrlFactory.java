/*
 * Dagger factory for the server URL String. NetworkModule.provideServerUrl builds it from a
 * Context supplied by the provider. Each get looks up the Context and calls the module again.
 */
package com.garlero.riseliving.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideServerUrlFactory implements Factory<String> {
  private final NetworkModule module;

  // Supplies the Context from which the module derives the URL.
  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideServerUrlFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // No URL is stored; every call recomputes it through the module.
    return provideServerUrl(module, contextProvider.get());
  }

  public static NetworkModule_ProvideServerUrlFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideServerUrlFactory(module, contextProvider);
  }

  public static String provideServerUrl(NetworkModule instance, Context context) {
    // Throws rather than returning null if the module yields no URL.
    return Preconditions.checkNotNullFromProvides(instance.provideServerUrl(context));
  }
}
