/*
 * Supplies ReceiptsNetwork objects, each built around a ReceiptsApi taken from the injected
 * provider. get() calls the provider once per call and forwards the result to newInstance, which
 * other code can also call directly when it already holds an API.
 */
package co.rallaro.telemetry.collectors.receipts.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiptsNetwork_Factory implements Factory<ReceiptsNetwork> {
  private final Provider<ReceiptsApi> receiptsApiProvider;

  public ReceiptsNetwork_Factory(Provider<ReceiptsApi> receiptsApiProvider) {
    this.receiptsApiProvider = receiptsApiProvider;
  }

  @Override
  public ReceiptsNetwork get() {
    return newInstance(receiptsApiProvider.get());
  }

  public static ReceiptsNetwork_Factory create(Provider<ReceiptsApi> receiptsApiProvider) {
    return new ReceiptsNetwork_Factory(receiptsApiProvider);
  }

  public static ReceiptsNetwork newInstance(ReceiptsApi receiptsApi) {
    return new ReceiptsNetwork(receiptsApi);
  }
}
