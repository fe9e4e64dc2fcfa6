/*
 * Creates StripeViewModel from a PaymentRepository provider; create wraps the provider, get
 * resolves it, and newInstance calls the constructor.
 */
package com.garlero.riseliving.ui.resident.rent.viewModel;

import com.garlero.riseliving.ui.resident.rent.repository.PaymentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StripeViewModel_Factory implements Factory<StripeViewModel> {
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  public StripeViewModel_Factory(Provider<PaymentRepository> paymentRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public StripeViewModel get() {
    // Resolves the repository anew and constructs a fresh view model on each call; this class
    // keeps no instance.
    return newInstance(paymentRepositoryProvider.get());
  }

  public static StripeViewModel_Factory create(
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new StripeViewModel_Factory(paymentRepositoryProvider);
  }

  /**
   * Direct path for callers that already hold a resolved repository.
   */
  public static StripeViewModel newInstance(PaymentRepository paymentRepository) {
    return new StripeViewModel(paymentRepository);
  }
}
