/*
 * Provides a ResidentValetDetailsRequest to Dagger through
 * RequestModule.provideResidentValetDetailsRequest, which needs no inputs. get() forwards to the
 * static helper with the stored module. The helper is public, so the same checked creation is
 * available without an instance.
 */
package com.garlero.riseliving.di.module.staff;

import com.garlero.riseliving.models.resident.valet.ResidentValetDetailsRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("ALL")
public final class RequestModule_ProvideResidentValetDetailsRequestFactory implements Factory<ResidentValetDetailsRequest> {
  private final RequestModule module;

  public RequestModule_ProvideResidentValetDetailsRequestFactory(RequestModule module) {
    this.module = module;
  }

  @Override
  public ResidentValetDetailsRequest get() {
    return provideResidentValetDetailsRequest(module);
  }

  public static RequestModule_ProvideResidentValetDetailsRequestFactory create(RequestModule module) {
    return new RequestModule_ProvideResidentValetDetailsRequestFactory(module);
  }

  public static ResidentValetDetailsRequest provideResidentValetDetailsRequest(RequestModule instance) {
    // Rejects a null from the module with a NullPointerException, so injection sites never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideResidentValetDetailsRequest());
  }
}
