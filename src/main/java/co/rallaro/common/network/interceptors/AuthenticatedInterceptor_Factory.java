/*
 * Builds AuthenticatedInterceptor by calling its constructor directly rather than going through
 * CommonNetworkModule. get() pulls a UserAgentBuilder and an OauthTokenProvider from the stored
 * providers and passes them to newInstance. No null check is applied to the result, because a
 * constructor cannot return null.
 */
package co.rallaro.common.network.interceptors;

import co.rallaro.common.network.OauthTokenProvider;
import co.rallaro.common.network.UserAgentBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticatedInterceptor_Factory implements Factory<AuthenticatedInterceptor> {
  private final Provider<UserAgentBuilder> userAgentBuilderProvider;

  private final Provider<OauthTokenProvider> oauthTokenProvider;

  public AuthenticatedInterceptor_Factory(Provider<UserAgentBuilder> userAgentBuilderProvider,
      Provider<OauthTokenProvider> oauthTokenProvider) {
    this.userAgentBuilderProvider = userAgentBuilderProvider;
    this.oauthTokenProvider = oauthTokenProvider;
  }

  @Override
  public AuthenticatedInterceptor get() {
    // Both dependencies are resolved on every call, so each get() yields a new interceptor.
    return newInstance(userAgentBuilderProvider.get(), oauthTokenProvider.get());
  }

  public static AuthenticatedInterceptor_Factory create(
      Provider<UserAgentBuilder> userAgentBuilderProvider,
      Provider<OauthTokenProvider> oauthTokenProvider) {
    return new AuthenticatedInterceptor_Factory(userAgentBuilderProvider, oauthTokenProvider);
  }

  public static AuthenticatedInterceptor newInstance(UserAgentBuilder userAgentBuilder,
      OauthTokenProvider oauthTokenProvider) {
    // The argument order must match the AuthenticatedInterceptor constructor: the user agent
    // builder first, then the token provider.
    return new AuthenticatedInterceptor(userAgentBuilder, oauthTokenProvider);
  }
}
