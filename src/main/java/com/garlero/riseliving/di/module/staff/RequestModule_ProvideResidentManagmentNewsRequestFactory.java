/*
 * Hands Dagger a ResidentNewsRequest built by RequestModule.provideResidentManagmentNewsRequest,
 * which takes no arguments. get() and the public static helper run the same path, so code holding
 * a module can get the same null-checked result without a factory.
 */
package com.garlero.riseliving.di.module.staff;

import com.garlero.riseliving.models.resident.managment_news.ResidentNewsRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("ALL")
public final class RequestModule_ProvideResidentManagmentNewsRequestFactory implements Factory<ResidentNewsRequest> {
  private final RequestModule module;

  public RequestModule_ProvideResidentManagmentNewsRequestFactory(RequestModule module) {
    this.module = module;
  }

  @Override
  public ResidentNewsRequest get() {
    return provideResidentManagmentNewsRequest(module);
  }

  public static RequestModule_ProvideResidentManagmentNewsRequestFactory create(RequestModule module) {
    return new RequestModule_ProvideResidentManagmentNewsRequestFactory(module);
  }

  public static ResidentNewsRequest provideResidentManagmentNewsRequest(RequestModule instance) {
    // A null return from the module method becomes a NullPointerException here instead of a null
    // injected value.
    return Preconditions.checkNotNullFromProvides(instance.provideResidentManagmentNewsRequest());
  }
}
