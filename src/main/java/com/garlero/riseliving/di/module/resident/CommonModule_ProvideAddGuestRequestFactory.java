/*
 * Supplies an AddGuestRequest by giving the Context from appContextProvider to
 * provideAddGuestRequest on the CommonModule instance passed in at construction.
 */
package com.garlero.riseliving.di.module.resident;

import android.content.Context;

import com.garlero.riseliving.models.resident.visitors.AddGuestRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideAddGuestRequestFactory implements Factory<AddGuestRequest> {
  private final CommonModule module;

  private final Provider<Context> appContextProvider;

  public CommonModule_ProvideAddGuestRequestFactory(CommonModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AddGuestRequest get() {
    // The module instance stays fixed for the life of the factory, while the context is fetched
    // anew from its provider on each call.
    return provideAddGuestRequest(module, appContextProvider.get());
  }

  public static CommonModule_ProvideAddGuestRequestFactory create(CommonModule module,
      Provider<Context> appContextProvider) {
    return new CommonModule_ProvideAddGuestRequestFactory(module, appContextProvider);
  }

  public static AddGuestRequest provideAddGuestRequest(CommonModule instance, Context appContext) {
    // A null request from the module triggers a NullPointerException here, so no null is injected.
    return Preconditions.checkNotNullFromProvides(instance.provideAddGuestRequest(appContext));
  }
}
