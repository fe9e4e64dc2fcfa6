/*
 * Supplies ProxyViewModel instances to Dagger by pairing an Application provider with an
 * IProxyRepository provider. Each get call resolves both providers and passes the results to
 * newInstance; create is a static wrapper around the constructor.
 */
package com.garlero.riseliving.ui.resident.automation.proxy.viewmodel;

import android.app.Application;

import com.garlero.riseliving.ui.resident.automation.proxy.repository.IProxyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProxyViewModel_Factory implements Factory<ProxyViewModel> {
  /**
   * The name says context, but the type is Application, so the view model always receives the
   * application object.
   */
  private final Provider<Application> contextProvider;

  private final Provider<IProxyRepository> repoProvider;

  public ProxyViewModel_Factory(Provider<Application> contextProvider,
      Provider<IProxyRepository> repoProvider) {
    this.contextProvider = contextProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public ProxyViewModel get() {
    return newInstance(contextProvider.get(), repoProvider.get());
  }

  public static ProxyViewModel_Factory create(Provider<Application> contextProvider,
      Provider<IProxyRepository> repoProvider) {
    return new ProxyViewModel_Factory(contextProvider, repoProvider);
  }

  public static ProxyViewModel newInstance(Application context, IProxyRepository repo) {
    // Each call constructs a separate ProxyViewModel.
    return new ProxyViewModel(context, repo);
  }
}
