/*
 * Supplies a ChatDetailsRequest by handing the Context from appContextProvider to
 * provideChatDetailsRequest on the CommonModule instance held since construction.
 */
package com.garlero.riseliving.di.module.resident;

import android.content.Context;

import com.garlero.riseliving.models.resident.chat.ChatDetailsRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideChatDetailsRequestFactory implements Factory<ChatDetailsRequest> {
  private final CommonModule module;

  private final Provider<Context> appContextProvider;

  public CommonModule_ProvideChatDetailsRequestFactory(CommonModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ChatDetailsRequest get() {
    // Each call asks the provider for the context and the module for a request, so this factory
    // keeps no request between calls.
    return provideChatDetailsRequest(module, appContextProvider.get());
  }

  public static CommonModule_ProvideChatDetailsRequestFactory create(CommonModule module,
      Provider<Context> appContextProvider) {
    return new CommonModule_ProvideChatDetailsRequestFactory(module, appContextProvider);
  }

  public static ChatDetailsRequest provideChatDetailsRequest(CommonModule instance,
      Context appContext) {
    // A null from the module is rejected with a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideChatDetailsRequest(appContext));
  }
}
