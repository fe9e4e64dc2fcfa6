/*
 * Dagger factory that supplies the OauthTokenProvider made by SdkNetworkDependenciesModule. Both
 * get() and the static provide method call the module's provides method and reject a null result.
 */
package co.rallaro.sdk.dimodules;

import co.rallaro.common.network.OauthTokenProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * No field caches the provider, so each get() asks the module again.
 */
public final class SdkNetworkDependenciesModule_ProvideOauthTokenProviderFactory implements Factory<OauthTokenProvider> {
  private final SdkNetworkDependenciesModule module;

  public SdkNetworkDependenciesModule_ProvideOauthTokenProviderFactory(
      SdkNetworkDependenciesModule module) {
    this.module = module;
  }

  @Override
  public OauthTokenProvider get() {
    return provideOauthTokenProvider(module);
  }

  public static SdkNetworkDependenciesModule_ProvideOauthTokenProviderFactory create(
      SdkNetworkDependenciesModule module) {
    return new SdkNetworkDependenciesModule_ProvideOauthTokenProviderFactory(module);
  }

  public static OauthTokenProvider provideOauthTokenProvider(SdkNetworkDependenciesModule module) {
    // checkNotNullFromProvides throws when the module returns null, so null never reaches an
    // injection site.
    return Preconditions.checkNotNullFromProvides(module.provideOauthTokenProvider());
  }
}
