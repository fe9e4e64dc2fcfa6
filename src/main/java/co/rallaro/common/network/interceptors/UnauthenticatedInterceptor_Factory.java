/*
 * Builds a new UnauthenticatedInterceptor for each get() call from a UserAgentBuilder taken from
 * the stored provider. Unlike the authenticated factories, no OauthTokenProvider is requested,
 * because the constructor needs only the user agent builder.
 */
package co.rallaro.common.network.interceptors;

import co.rallaro.common.network.UserAgentBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnauthenticatedInterceptor_Factory implements Factory<UnauthenticatedInterceptor> {
  private final Provider<UserAgentBuilder> userAgentBuilderProvider;

  public UnauthenticatedInterceptor_Factory(
      Provider<UserAgentBuilder> userAgentBuilderProvider) {
    this.userAgentBuilderProvider = userAgentBuilderProvider;
  }

  @Override
  public UnauthenticatedInterceptor get() {
    // The builder is resolved at call time and the new interceptor is not kept by this factory.
    return newInstance(userAgentBuilderProvider.get());
  }

  public static UnauthenticatedInterceptor_Factory create(
      Provider<UserAgentBuilder> userAgentBuilderProvider) {
    return new UnauthenticatedInterceptor_Factory(userAgentBuilderProvider);
  }

  public static UnauthenticatedInterceptor newInstance(UserAgentBuilder userAgentBuilder) {
    return new UnauthenticatedInterceptor(userAgentBuilder);
  }
}
