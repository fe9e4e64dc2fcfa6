/*
 * Adapts ReceiptsModule's providePostReceiptUseCase method to the Dagger Factory interface. get()
 * reads a ReceiptsApi from the stored provider and calls the static providePostReceiptUseCase. The
 * receipts component also calls that static method directly, passing an API it has already
 * resolved.
 */
package co.rallaro.telemetry.collectors.receipts.di;

import co.rallaro.telemetry.collectors.receipts.PostReceiptUseCase;
import co.rallaro.telemetry.collectors.receipts.network.ReceiptsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReceiptsModule_ProvidePostReceiptUseCaseFactory implements Factory<PostReceiptUseCase> {
  private final ReceiptsModule module;

  private final Provider<ReceiptsApi> receiptsApiProvider;

  public ReceiptsModule_ProvidePostReceiptUseCaseFactory(ReceiptsModule module,
      Provider<ReceiptsApi> receiptsApiProvider) {
    this.module = module;
    this.receiptsApiProvider = receiptsApiProvider;
  }

  @Override
  public PostReceiptUseCase get() {
    return providePostReceiptUseCase(module, receiptsApiProvider.get());
  }

  public static ReceiptsModule_ProvidePostReceiptUseCaseFactory create(ReceiptsModule module,
      Provider<ReceiptsApi> receiptsApiProvider) {
    return new ReceiptsModule_ProvidePostReceiptUseCaseFactory(module, receiptsApiProvider);
  }

  public static PostReceiptUseCase providePostReceiptUseCase(ReceiptsModule instance,
      ReceiptsApi receiptsApi) {
    // The module method must not return null; if it does, checkNotNullFromProvides throws
    // NullPointerException instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.providePostReceiptUseCase(receiptsApi));
  }
}
