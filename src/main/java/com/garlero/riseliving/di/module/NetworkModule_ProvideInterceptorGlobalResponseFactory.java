/*
 * Dagger factory for the Interceptor built by NetworkModule.provideInterceptorGlobalResponse from
 * a Context. get fetches the Context and calls the module on every request; this class holds no
 * built interceptor.
 */
package com.garlero.riseliving.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideInterceptorGlobalResponseFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  // Supplies the Context passed to the module method.
  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideInterceptorGlobalResponseFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Interceptor get() {
    // A fresh Context lookup and module call happen on each get.
    return provideInterceptorGlobalResponse(module, contextProvider.get());
  }

  public static NetworkModule_ProvideInterceptorGlobalResponseFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideInterceptorGlobalResponseFactory(module, contextProvider);
  }

  public static Interceptor provideInterceptorGlobalResponse(NetworkModule instance, Context context) {
    // Throws instead of returning null if the module gives no interceptor.
    return Preconditions.checkNotNullFromProvides(instance.provideInterceptorGlobalResponse(context));
  }
}
