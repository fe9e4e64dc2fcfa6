/*
 * Builds PaymentRepository from a context, the resident server API and the data manager. create
 * stores the three providers, get resolves them and delegates to newInstance, and newInstance
 * calls the repository constructor directly.
 */
package com.garlero.riseliving.ui.resident.rent.repository;

import android.content.Context;

import com.garlero.riseliving.network.ServerResidentAPI;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentRepository_Factory implements Factory<PaymentRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<ServerResidentAPI> serverResidentAPIProvider;

  private final Provider<DataManager> dataManagerProvider;

  public PaymentRepository_Factory(Provider<Context> contextProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider,
      Provider<DataManager> dataManagerProvider) {
    this.contextProvider = contextProvider;
    this.serverResidentAPIProvider = serverResidentAPIProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PaymentRepository get() {
    // A new repository is constructed on each call; whether one instance is reused across view
    // models depends on the scope where PaymentRepository is bound, not on this class.
    return newInstance(contextProvider.get(), serverResidentAPIProvider.get(), dataManagerProvider.get());
  }

  public static PaymentRepository_Factory create(Provider<Context> contextProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider,
      Provider<DataManager> dataManagerProvider) {
    return new PaymentRepository_Factory(contextProvider, serverResidentAPIProvider, dataManagerProvider);
  }

  /**
   * Parameter order follows the PaymentRepository constructor.
   */
  public static PaymentRepository newInstance(Context context,
      ServerResidentAPI serverResidentAPI, DataManager dataManager) {
    return new PaymentRepository(context, serverResidentAPI, dataManager);
  }
}
