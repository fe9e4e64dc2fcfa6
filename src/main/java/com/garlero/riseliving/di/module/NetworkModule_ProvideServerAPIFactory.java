/*
 * Dagger factory for ServerAPI. It takes a Retrofit from its provider and passes it to
 * NetworkModule.provideServerAPI on every get, keeping no instance of its own.
 */
package com.garlero.riseliving.di.module;

import com.garlero.riseliving.network.ServerAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideServerAPIFactory implements Factory<ServerAPI> {
  private final NetworkModule module;

  // Supplies the Retrofit from which the API is created.
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideServerAPIFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ServerAPI get() {
    // Resolves Retrofit anew on each call before delegating.
    return provideServerAPI(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideServerAPIFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideServerAPIFactory(module, retrofitProvider);
  }

  public static ServerAPI provideServerAPI(NetworkModule instance, Retrofit retrofit) {
    // Throws if the module returns null, so callers never see a null ServerAPI.
    return Preconditions.checkNotNullFromProvides(instance.provideServerAPI(retrofit));
  }
}
