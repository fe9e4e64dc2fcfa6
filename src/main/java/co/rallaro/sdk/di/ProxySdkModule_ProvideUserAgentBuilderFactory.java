/*
 * Dagger factory for the UserAgentBuilder binding of ProxySdkModule.
 */
package co.rallaro.sdk.di;

import co.rallaro.common.network.UserAgentBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProxySdkModule_ProvideUserAgentBuilderFactory implements Factory<UserAgentBuilder> {
  private final ProxySdkModule module;

  public ProxySdkModule_ProvideUserAgentBuilderFactory(ProxySdkModule module) {
    this.module = module;
  }

  @Override
  public UserAgentBuilder get() {
    // Nothing is cached; every get() calls the module method again.
    return provideUserAgentBuilder(module);
  }

  public static ProxySdkModule_ProvideUserAgentBuilderFactory create(ProxySdkModule module) {
    return new ProxySdkModule_ProvideUserAgentBuilderFactory(module);
  }

  public static UserAgentBuilder provideUserAgentBuilder(ProxySdkModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // builder is never injected.
    return Preconditions.checkNotNullFromProvides(instance.provideUserAgentBuilder());
  }
}
