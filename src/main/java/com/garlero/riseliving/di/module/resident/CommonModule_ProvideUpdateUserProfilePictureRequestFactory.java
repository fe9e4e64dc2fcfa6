/*
 * Supplies an UpdateUserProfilePictureRequest by giving the Context from appContextProvider to
 * provideUpdateUserProfilePictureRequest on the stored CommonModule. create and the constructor
 * only record the module and the provider; the request is built in get().
 */
package com.garlero.riseliving.di.module.resident;

import android.content.Context;

import com.garlero.riseliving.models.resident.common.UpdateUserProfilePictureRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideUpdateUserProfilePictureRequestFactory implements Factory<UpdateUserProfilePictureRequest> {
  private final CommonModule module;

  private final Provider<Context> appContextProvider;

  public CommonModule_ProvideUpdateUserProfilePictureRequestFactory(CommonModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public UpdateUserProfilePictureRequest get() {
    // The context provider is queried on every call before the module builds the request, and the
    // factory keeps neither value afterwards.
    return provideUpdateUserProfilePictureRequest(module, appContextProvider.get());
  }

  public static CommonModule_ProvideUpdateUserProfilePictureRequestFactory create(
      CommonModule module, Provider<Context> appContextProvider) {
    return new CommonModule_ProvideUpdateUserProfilePictureRequestFactory(module, appContextProvider);
  }

  public static UpdateUserProfilePictureRequest provideUpdateUserProfilePictureRequest(
      CommonModule instance, Context appContext) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so no
    // null request is injected.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateUserProfilePictureRequest(appContext));
  }
}
