/*
 * Feeds Dagger a ResidentValetListRequest obtained from
 * RequestModule.provideResidentValetListRequest. The factory holds just the module. Every get()
 * call invokes the module method again through the static helper, which null-checks the result.
 */
package com.garlero.riseliving.di.module.staff;

import com.garlero.riseliving.models.resident.valet.ResidentValetListRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("ALL")
public final class RequestModule_ProvideResidentValetListRequestFactory implements Factory<ResidentValetListRequest> {
  private final RequestModule module;

  public RequestModule_ProvideResidentValetListRequestFactory(RequestModule module) {
    this.module = module;
  }

  @Override
  public ResidentValetListRequest get() {
    return provideResidentValetListRequest(module);
  }

  public static RequestModule_ProvideResidentValetListRequestFactory create(RequestModule module) {
    return new RequestModule_ProvideResidentValetListRequestFactory(module);
  }

  public static ResidentValetListRequest provideResidentValetListRequest(RequestModule instance) {
    // A module method that returns null makes this throw a NullPointerException instead of passing
    // null on.
    return Preconditions.checkNotNullFromProvides(instance.provideResidentValetListRequest());
  }
}
