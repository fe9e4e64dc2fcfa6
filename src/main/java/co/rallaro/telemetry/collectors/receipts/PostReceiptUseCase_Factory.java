/*
 * Builds PostReceiptUseCase instances for Dagger from a ReceiptsNetwork provider. Each get() pulls
 * a ReceiptsNetwork from the provider and passes it to newInstance, so whether use cases share one
 * network object depends on the provider handed to create or the constructor.
 */
package co.rallaro.telemetry.collectors.receipts;

import co.rallaro.telemetry.collectors.receipts.network.ReceiptsNetwork;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostReceiptUseCase_Factory implements Factory<PostReceiptUseCase> {
  private final Provider<ReceiptsNetwork> receiptsNetworkProvider;

  public PostReceiptUseCase_Factory(Provider<ReceiptsNetwork> receiptsNetworkProvider) {
    this.receiptsNetworkProvider = receiptsNetworkProvider;
  }

  @Override
  public PostReceiptUseCase get() {
    return newInstance(receiptsNetworkProvider.get());
  }

  public static PostReceiptUseCase_Factory create(
      Provider<ReceiptsNetwork> receiptsNetworkProvider) {
    return new PostReceiptUseCase_Factory(receiptsNetworkProvider);
  }

  public static PostReceiptUseCase newInstance(ReceiptsNetwork receiptsNetwork) {
    return new PostReceiptUseCase(receiptsNetwork);
  }
}
