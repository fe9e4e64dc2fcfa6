/*
 * Supplies a MarkPickUpPackageRequest by passing the Context from appContextProvider to
 * provideMarkPickUpPackageRequest on the CommonModule instance given to the constructor or to
 * create.
 */
package com.garlero.riseliving.di.module.resident;

import android.content.Context;

import com.garlero.riseliving.models.resident.common.MarkPickUpPackageRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideMarkPickUpPackageRequestFactory implements Factory<MarkPickUpPackageRequest> {
  private final CommonModule module;

  private final Provider<Context> appContextProvider;

  public CommonModule_ProvideMarkPickUpPackageRequestFactory(CommonModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public MarkPickUpPackageRequest get() {
    // The context is fetched before the module method runs, so a failure in the provider ends the
    // call before any request is built.
    return provideMarkPickUpPackageRequest(module, appContextProvider.get());
  }

  public static CommonModule_ProvideMarkPickUpPackageRequestFactory create(CommonModule module,
      Provider<Context> appContextProvider) {
    return new CommonModule_ProvideMarkPickUpPackageRequestFactory(module, appContextProvider);
  }

  public static MarkPickUpPackageRequest provideMarkPickUpPackageRequest(CommonModule instance,
      Context appContext) {
    // A null from the module becomes a NullPointerException rather than an injected null.
    return Preconditions.checkNotNullFromProvides(instance.provideMarkPickUpPackageRequest(appContext));
  }
}
