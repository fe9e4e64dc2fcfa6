/*
 * Dagger factory for ServerResidentAPI. It takes a Retrofit from its provider and passes it to
 * NetworkModule.provideServerResidentAPI each time get runs; no instance is held here.
 */
package com.garlero.riseliving.di.module;

import com.garlero.riseliving.network.ServerResidentAPI;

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
public final class NetworkModule_ProvideServerResidentAPIFactory implements Factory<ServerResidentAPI> {
  private final NetworkModule module;

  // Supplies the Retrofit passed to the module method.
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideServerResidentAPIFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ServerResidentAPI get() {
    // Resolves the provider on every call, then delegates to the static method.
    return provideServerResidentAPI(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideServerResidentAPIFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideServerResidentAPIFactory(module, retrofitProvider);
  }

  public static ServerResidentAPI provideServerResidentAPI(NetworkModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides turns a null module result into an exception instead of returning
    // it.
    return Preconditions.checkNotNullFromProvides(instance.provideServerResidentAPI(retrofit));
  }
}
