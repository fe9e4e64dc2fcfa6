/*
 * Dagger factory for Retrofit. It combines an OkHttpClient and a String server URL from two
 * providers through NetworkModule.provideRetrofit. Every get resolves both providers and calls the
 * module again, because nothing is stored here.
 */
package com.garlero.riseliving.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  // Supplies the client passed as the first argument to the module.
  private final Provider<OkHttpClient> clientProvider;

  // Supplies the base URL string passed as the second argument.
  private final Provider<String> serverUrlProvider;

  public NetworkModule_ProvideRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<String> serverUrlProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.serverUrlProvider = serverUrlProvider;
  }

  @Override
  public Retrofit get() {
    // The client is resolved before the URL on every call.
    return provideRetrofit(module, clientProvider.get(), serverUrlProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<String> serverUrlProvider) {
    return new NetworkModule_ProvideRetrofitFactory(module, clientProvider, serverUrlProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule instance, OkHttpClient client,
      String serverUrl) {
    // A null result from the module becomes an exception here rather than reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(client, serverUrl));
  }
}
