/*
 * Dagger factory for OkHttpClient. It gets a logging interceptor and a second Interceptor from its
 * providers and hands both to NetworkModule.provideClient. The class keeps no client itself, so
 * each get resolves both providers and calls the module again.
 */
package com.garlero.riseliving.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideClientFactory implements Factory<OkHttpClient> {
  // Module instance whose provideClient does the actual building.
  private final NetworkModule module;

  private final Provider<HttpLoggingInterceptor> interceptorProvider;

  private final Provider<Interceptor> interceptorGlobalResponseProvider;

  public NetworkModule_ProvideClientFactory(NetworkModule module,
      Provider<HttpLoggingInterceptor> interceptorProvider,
      Provider<Interceptor> interceptorGlobalResponseProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
    this.interceptorGlobalResponseProvider = interceptorGlobalResponseProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both providers are resolved on every call, the logging one first.
    return provideClient(module, interceptorProvider.get(), interceptorGlobalResponseProvider.get());
  }

  public static NetworkModule_ProvideClientFactory create(NetworkModule module,
      Provider<HttpLoggingInterceptor> interceptorProvider,
      Provider<Interceptor> interceptorGlobalResponseProvider) {
    return new NetworkModule_ProvideClientFactory(module, interceptorProvider, interceptorGlobalResponseProvider);
  }

  public static OkHttpClient provideClient(NetworkModule instance,
      HttpLoggingInterceptor interceptor, Interceptor interceptorGlobalResponse) {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // client.
    return Preconditions.checkNotNullFromProvides(instance.provideClient(interceptor, interceptorGlobalResponse));
  }
}
