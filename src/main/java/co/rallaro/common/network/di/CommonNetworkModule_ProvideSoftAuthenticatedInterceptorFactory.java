/*
 * Supplies SoftAuthenticatedInterceptor instances to a Dagger graph through
 * CommonNetworkModule.INSTANCE.provideSoftAuthenticatedInterceptor. It has the same shape as the
 * authenticated factory: get() resolves a UserAgentBuilder and an OauthTokenProvider from the
 * stored providers and hands them to the static provide method. The static method can also be
 * called directly with ready-made arguments, bypassing the providers.
 */
package co.rallaro.common.network.di;

import co.rallaro.common.network.OauthTokenProvider;
import co.rallaro.common.network.UserAgentBuilder;
import co.rallaro.common.network.interceptors.SoftAuthenticatedInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonNetworkModule_ProvideSoftAuthenticatedInterceptorFactory implements Factory<SoftAuthenticatedInterceptor> {
  private final Provider<UserAgentBuilder> userAgentBuilderProvider;

  private final Provider<OauthTokenProvider> oauthTokenProvider;

  public CommonNetworkModule_ProvideSoftAuthenticatedInterceptorFactory(
      Provider<UserAgentBuilder> userAgentBuilderProvider,
      Provider<OauthTokenProvider> oauthTokenProvider) {
    this.userAgentBuilderProvider = userAgentBuilderProvider;
    this.oauthTokenProvider = oauthTokenProvider;
  }

  @Override
  public SoftAuthenticatedInterceptor get() {
    // Each call resolves both providers anew and delegates to the static method, so this class
    // holds no instance between calls.
    return provideSoftAuthenticatedInterceptor(userAgentBuilderProvider.get(), oauthTokenProvider.get());
  }

  public static CommonNetworkModule_ProvideSoftAuthenticatedInterceptorFactory create(
      Provider<UserAgentBuilder> userAgentBuilderProvider,
      Provider<OauthTokenProvider> oauthTokenProvider) {
    return new CommonNetworkModule_ProvideSoftAuthenticatedInterceptorFactory(userAgentBuilderProvider, oauthTokenProvider);
  }

  public static SoftAuthenticatedInterceptor provideSoftAuthenticatedInterceptor(
      UserAgentBuilder userAgentBuilder, OauthTokenProvider oauthTokenProvider) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException,
    // so callers can rely on a non-null interceptor.
    return Preconditions.checkNotNullFromProvides(CommonNetworkModule.INSTANCE.provideSoftAuthenticatedInterceptor(userAgentBuilder, oauthTokenProvider));
  }
}
