/*
 * Supplies PaymentsViewModel from a PaymentRepository provider: get resolves the repository and
 * passes it to newInstance, which calls the view model constructor.
 */
package com.garlero.riseliving.ui.resident.rent.viewModel;

import com.garlero.riseliving.ui.resident.rent.repository.PaymentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentsViewModel_Factory implements Factory<PaymentsViewModel> {
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  public PaymentsViewModel_Factory(Provider<PaymentRepository> paymentRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public PaymentsViewModel get() {
    // The repository is resolved on every call and a new view model is returned; the owning
    // ViewModelStore, not this factory, decides how long an instance lives.
    return newInstance(paymentRepositoryProvider.get());
  }

  public static PaymentsViewModel_Factory create(
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new PaymentsViewModel_Factory(paymentRepositoryProvider);
  }

  public static PaymentsViewModel newInstance(PaymentRepository paymentRepository) {
    return new PaymentsViewModel(paymentRepository);
  }
}
