/*
 * Supplies AuthenticatedInterceptor instances to a Dagger graph by delegating to
 * CommonNetworkModule.INSTANCE.provideAuthenticatedInterceptor. On each get(), the factory reads a
 * UserAgentBuilder and an OauthTokenProvider from its two stored providers and passes them to the
 * static provideAuthenticatedInterceptor. The factory itself caches nothing, so whether callers
 * share one interceptor depends on the module method and the providers.
 */
package co.rallaro.common.network.di;

import co.rallaro.common.network.OauthTokenProvider;
import co.rallaro.common.network.UserAgentBuilder;
import co.rallaro.common.network.interceptors.AuthenticatedInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonNetworkModule_ProvideAuthenticatedInterceptorFactory implements Factory<AuthenticatedInterceptor> {
  private final Provider<UserAgentBuilder> userAgentBuilderProvider;

  private final Provider<OauthTokenProvider> oauthTokenProvider;

  public CommonNetworkModule_ProvideAuthenticatedInterceptorFactory(
      Provider<UserAgentBuilder> userAgentBuilderProvider,
      Provider<OauthTokenProvider> oauthTokenProvider) {
    this.userAgentBuilderProvider = userAgentBuilderProvider;
    this.oauthTokenProvider = oauthTokenProvider;
  }

  @Override
  public AuthenticatedInterceptor get() {
    // Both providers are resolved again on every call, the user agent builder first and then the
    // token provider.
    return provideAuthenticatedInterceptor(userAgentBuilderProvider.get(), oauthTokenProvider.get());
  }

  public static CommonNetworkModule_ProvideAuthenticatedInterceptorFactory create(
      Provider<UserAgentBuilder> userAgentBuilderProvider,
      Provider<OauthTokenProvider> oauthTokenProvider) {
    return new CommonNetworkModule_ProvideAuthenticatedInterceptorFactory(userAgentBuilderProvider, oauthTokenProvider);
  }

  public static AuthenticatedInterceptor provideAuthenticatedInterceptor(
      UserAgentBuilder userAgentBuilder, OauthTokenProvider oauthTokenProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null interceptor never reaches the caller.
    return Preconditions.checkNotNullFromProvides(CommonNetworkModule.INSTANCE.provideAuthenticatedInterceptor(userAgentBuilder, oauthTokenProvider));
  }
}
