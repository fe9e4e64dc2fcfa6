/*
 * Dagger factory that supplies the UserAgentBuilder made by SdkNetworkDependenciesModule. Each
 * get() delegates to the static provide method, which calls the module and rejects a null result.
 */
package co.rallaro.sdk.dimodules;

import co.rallaro.common.network.UserAgentBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkNetworkDependenciesModule_ProvideUserAgentBuilderFactory implements Factory<UserAgentBuilder> {
  private final SdkNetworkDependenciesModule module;

  public SdkNetworkDependenciesModule_ProvideUserAgentBuilderFactory(
      SdkNetworkDependenciesModule module) {
    this.module = module;
  }

  @Override
  public UserAgentBuilder get() {
    // No field caches the result, so each call asks the module for the builder again.
    return provideUserAgentBuilder(module);
  }

  public static SdkNetworkDependenciesModule_ProvideUserAgentBuilderFactory create(
      SdkNetworkDependenciesModule module) {
    return new SdkNetworkDependenciesModule_ProvideUserAgentBuilderFactory(module);
  }

  public static UserAgentBuilder provideUserAgentBuilder(SdkNetworkDependenciesModule module) {
    // A null result from the module throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(module.provideUserAgentBuilder());
  }
}
