/*
 * Supplies a HomeCheckRequest directly from provideHomeCheckRequest on the stored CommonModule;
 * unlike the other CommonModule factories it holds no provider, so get() needs no Context.
 */
package com.garlero.riseliving.di.module.resident;

import com.garlero.riseliving.models.resident.common.HomeCheckRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonModule_ProvideHomeCheckRequestFactory implements Factory<HomeCheckRequest> {
  private final CommonModule module;

  public CommonModule_ProvideHomeCheckRequestFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public HomeCheckRequest get() {
    return provideHomeCheckRequest(module);
  }

  public static CommonModule_ProvideHomeCheckRequestFactory create(CommonModule module) {
    return new CommonModule_ProvideHomeCheckRequestFactory(module);
  }

  public static HomeCheckRequest provideHomeCheckRequest(CommonModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeCheckRequest());
  }
}
