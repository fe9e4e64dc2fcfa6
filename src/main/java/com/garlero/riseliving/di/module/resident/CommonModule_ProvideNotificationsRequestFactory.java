/*
 * Supplies a NotificationsRequest by resolving a Context from appContextProvider and handing it to
 * provideNotificationsRequest on the stored CommonModule.
 */
package com.garlero.riseliving.di.module.resident;

import android.content.Context;

import com.garlero.riseliving.models.resident.common.NotificationsRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideNotificationsRequestFactory implements Factory<NotificationsRequest> {
  private final CommonModule module;

  private final Provider<Context> appContextProvider;

  public CommonModule_ProvideNotificationsRequestFactory(CommonModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public NotificationsRequest get() {
    // Each get() queries the provider and the module afresh. Whether repeated injections share one
    // request depends on the module method and on scoping outside this factory.
    return provideNotificationsRequest(module, appContextProvider.get());
  }

  public static CommonModule_ProvideNotificationsRequestFactory create(CommonModule module,
      Provider<Context> appContextProvider) {
    return new CommonModule_ProvideNotificationsRequestFactory(module, appContextProvider);
  }

  public static NotificationsRequest provideNotificationsRequest(CommonModule instance,
      Context appContext) {
    // checkNotNullFromProvides throws a NullPointerException on a null result, so no null request
    // is injected.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationsRequest(appContext));
  }
}
