/*
 * Supplies an UpdateUserProfileRequest by passing the Context from appContextProvider to
 * provideUpdateUserProfileRequest on the CommonModule instance the factory keeps for its lifetime.
 */
package com.garlero.riseliving.di.module.resident;

import android.content.Context;

import com.garlero.riseliving.models.resident.common.UpdateUserProfileRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideUpdateUserProfileRequestFactory implements Factory<UpdateUserProfileRequest> {
  private final CommonModule module;

  private final Provider<Context> appContextProvider;

  public CommonModule_ProvideUpdateUserProfileRequestFactory(CommonModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public UpdateUserProfileRequest get() {
    // The context is taken from the provider on each get() rather than stored, then passed
    // straight into the module.
    return provideUpdateUserProfileRequest(module, appContextProvider.get());
  }

  public static CommonModule_ProvideUpdateUserProfileRequestFactory create(CommonModule module,
      Provider<Context> appContextProvider) {
    return new CommonModule_ProvideUpdateUserProfileRequestFactory(module, appContextProvider);
  }

  public static UpdateUserProfileRequest provideUpdateUserProfileRequest(CommonModule instance,
      Context appContext) {
    // A null return from the module raises a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateUserProfileRequest(appContext));
  }
}
