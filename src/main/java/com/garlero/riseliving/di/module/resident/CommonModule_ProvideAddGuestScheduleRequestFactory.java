/*
 * Supplies an AddGuestScheduleRequest by resolving a Context from appContextProvider and passing
 * it to provideAddGuestScheduleRequest on the stored CommonModule.
 */
package com.garlero.riseliving.di.module.resident;

import android.content.Context;

import com.garlero.riseliving.models.resident.visitors.AddGuestScheduleRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideAddGuestScheduleRequestFactory implements Factory<AddGuestScheduleRequest> {
  private final CommonModule module;

  private final Provider<Context> appContextProvider;

  public CommonModule_ProvideAddGuestScheduleRequestFactory(CommonModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AddGuestScheduleRequest get() {
    // Both create and the constructor only store the module and the provider; no request is built
    // until get() reaches this line.
    return provideAddGuestScheduleRequest(module, appContextProvider.get());
  }

  public static CommonModule_ProvideAddGuestScheduleRequestFactory create(CommonModule module,
      Provider<Context> appContextProvider) {
    return new CommonModule_ProvideAddGuestScheduleRequestFactory(module, appContextProvider);
  }

  public static AddGuestScheduleRequest provideAddGuestScheduleRequest(CommonModule instance,
      Context appContext) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException, so
    // injection sites always get a request object.
    return Preconditions.checkNotNullFromProvides(instance.provideAddGuestScheduleRequest(appContext));
  }
}
