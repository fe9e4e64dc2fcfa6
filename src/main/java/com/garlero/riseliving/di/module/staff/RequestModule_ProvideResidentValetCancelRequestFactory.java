/*
 * Provides a ResidentValetCancelRequest to Dagger by delegating to
 * RequestModule.provideResidentValetCancelRequest. The single field is the module. Each get() call
 * goes through the static helper, which calls the module again and null-checks what it returns.
 */
package com.garlero.riseliving.di.module.staff;

import com.garlero.riseliving.models.resident.valet.ResidentValetCancelRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("ALL")
public final class RequestModule_ProvideResidentValetCancelRequestFactory implements Factory<ResidentValetCancelRequest> {
  private final RequestModule module;

  public RequestModule_ProvideResidentValetCancelRequestFactory(RequestModule module) {
    this.module = module;
  }

  @Override
  public ResidentValetCancelRequest get() {
    return provideResidentValetCancelRequest(module);
  }

  public static RequestModule_ProvideResidentValetCancelRequestFactory create(RequestModule module) {
    return new RequestModule_ProvideResidentValetCancelRequestFactory(module);
  }

  public static ResidentValetCancelRequest provideResidentValetCancelRequest(RequestModule instance) {
    // Whether repeated calls share one object is decided by the module method, not by this
    // factory. A null return raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideResidentValetCancelRequest());
  }
}
