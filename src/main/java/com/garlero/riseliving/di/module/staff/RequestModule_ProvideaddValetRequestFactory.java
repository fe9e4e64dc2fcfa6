/*
 * Gives Dagger an AddValetRequest produced by the no-argument
 * RequestModule.provideaddValetRequest. Only the module is stored. Each get() call delegates to
 * the static helper, which calls the module and rejects a null return.
 */
package com.garlero.riseliving.di.module.staff;

import com.garlero.riseliving.models.resident.valet.AddValetRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("ALL")
public final class RequestModule_ProvideaddValetRequestFactory implements Factory<AddValetRequest> {
  private final RequestModule module;

  public RequestModule_ProvideaddValetRequestFactory(RequestModule module) {
    this.module = module;
  }

  @Override
  public AddValetRequest get() {
    return provideaddValetRequest(module);
  }

  public static RequestModule_ProvideaddValetRequestFactory create(RequestModule module) {
    return new RequestModule_ProvideaddValetRequestFactory(module);
  }

  public static AddValetRequest provideaddValetRequest(RequestModule instance) {
    // A null from the module raises a NullPointerException rather than reaching an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideaddValetRequest());
  }
}
