/*
 * Dagger factory for the OauthTokenProvider binding of ProxySdkModule.
 */
package co.rallaro.sdk.di;

import co.rallaro.common.network.OauthTokenProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProxySdkModule_ProvideOauthTokenProviderFactory implements Factory<OauthTokenProvider> {
  private final ProxySdkModule module;

  public ProxySdkModule_ProvideOauthTokenProviderFactory(ProxySdkModule module) {
    this.module = module;
  }

  @Override
  public OauthTokenProvider get() {
    // Nothing is cached; every get() calls the module method again.
    return provideOauthTokenProvider(module);
  }

  public static ProxySdkModule_ProvideOauthTokenProviderFactory create(ProxySdkModule module) {
    return new ProxySdkModule_ProvideOauthTokenProviderFactory(module);
  }

  public static OauthTokenProvider provideOauthTokenProvider(ProxySdkModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // provider is never injected.
    return Preconditions.checkNotNullFromProvides(instance.provideOauthTokenProvider());
  }
}
