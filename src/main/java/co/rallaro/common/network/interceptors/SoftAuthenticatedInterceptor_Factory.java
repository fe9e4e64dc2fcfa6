/*
 * Builds SoftAuthenticatedInterceptor through its constructor, with no module method involved.
 * get() resolves a UserAgentBuilder and an OauthTokenProvider from the stored providers and
 * forwards them to newInstance, which callers can also use directly with their own arguments. Each
 * call creates a separate interceptor.
 */
package co.rallaro.common.network.interceptors;

import co.rallaro.common.network.OauthTokenProvider;
import co.rallaro.common.network.UserAgentBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SoftAuthenticatedInterceptor_Factory implements Factory<SoftAuthenticatedInterceptor> {
  private final Provider<UserAgentBuilder> userAgentBuilderProvider;

  private final Provider<OauthTokenProvider> oauthTokenProvider;

  public SoftAuthenticatedInterceptor_Factory(
      Provider<UserAgentBuilder> userAgentBuilderProvider,
      Provider<OauthTokenProvider> oauthTokenProvider) {
    this.userAgentBuilderProvider = userAgentBuilderProvider;
    this.oauthTokenProvider = oauthTokenProvider;
  }

  @Override
  public SoftAuthenticatedInterceptor get() {
    // Providers are read at call time, so a provider that returns a fresh object gives each
    // interceptor its own dependencies.
    return newInstance(userAgentBuilderProvider.get(), oauthTokenProvider.get());
  }

  public static SoftAuthenticatedInterceptor_Factory create(
      Provider<UserAgentBuilder> userAgentBuilderProvider,
      Provider<OauthTokenProvider> oauthTokenProvider) {
    return new SoftAuthenticatedInterceptor_Factory(userAgentBuilderProvider, oauthTokenProvider);
  }

  public static SoftAuthenticatedInterceptor newInstance(UserAgentBuilder userAgentBuilder,
      OauthTokenProvider oauthTokenProvider) {
    // The parameter order matches the constructor; swapping the two providers in create would not
    // compile, because their types differ.
    return new SoftAuthenticatedInterceptor(userAgentBuilder, oauthTokenProvider);
  }
}
