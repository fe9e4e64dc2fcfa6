/*
 * Builds a new RemoveAcceptJsonInterceptor on each get() by resolving a UserAgentBuilder from the
 * stored provider and passing it to the constructor through newInstance. The static create and
 * newInstance methods let callers build either the factory or a bare instance.
 */
package co.rallaro.common.network.interceptors;

import co.rallaro.common.network.UserAgentBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveAcceptJsonInterceptor_Factory implements Factory<RemoveAcceptJsonInterceptor> {
  private final Provider<UserAgentBuilder> userAgentBuilderProvider;

  public RemoveAcceptJsonInterceptor_Factory(
      Provider<UserAgentBuilder> userAgentBuilderProvider) {
    this.userAgentBuilderProvider = userAgentBuilderProvider;
  }

  @Override
  public RemoveAcceptJsonInterceptor get() {
    // The provider is only consulted here, so a failure in building the UserAgentBuilder surfaces
    // at the first request.
    return newInstance(userAgentBuilderProvider.get());
  }

  public static RemoveAcceptJsonInterceptor_Factory create(
      Provider<UserAgentBuilder> userAgentBuilderProvider) {
    return new RemoveAcceptJsonInterceptor_Factory(userAgentBuilderProvider);
  }

  public static RemoveAcceptJsonInterceptor newInstance(UserAgentBuilder userAgentBuilder) {
    return new RemoveAcceptJsonInterceptor(userAgentBuilder);
  }
}
