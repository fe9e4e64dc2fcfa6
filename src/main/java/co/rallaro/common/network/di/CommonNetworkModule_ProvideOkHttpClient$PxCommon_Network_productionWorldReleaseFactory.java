/*
 * Supplies the OkHttpClient for a Dagger graph by passing a UserAgentBuilder, taken from the
 * single stored provider, to CommonNetworkModule.INSTANCE's
 * provideOkHttpClient$PxCommon_Network_productionWorldRelease. Nothing is cached here, so each
 * get() call runs the module method again.
 */
package co.rallaro.common.network.di;

import co.rallaro.common.network.UserAgentBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class CommonNetworkModule_ProvideOkHttpClient$PxCommon_Network_productionWorldReleaseFactory implements Factory<OkHttpClient> {
  private final Provider<UserAgentBuilder> userAgentBuilderProvider;

  public CommonNetworkModule_ProvideOkHttpClient$PxCommon_Network_productionWorldReleaseFactory(
      Provider<UserAgentBuilder> userAgentBuilderProvider) {
    this.userAgentBuilderProvider = userAgentBuilderProvider;
  }

  @Override
  public OkHttpClient get() {
    // The builder is fetched from the provider at call time, not at construction, so the provider
    // is not touched until a client is requested.
    return provideOkHttpClient$PxCommon_Network_productionWorldRelease(userAgentBuilderProvider.get());
  }

  public static CommonNetworkModule_ProvideOkHttpClient$PxCommon_Network_productionWorldReleaseFactory create(
      Provider<UserAgentBuilder> userAgentBuilderProvider) {
    return new CommonNetworkModule_ProvideOkHttpClient$PxCommon_Network_productionWorldReleaseFactory(userAgentBuilderProvider);
  }

  public static OkHttpClient provideOkHttpClient$PxCommon_Network_productionWorldRelease(
      UserAgentBuilder userAgentBuilder) {
    // A null return from the module method is turned into a NullPointerException instead of being
    // handed on.
    return Preconditions.checkNotNullFromProvides(CommonNetworkModule.INSTANCE.provideOkHttpClient$PxCommon_Network_productionWorldRelease(userAgentBuilder));
  }
}
