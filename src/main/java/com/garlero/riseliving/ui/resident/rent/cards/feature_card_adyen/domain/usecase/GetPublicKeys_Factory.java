/*
 * Supplies GetPublicKeys: create stores a repository provider, and get resolves it and passes the
 * result to newInstance.
 */
package com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.domain.usecase;

import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.domain.repository.AddCardAdyenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPublicKeys_Factory implements Factory<GetPublicKeys> {
  private final Provider<AddCardAdyenRepository> repoProvider;

  public GetPublicKeys_Factory(Provider<AddCardAdyenRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetPublicKeys get() {
    return newInstance(repoProvider.get());
  }

  public static GetPublicKeys_Factory create(Provider<AddCardAdyenRepository> repoProvider) {
    return new GetPublicKeys_Factory(repoProvider);
  }

  /**
   * Direct construction path for callers that already hold the repository; it returns a new
   * GetPublicKeys on every call.
   */
  public static GetPublicKeys newInstance(AddCardAdyenRepository repo) {
    return new GetPublicKeys(repo);
  }
}
