/*
 * Creates BluboxViewModel instances for Dagger from two interface providers, one for
 * IBluboxRepository and one for IAccessLogRepository, so the concrete repositories come from the
 * graph's bindings. The constructor or create stores both providers, and each get call fetches
 * both and passes them to newInstance.
 */
package com.garlero.riseliving.ui.resident.automation.blubox.viewmodel;

import com.garlero.riseliving.ui.resident.automation.blubox.repository.IBluboxRepository;
import com.garlero.riseliving.ui.resident.automation.common.repository.IAccessLogRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BluboxViewModel_Factory implements Factory<BluboxViewModel> {
  private final Provider<IBluboxRepository> repositoryProvider;

  private final Provider<IAccessLogRepository> accessLogRepoProvider;

  public BluboxViewModel_Factory(Provider<IBluboxRepository> repositoryProvider,
      Provider<IAccessLogRepository> accessLogRepoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.accessLogRepoProvider = accessLogRepoProvider;
  }

  @Override
  public BluboxViewModel get() {
    // Order matters here: the Blubox repository goes first and the access log repository second,
    // matching the view model constructor.
    return newInstance(repositoryProvider.get(), accessLogRepoProvider.get());
  }

  public static BluboxViewModel_Factory create(Provider<IBluboxRepository> repositoryProvider,
      Provider<IAccessLogRepository> accessLogRepoProvider) {
    return new BluboxViewModel_Factory(repositoryProvider, accessLogRepoProvider);
  }

  public static BluboxViewModel newInstance(IBluboxRepository repository,
      IAccessLogRepository accessLogRepository) {
    return new BluboxViewModel(repository, accessLogRepository);
  }
}
